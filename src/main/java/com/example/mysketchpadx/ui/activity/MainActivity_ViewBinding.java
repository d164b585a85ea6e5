/*
 * Connects MainActivity's five menu views to their layout ids and routes each one's clicks to
 * onClick. The constructor finds, casts and assigns each view, and keeps a second reference so
 * unbind can remove its listener. unbind clears both the fields and the listeners, and throws if
 * it is run twice.
 */
package com.example.mysketchpadx.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.mysketchpadx.R;

/**
 * Holds the target and one view per tile; all of them are null after unbind.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View settingView;
  private View huabanView;
  private View tuyaView;
  private View wodeView;
  private View mhView;

  public MainActivity_ViewBinding(MainActivity target) {
    // The one-argument form searches the whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with a message naming the field and method, if the id is missing
    // from the layout, so the menu fails at bind time rather than on a later tap.
    view = Utils.findRequiredView(source, R.id.main_setting, "field 'main_setting_img' and method 'onClick'");
    target.main_setting_img = Utils.castView(view, R.id.main_setting, "field 'main_setting_img'", ImageView.class);
    settingView = view;
    // Each tap starts an activity; the debouncing listener drops a click that arrives before the
    // last one is handled, so a quick double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_huaban, "field 'main_huaban_ll' and method 'onClick'");
    target.main_huaban_ll = Utils.castView(view, R.id.main_huaban, "field 'main_huaban_ll'", LinearLayout.class);
    huabanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_tuya, "field 'main_tuya_ll' and method 'onClick'");
    target.main_tuya_ll = Utils.castView(view, R.id.main_tuya, "field 'main_tuya_ll'", LinearLayout.class);
    tuyaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_wode, "field 'main_wode_ll' and method 'onClick'");
    target.main_wode_ll = Utils.castView(view, R.id.main_wode, "field 'main_wode_ll'", LinearLayout.class);
    wodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_mh, "field 'main_mh_ll' and method 'onClick'");
    target.main_mh_ll = Utils.castView(view, R.id.main_mh, "field 'main_mh_ll'", LinearLayout.class);
    mhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // target is cleared right after this check, so a repeated unbind sees null and throws instead
    // of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_setting_img = null;
    target.main_huaban_ll = null;
    target.main_tuya_ll = null;
    target.main_wode_ll = null;
    target.main_mh_ll = null;

    // The listeners capture target, so removing them stops the views from keeping the activity
    // reachable.
    settingView.setOnClickListener(null);
    settingView = null;
    huabanView.setOnClickListener(null);
    huabanView = null;
    tuyaView.setOnClickListener(null);
    tuyaView = null;
    wodeView.setOnClickListener(null);
    wodeView = null;
    mhView.setOnClickListener(null);
    mhView = null;
  }
}
