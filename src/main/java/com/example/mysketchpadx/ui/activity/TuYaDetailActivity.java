/*
 * Shows a drawing screen over an image: the path passed in the intent is loaded with Glide, scaled
 * to half the canvas height and handed to TuYaDrawableView, whose canvas size, stroke and zoom
 * come from a DrawableViewConfig built first. The four bottom buttons reach onClick through the
 * ButterKnife binding and lead to undo, a stroke-width popup, a clear-confirm dialog or a colour
 * grid that can open a colour wheel. The popup and the colour dialogs write pen settings into the
 * shared config field, while a background choice goes straight to the view. Saving captures the
 * window below the status bar into a bitmap passed to TuyaModel.
 */
package com.example.mysketchpadx.ui.activity;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.mysketchpadx.R;
import com.example.mysketchpadx.ui.adapter.TuyaColorGridAdapter;
import com.example.mysketchpadx.ui.base.BaseActivity;
import com.example.mysketchpadx.ui.bean.TuyaModel;
import com.example.mysketchpadx.view.tuya.TuYaDrawableView;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.kongzue.dialog.v3.CustomDialog;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.GridHolder;
import com.orhanobut.dialogplus.OnItemClickListener;

import me.panavtec.drawableview.DrawableViewConfig;

public class TuYaDetailActivity extends BaseActivity {
    @BindView(R.id.tyd_titleBar)
    Toolbar toolbar;
    @BindView(R.id.tyd_title)
    TextView textViewTitle;//标题
    @BindView(R.id.tyd_save)
    ImageView imageSave;//保存
    @BindView(R.id.tyd_drawableview)
    TuYaDrawableView drawableView;//画板
    @BindView(R.id.tyd_buttonzz)
    LinearLayout buttom;//底部的布局
    @BindView(R.id.tyd_daxiao)
    ImageView daxiao;
    @BindView(R.id.tyd_yanse)
    ImageView yanse;//颜色盘
    @BindView(R.id.tuyad_chehui)
    ImageView chehui;//撤销
    @BindView(R.id.tyd_qingkong)
    ImageView qingkong;//清空
    @BindView(R.id.tuya_frame)
    FrameLayout frameLayout;//截屏保存时隐藏
    /**
     * Set from the intent extra "tuya_details_path" in initView and passed straight to Glide; it
     * is null when the extra is absent.
     */
    private String path = "";
    /**
     * 画笔颜色
     */
    public static int[] tyColors = {
            R.color.color_1,
            R.color.color_2,
            R.color.color_3,
            R.color.color_4,
            R.color.color_5,
            R.color.color_6,
            R.color.color_7,
            R.color.color_8,
            R.color.color_9,
            R.color.color_10,
            R.color.color_11,
            R.color.color_12,
            R.color.color_13,
            R.color.color_14,
            R.color.color_15};
    /**
     * Opaque white in ARGB, read only as the starting colour of the colour wheel in showMoreColor
     * and never changed.
     */
    private int currentBackgroundColor = 0xffffffff;
    /**
     * 画板配置
     */
    private DrawableViewConfig config;
    /**
     * Recreated on each showSizeSelectorWindow call; the seek bar's stop-touch handler dismisses
     * whichever instance is current.
     */
    private PopupWindow mSizeWindow; //画笔粗细选择框
    /*
    绘画区域宽高
     */
    private int drawWidth, drawHeight;
    /*
     是否正在显示选项栏
     */
    private boolean isShowingSizeSelector = false;
    private boolean isShowingColorSelector = false;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_tu_ya_detail;
    }

    @Override
    protected void initView() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TuYaDetailActivity.this.finish();
            }
        });
        imageSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving is refused while the view reports fewer than one path, so an untouched
                // canvas is never captured.
                if (drawableView.getPathSize() < 1) {
                    ToastUtils.showShort("请先涂鸦，才可以保存");
                    return;
                }
                save();
                ToastUtils.showShort("保存成功！！！");
                // save hides the frame and the bottom bar before capturing; both are shown again
                // here once save has returned.
                frameLayout.setVisibility(View.VISIBLE);
                buttom.setVisibility(View.VISIBLE);
            }
        });

        path = getIntent().getStringExtra("tuya_details_path");
        Log.e("zjl","上个页面传递过来的path ::"+path);
        // Must run before the Glide load: the ready callback reads drawWidth and drawHeight, which
        // stay zero until initDrawableView sets them.
        initDrawableView();
        drawableView.setBackgroundColor(getResources().getColor(R.color.whitez));
        Glide.with(this).load(path).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable bd, Transition<? super Drawable> transition) {
                // The cast assumes Glide delivers a BitmapDrawable; the bitmap is scaled to half
                // the canvas height and set with the full canvas size.
                drawableView.setBitmap(scaleBitmap(((BitmapDrawable) bd).getBitmap()), drawWidth, drawHeight);
            }
        });
    }

    /**
     * Reached through the debounced listeners installed by the ViewBinding class; the view id
     * picks one of four actions.
     */
    @OnClick({R.id.tuyad_chehui, R.id.tyd_daxiao, R.id.tyd_qingkong, R.id.tyd_yanse})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tuyad_chehui://撤销
                drawableView.undo();
                break;
            case R.id.tyd_daxiao: //笔尖大小
                showSizeSelectorWindow();
                break;
            case R.id.tyd_qingkong://清空画板
                ShowIsClear();
                break;
            case R.id.tyd_yanse: //颜色选择
                showColorDialog(true);
                break;
        }
    }

    //初始化画板
    private void initDrawableView() {
        //得到屏幕的宽高
        WindowManager wm = this.getWindowManager();
        // Canvas width is the full display width and its height is the display height less 105
        // pixels.
        drawWidth = wm.getDefaultDisplay().getWidth();
        drawHeight = wm.getDefaultDisplay().getHeight()-105;

        Log.e("zjl","宽::"+drawWidth +"  高::"+drawHeight );
        config = new DrawableViewConfig();
        config.setShowCanvasBounds(true);
        config.setStrokeColor(getResources().getColor(R.color.color_16));
        // Starting stroke width of 5, which showSizeSelectorWindow later reads back as the seek
        // bar's initial progress.
        config.setStrokeWidth(5.0f);
        config.setMinZoom(1.0f);
        // Equal minimum and maximum zoom of 1.0 keep the canvas at its natural scale.
        config.setMaxZoom(1.0f);
        config.setCanvasWidth(drawWidth);
        config.setCanvasHeight(drawHeight);
        // Any existing paths are cleared before the new config is applied.
        drawableView .clear();
        drawableView.setConfig(config);
    }

    /**
     * 按绘画区域高度的一半等比缩放
     */
    private Bitmap scaleBitmap(Bitmap src) {
        if (src == null) {
            return null;
        }
        int width = src.getWidth();
        int height = src.getHeight();
        // Example: drawHeight 1800 and a 400 px high image give scale 900 / 400 = 2.25, so a 600 x
        // 400 image becomes 1350 x 900; width uses the same factor, keeping the aspect ratio.
        float scale = drawHeight * 0.5f / height;
        Matrix matrix = new Matrix();
        matrix.preScale(scale, scale);
        Bitmap dest = Bitmap.createBitmap(src, 0, 0, width, height, matrix, false);
        // createBitmap may hand back the source itself when nothing changes, such as a scale of
        // exactly 1; either way the result is returned.
        if (dest.equals(src)) {
            return src;
        }
        return dest;
    }

    /*
保存图片--截图前隐藏底部的布局和页面整体布局，截取状态栏以下的屏幕内容
*/
    public void save() {
        frameLayout.setVisibility(View.GONE);
        buttom.setVisibility(View.GONE);
        //求状态栏的高度

        Rect frame = new Rect();
        // The top edge of the visible frame gives the status bar height, which is where the crop
        // below starts.
        this.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        int statusBarHeight = frame.top;
        Log.e("zjl","statusBarHeight::"+statusBarHeight);
        Log.e("zjl","titileBarHeight::"+toolbar.getHeight());
        View view = this.getWindow().getDecorView();
        view.setDrawingCacheEnabled(true);//表示能够获取截图
        // The crop keeps the display width and starts at y = statusBarHeight, e.g. a 1080 x 2340
        // display with a 63 px bar yields 1080 x 2277.
        view.buildDrawingCache();
        //根据屏幕宽高截取为bitmap
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache(), 0, statusBarHeight, getWindowManager().getDefaultDisplay().getWidth(), getWindowManager().getDefaultDisplay().getHeight()- statusBarHeight);
        // The cropped bitmap goes to the TuyaModel singleton before the drawing cache is turned
        // off below.
        TuyaModel.getInstance().saveCurveTuyaApp(bitmap);
        // Turning the cache off again also recycles its full-screen bitmap.
        view.setDrawingCacheEnabled(false);

    }

    public void showSizeSelectorWindow() {
        View sizeSelectView = LayoutInflater.from(this).inflate(R.layout.main_window_size_selectorty, null);
        SeekBar seekBar = sizeSelectView.findViewById(R.id.seek_bar);
        final TextView size = sizeSelectView.findViewById(R.id.size);
        // The stroke width is truncated to int for the seek bar, so 5.0 shows as 5.
        int strokeWidth = (int) config.getStrokeWidth();
        seekBar.setProgress(strokeWidth);
        size.setText(strokeWidth + "");

        mSizeWindow = new PopupWindow(sizeSelectView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Measured with UNSPECIFIED so the content's natural size is known before showing; those
        // sizes position the popup.
        sizeSelectView.measure(View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED);
        int windowWidth = sizeSelectView.getMeasuredWidth();
        int windowHeight = sizeSelectView.getMeasuredHeight();
        mSizeWindow.setBackgroundDrawable(new ColorDrawable(0xAA000000));

        mSizeWindow.setOutsideTouchable(true);
        int[] location = new int[2];
        buttom.getLocationOnScreen(location);

        // Centres the popup over the bottom bar with its bottom edge at the bar's top: a bar at x
        // 0, 1080 wide, and a 600 px window give x = 0 + 540 - 300 = 240, y = bar top - window
        // height.
        mSizeWindow.showAtLocation(daxiao, Gravity.NO_GRAVITY, location[0] + buttom.getWidth() / 2 - windowWidth / 2, location[1] - windowHeight);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                size.setText(progress + "");
                // Each move writes the progress straight into config as the stroke width, so a
                // progress of 0 is passed through as a width of 0.
                config.setStrokeWidth(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Releasing the thumb closes the popup, so one drag sets one width.
                mSizeWindow.dismiss();
                isShowingSizeSelector = false;
            }
        });

    }
    /**
     * 创建涂鸦自定义颜色选择器
     * @param isHuabi 判断是设置画笔颜色，还是设置背景颜色
     *
     */
    private void showColorDialog(boolean isHuabi) {
        // isHuabi is read inside the listeners, so it must stay effectively final; true targets
        // the pen colour, false the view background.
        final DialogPlus dialog = DialogPlus.newDialog(this)
                .setAdapter(new TuyaColorGridAdapter(TuYaDetailActivity.this))
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                        if (isHuabi) {
                            ToastUtils.showShort("画笔颜色设置成功~");
                            // position indexes tyColors, which holds colour resource ids resolved
                            // here, so the grid must not offer more items than its 15 entries.
                            config.setStrokeColor(getResources().getColor(tyColors[position]));
                        } else {
                            drawableView.setBackgroundColor(getResources().getColor(tyColors[position]));
                        }
                        dialog.dismiss();
                    }
                })
                .setContentHolder(new GridHolder(5))
                .setGravity(Gravity.CENTER)
                .setFooter(R.layout.layout_more)
                .setExpanded(false)
                .create();
        // The footer dismisses this grid and opens the colour wheel for the same target, pen or
        // background.
        View footerView = dialog.getFooterView();
        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                showMoreColor(isHuabi);
            }
        });
        dialog.show();
    }
    private void showMoreColor(boolean isHuabi) {
        ColorPickerDialogBuilder
                .with(this)
                .setTitle("更多颜色")
                .initialColor(currentBackgroundColor)
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setOnColorSelectedListener(new OnColorSelectedListener() {
                    // Live selection is ignored; only the positive button applies a colour.
                    @Override
                    public void onColorSelected(int selectedColor) {
                    }
                })
                .setPositiveButton("确定", new ColorPickerClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                        // The picked ARGB value is used as-is, with no resource lookup, unlike the
                        // grid choices.
                        if (isHuabi) {
                            config.setStrokeColor(selectedColor);
                        } else {
                            drawableView.setBackgroundColor(selectedColor);
                        }
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .build()
                .show();
    }
    //提示是否清空画板
    public void ShowIsClear() {
        // Not cancelable, so the dialog closes only through one of its two buttons.
        CustomDialog.show(this, R.layout.layout_custom_dialog, new CustomDialog.OnBindView() {
            @Override
            public void onBind(final CustomDialog dialog, View v) {
                ImageView btnOk = v.findViewById(R.id.btn_ok);
                ImageView btnNo = v.findViewById(R.id.btn_no);
                btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The drawing is cleared before the dialog is dismissed.
                        drawableView.clear();
                        dialog.doDismiss();
                    }
                });
                btnNo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.doDismiss();
                    }
                });
            }
        }).setCancelable(false).setAlign(CustomDialog.ALIGN.DEFAULT);
    }

}
