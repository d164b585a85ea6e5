/*
 * Drawing-board screen: the user draws on a BoardView, switches between pen and eraser, sets
 * stroke width and color, clears the board, and saves the drawing under a typed name. Width and
 * color are written straight into static fields of DrawShape, so every board shares them and they
 * outlast this screen. A drawing can arrive as a sticky LocalBitmap event, which is caught while
 * initView registers with EventBus. It is kept in mCacheData and replayed onto the board after a
 * wait and a success tip. Saving runs from the title-bar button through the name dialog, then
 * saveImage, then MineModel.
 */
package com.example.mysketchpadx.ui.activity;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.mysketchpadx.R;
import com.example.mysketchpadx.ui.adapter.HBColorAdapter;
import com.example.mysketchpadx.ui.base.BaseActivity;
import com.example.mysketchpadx.ui.bean.LocalBitmap;
import com.example.mysketchpadx.ui.bean.MineModel;
import com.example.mysketchpadx.view.BoardView;
import com.example.mysketchpadx.view.shape.DrawShape;
import com.example.mysketchpadx.view.shape.ShapeResource;
import com.example.mysketchpadx.widget.InputDialog;
import com.kongzue.dialog.interfaces.OnDismissListener;
import com.kongzue.dialog.v3.CustomDialog;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.kongzue.titlebar.TitleBar;
import com.kongzue.titlebar.interfaces.OnRightButtonPressed;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HuaBanActivity extends BaseActivity {


    @BindView(R.id.huabi)
    ImageView huabi;
    @BindView(R.id.daxiao)
    ImageView daxiao;
    @BindView(R.id.xiangpica)
    ImageView xiangpica;
    @BindView(R.id.yanse)
    ImageView yanse;
    @BindView(R.id.chehui)
    ImageView chehui;
    @BindView(R.id.qingkong)
    ImageView qingkong;
    /**
     * Bottom toolbar row; its position on screen is where the size popup is placed.
     */
    @BindView(R.id.buttonzz)
    LinearLayout bottomzz;
    @BindView(R.id.titleBar)
    TitleBar titleBar;

    //记录是否为展开/收起
    private boolean isShowingSizeSelector = false;
    private boolean isShowingColorSelector = false;



    @BindView(R.id.board_view)
    BoardView boardView;


    SPUtils spUtils = SPUtils.getInstance();
    private static final String TAG = "BoardView::";
    private PopupWindow mSizeWindow;
    /**
     * Stroke list from the last sticky LocalBitmap event; null means a fresh board, and initView
     * schedules a replay only when it is non-null.
     */
    private List<ShapeResource> mCacheData;
    private CustomDialog customDialog;
    /**
     * Palette for the color dialog, shown in this order six per row, so the 28 entries fill four
     * full rows and a fifth row of four; a picked value goes unchanged into DrawShape.mPaintColor.
     */
    public static final Integer[] COLORS = new Integer[]{
            -16777216, -16091, -32085, -11365, -17409, -8388652, -8575283, -4128962, -32185,
            -52045, -65536, -65281, -38294, -47872, -4076083, -3742977, -13447886, -14513374,
            -15132304, -6606593, -7665072, -7652806, -7637760, -3355444, -14579608, -13676721, -3318971, -1149440};
    private PopupWindow mColorWindow;
    /** Runs the delayed replay; cleared at destroy so nothing shows on a closed screen. */
    private final Handler mHandler = new Handler();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_hua_ban;
    }

    @Override
    protected void initView() {
        // Registered before mCacheData is read below: a sticky LocalBitmap posted before this
        // screen opened is delivered to onEvent during register, which is what sets mCacheData in
        // time for the check.
        EventBus.getDefault().register(this);
        titleBar.setOnRightButtonPressed(new OnRightButtonPressed() {
            @Override
            public void onRightButtonPressed(View v) {
                // Saving needs at least one stroke; a null or empty path list only shows a toast
                // and no dialog opens.
                if (boardView.getNotePath() == null || boardView.getNotePath().size() == 0) {
                    ToastUtils.showShort("请先绘画,才可以保存");
                } else {
                    showNoteDialog();
                }
            }
        });
        if (mCacheData != null) {
            setBoardViewPaint();
        }

        // Shows the pen icon as selected and the eraser as not, the same look the pen button sets.
        setDefautImg();

    }

    /**
     * Replays cached strokes in three steps: a wait dialog at once, a success tip after 1500 ms,
     * and the redraw itself only when that tip is dismissed. The Handler was made with the
     * activity on the main thread, so the delayed body already runs there and runOnUiThread runs
     * its task straight away.
     */
    private void setBoardViewPaint() {
        WaitDialog.show(HuaBanActivity.this, "请稍候...");
        mHandler.postDelayed(new Runnable() {
            public void run() {
                HuaBanActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        TipDialog.show(HuaBanActivity.this, "成功！", TipDialog.TYPE.SUCCESS).setOnDismissListener(new OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                // Checked again because the value is read after the delay, not
                                // when it was scheduled; a screen closed meanwhile has no board.
                                if (mCacheData != null && !isDestroyed()) {
                                    boardView.updateDrawFromPaths(mCacheData);
                                }
                            }
                        });
                    }
                });
            }
        }, 1500);
    }


    /**
     * Dispatches toolbar taps by view id; pen and eraser change both the board mode and the two
     * icons, while size, color and clear first open a window or dialog.
     */
    @OnClick({R.id.huabi, R.id.daxiao, R.id.xiangpica, R.id.yanse, R.id.chehui, R.id.qingkong})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.huabi:
                setDefautImg();
                //画笔
                boardView.setDrawType(BoardView.TYPE_PEN);
                break;
            case R.id.daxiao:
                showSizeSelectorWindow();
                break;
            case R.id.xiangpica:
                // The eraser moves the selected look from the pen icon to the eraser icon, the
                // reverse of setDefautImg.
                huabi.setBackgroundResource(R.mipmap.huabi);
                xiangpica.setBackgroundResource(R.mipmap.xiangpi_on);
                boardView.setDrawType(BoardView.TYPE_ERASER);
                //橡皮擦
                break;
            case R.id.yanse:
                showColorSelectDialog();
                break;
            case R.id.chehui:
                boardView.reCall();

                break;
            case R.id.qingkong:
                // Clearing is not immediate; it waits for the confirm button in ShowIsClear.
                ShowIsClear();
                break;
        }
    }

    private void setDefautImg() {
        huabi.setBackgroundResource(R.mipmap.huabi_on);
        xiangpica.setBackgroundResource(R.mipmap.xiangpi);
    }

    //自定义dialog
    InputDialog inputDialog;


    //自定义dialog
    public void showNoteDialog() {
        inputDialog = new InputDialog(HuaBanActivity.this);
        // Not cancelable, so it closes only through its two buttons; an empty name leaves it open
        // with a toast.
        inputDialog.setCancelable(false);
        inputDialog.setHint("请输入！");
        inputDialog.show();
        inputDialog.setNoteImgYesClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (TextUtils.isEmpty(inputDialog.getContent())) {
                    ToastUtils.showShort("名称不能为空,请重新输入");
                } else {
                    Log.e("zjl", "点击事件里面的::   获取的bitmap" +
                            boardView.getDrawBitmap() + " 用户输入的名称::" + inputDialog.getContent() + " 获取的绘画笔记::" + boardView.getNotePath());
                    // Bitmap and stroke list are read at tap time, so the saved copy matches the
                    // board at that moment.
                    saveImage(boardView.getDrawBitmap(), inputDialog.getContent(), boardView.getNotePath());
                    inputDialog.dismiss();
                }

            }
        });
        inputDialog.setNoteImgNoClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ToastUtils.showShort("取消保存");
                inputDialog.dismiss();
            }
        });
    }


    //保存bitmap  和画笔数据
    public void saveImage(Bitmap bitmap, String name, List<ShapeResource> data) {
        // Returns before any save on a null or empty name, which also covers callers that skip the
        // dialog; otherwise bitmap, name and strokes go to MineModel in one call.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("标题不能为空");
            return;
        }
        MineModel.getInstance().saveCurveToApp(bitmap, name, data);
    }

    /**
     * 清空确认弹窗
     */
    public void ShowIsClear() {
        CustomDialog.show(HuaBanActivity.this, R.layout.layout_custom_dialog, new CustomDialog.OnBindView() {
            @Override
            public void onBind(final CustomDialog dialog, View v) {
                // btn_ok runs clear and then dismisses; btn_no only dismisses, and
                // setCancelable(false) below leaves no other way out.
                ImageView btnOk = v.findViewById(R.id.btn_ok);
                ImageView btnNo = v.findViewById(R.id.btn_no);

                btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clear();
                        dialog.doDismiss();
                    }
                });

                btnNo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.doDismiss();
                    }
                });
            }
        }).setCancelable(false)
                .setAlign(CustomDialog.ALIGN.DEFAULT);
    }

    public void clear() {
        boardView.clearScreen();
    }


    /**
     * 大小控制
     */
    public void showSizeSelectorWindow() {
        // Builds a new popup on every call and seeds the bar and label from DrawShape.mPaintWidth
        // through an int cast, so any fraction of the width is dropped before display.
        View sizeSelectView = LayoutInflater.from(HuaBanActivity.this).inflate(R.layout.main_window_size_selector, null);
        SeekBar bar = sizeSelectView.findViewById(R.id.seek_bar);
        final TextView size = sizeSelectView.findViewById(R.id.size);
        final int progress = (int) DrawShape.mPaintWidth;
        bar.setProgress(progress);
        size.setText("" + progress);

        mSizeWindow = new PopupWindow(sizeSelectView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Measured with UNSPECIFIED before it is shown so its natural width and height are known
        // for placing it.
        sizeSelectView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int viewWidth = sizeSelectView.getMeasuredWidth();//获取宽度
        int viewHeight = sizeSelectView.getMeasuredHeight();//获取高度
        //加了这一句可以点击其他位置关闭弹窗
        mSizeWindow.setBackgroundDrawable(new ColorDrawable(0xAA000000));
        //  setOutsideTouchable(true) 非常注意：如果想要点击其他位置的时候，让下拉框消失，必须设置
        mSizeWindow.setOutsideTouchable(true);

        int[] location = new int[2];
        bottomzz.getLocationOnScreen(location);

        // Centres the popup over the bottom bar with its bottom edge on the bar's top: with the
        // bar at x 0, 1080 wide, and the view 600 wide and 200 tall, x = 0 + 540 - 300 = 240 and y
        // = bar top - 200.
        mSizeWindow.showAtLocation(daxiao, Gravity.NO_GRAVITY, location[0] + bottomzz.getWidth() / 2 - viewWidth / 2, location[1] - viewHeight);

        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                size.setText(progress + "");
                // Written on every change rather than on release, so the width applies while the
                // user is still dragging; being static, it outlasts this screen.
                DrawShape.mPaintWidth=progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Letting go of the bar closes the window; the width already written stays in
                // effect.
                mSizeWindow.dismiss();
                isShowingSizeSelector = false;
            }
        });
    }


    /**
     * 显示选择颜色的弹窗
     */
    public void showColorSelectDialog() {
        CustomDialog.show(HuaBanActivity.this, R.layout.layout_color_dialog, new CustomDialog.OnBindView() {
            @Override
            public void onBind(final CustomDialog dialog, View v) {
                RecyclerView colorView = v.findViewById(R.id.rv_color);
                colorView.setLayoutManager(new GridLayoutManager(HuaBanActivity.this, 6));
                // Arrays.asList wraps COLORS without copying, so the adapter's list is fixed-size
                // and backed by the palette.
                List<Integer> colors = Arrays.asList(COLORS);
                HBColorAdapter colorAdapter = new HBColorAdapter(HuaBanActivity.this, R.layout.item_huaban_color, colors);
                colorView.setAdapter(colorAdapter);
                colorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The tapped entry becomes the static pen color for later strokes, and the
                        // dialog closes after a single pick.
                        DrawShape.mPaintColor = (Integer) adapter.getData().get(position);
                        dialog.doDismiss();
                        Log.e("zjl", "" + adapter.getData().get(position));
                    }
                });
            }
        }).setAlign(CustomDialog.ALIGN.DEFAULT);
    }


    /**
     * Sticky, so an event posted before this screen registered still arrives at register time;
     * MAIN runs it on the UI thread. Removing it after reading stops a later fresh opening of this
     * screen from receiving the same strokes. A null event is ignored and leaves mCacheData
     * unchanged.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(LocalBitmap localBitmap) {
        if (localBitmap != null) {
            Log.e("hahaha", "MineDetailsActivity.发送的消息是：" + localBitmap.getmLocalPaintPaths());
            Log.i(TAG, "onEvent: ");
            mCacheData = localBitmap.getmLocalPaintPaths();
            EventBus.getDefault().removeStickyEvent(localBitmap);
        }
    }

    @Override
    protected void onDestroy() {
        // Pending replay callbacks are dropped first, so the wait and tip dialogs never appear
        // after the screen is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        // Unregistering ends event delivery; without it EventBus would keep a reference to this
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
