/*
 * Finds the title bar and RecyclerView in a TuYaActivity's views, assigns them to its fields, and
 * nulls them again on unbind.
 */
package com.example.mysketchpadx.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.mysketchpadx.R;
import com.kongzue.titlebar.TitleBar;

public class TuYaActivity_ViewBinding implements Unbinder {
  private TuYaActivity target;

  public TuYaActivity_ViewBinding(TuYaActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public TuYaActivity_ViewBinding(TuYaActivity target, View source) {
    this.target = target;

    target.tytitlebar = Utils.findRequiredViewAsType(source, R.id.tuya_titleBar, "field 'tytitlebar'", TitleBar.class);
    target.tyRv = Utils.findRequiredViewAsType(source, R.id.ty_rv, "field 'tyRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TuYaActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tytitlebar = null;
    target.tyRv = null;
  }
}
