/*
 * Binds the activity's views for ButterKnife: the constructor finds each id in the source view,
 * casts it and stores it in the matching activity field, and gives the four bottom buttons
 * debounced click listeners that call the activity's onClick. unbind reverses this once, clearing
 * the fields and, through the saved button references, the listeners.
 */
package com.example.mysketchpadx.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.mysketchpadx.R;
import com.example.mysketchpadx.view.tuya.TuYaDrawableView;

    /**
     * Keeps the target and the four clickable views so unbind can detach their listeners later.
     */
    public class TuYaDetailActivity_ViewBinding implements Unbinder {
    private TuYaDetailActivity target;
    private View daxiaoView;
    private View chehuiView;
    private View yanseView;
    private View qingkongView;
    public TuYaDetailActivity_ViewBinding(TuYaDetailActivity activity) {
        // Uses the window's decor view as the root in which every id is looked up.
        this(activity, activity.getWindow().getDecorView());
    }

    public TuYaDetailActivity_ViewBinding(final TuYaDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an IllegalStateException when the id is missing or the
        // view has another type, using the quoted description in its message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tyd_titleBar, "field 'toolbar'", Toolbar.class);
        target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.tyd_title, "field 'textViewTitle'", TextView.class);
        target.imageSave = Utils.findRequiredViewAsType(source, R.id.tyd_save, "field 'imageSave'", ImageView.class);
        target.drawableView = Utils.findRequiredViewAsType(source, R.id.tyd_drawableview, "field 'drawableView'", TuYaDrawableView.class);
        target.buttom = Utils.findRequiredViewAsType(source, R.id.tyd_buttonzz, "field 'buttom'", LinearLayout.class);
        // Looked up first as a plain View so one reference can be cast into the field and also
        // kept for its listener.
        view = Utils.findRequiredView(source, R.id.tyd_daxiao, "field 'daxiao' and method 'onClick'");
        target.daxiao = Utils.castView(view, R.id.tyd_daxiao, "field 'daxiao'", ImageView.class);
        daxiaoView = view;
        // DebouncingOnClickListener drops clicks that arrive before the previous click's reset has
        // run, so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tyd_yanse, "field 'yanse' and method 'onClick'");
        target.yanse = Utils.castView(view, R.id.tyd_yanse, "field 'yanse'", ImageView.class);
        yanseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tuyad_chehui, "field 'chehui' and method 'onClick'");
        target.chehui = Utils.castView(view, R.id.tuyad_chehui, "field 'chehui'", ImageView.class);
        chehuiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tyd_qingkong, "field 'qingkong' and method 'onClick'");
        target.qingkong = Utils.castView(view, R.id.tyd_qingkong, "field 'qingkong'", ImageView.class);
        qingkongView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.tuya_frame, "field 'frameLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        TuYaDetailActivity target = this.target;
        // A second unbind call finds target null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target reference is cleared first, marking this binding as used.
        this.target = null;

        target.toolbar = null;
        target.textViewTitle = null;
        target.imageSave = null;
        target.drawableView = null;
        target.buttom = null;
        target.daxiao = null;
        target.yanse = null;
        target.chehui = null;
        target.qingkong = null;
        target.frameLayout = null;

        // Removing each listener stops the buttons from holding the binding and, through it, the
        // activity.
        daxiaoView.setOnClickListener(null);
        daxiaoView = null;
        yanseView.setOnClickListener(null);
        yanseView = null;
        chehuiView.setOnClickListener(null);
        chehuiView = null;
        qingkongView.setOnClickListener(null);
        qingkongView = null;
    }
}
