/*
 * Looks up the title bar, tab strip and ViewPager in a PaintingActivity's view tree and stores
 * them in its fields, then clears those fields on unbind.
 */
package com.example.mysketchpadx.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.mysketchpadx.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.kongzue.titlebar.TitleBar;

public class PaintingActivity_ViewBinding implements Unbinder {
  private PaintingActivity target;

  public PaintingActivity_ViewBinding(PaintingActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's layout must
    // already be set when this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public PaintingActivity_ViewBinding(PaintingActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.my_titleBar, "field 'titleBar'", TitleBar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.demo_tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.my_viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PaintingActivity target = this.target;
    // A second unbind call throws instead of doing nothing, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
