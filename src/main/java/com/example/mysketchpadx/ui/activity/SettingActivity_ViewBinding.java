/*
 * Connects a SettingActivity to its four rows. Each row is looked up, cast to RelativeLayout and
 * stored in the activity, then given a click listener that forwards to the activity's onClick. The
 * row views are also kept here so unbind can remove those listeners and null every reference.
 * After unbind, the binding cannot be used again.
 */
package com.example.mysketchpadx.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.mysketchpadx.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Held apart from the target's fields so the listeners can still be detached after target is
   * nulled in unbind.
   */
  private View pinfenView;
  private View fankuiView;
  private View yinsiView;
  private View yonghuView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent, and castView fails if
    // the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.view_pinfen, "field 'pinfen' and method 'onClick'");
    target.pinfen = Utils.castView(view, R.id.view_pinfen, "field 'pinfen'", RelativeLayout.class);
    pinfenView = view;
    // DebouncingOnClickListener ignores clicks that come in right after an accepted one, so a fast
    // double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_fankui, "field 'fankui' and method 'onClick'");
    target.fankui = Utils.castView(view, R.id.view_fankui, "field 'fankui'", RelativeLayout.class);
    fankuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_yinsi, "field 'yinsi' and method 'onClick'");
    target.yinsi = Utils.castView(view, R.id.view_yinsi, "field 'yinsi'", RelativeLayout.class);
    yinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_yonghu, "field 'yonghu' and method 'onClick'");
    target.yonghu = Utils.castView(view, R.id.view_yonghu, "field 'yonghu'", RelativeLayout.class);
    yonghuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pinfen = null;
    target.fankui = null;
    target.yinsi = null;
    target.yonghu = null;

    // Clearing the listeners drops the anonymous classes' references to target, so the activity is
    // not kept alive through its views.
    pinfenView.setOnClickListener(null);
    pinfenView = null;
    fankuiView.setOnClickListener(null);
    fankuiView = null;
    yinsiView.setOnClickListener(null);
    yinsiView = null;
    yonghuView.setOnClickListener(null);
    yonghuView = null;
  }
}
