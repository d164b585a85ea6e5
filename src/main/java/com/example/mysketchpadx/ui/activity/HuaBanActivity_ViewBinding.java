/*
 * Connects HuaBanActivity's annotated fields to the views in its layout and sends the six toolbar
 * buttons' clicks to its onClick. The constructor looks each id up under source, casts it to the
 * field's type, and keeps the clickable views so unbind can detach their listeners. unbind
 * reverses all of this once; a second call throws IllegalStateException.
 */
package com.example.mysketchpadx.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.mysketchpadx.R;
import com.example.mysketchpadx.view.BoardView;
import com.kongzue.titlebar.TitleBar;

public class HuaBanActivity_ViewBinding implements Unbinder {
  private HuaBanActivity target;

  /**
   * Stored only so unbind can remove the click listener set on each view.
   */
  private View huabiView;
  private View daxiaoView;
  private View xiangpicaView;
  private View yanseView;
  private View chehuiView;
  private View qingkongView;

  public HuaBanActivity_ViewBinding(HuaBanActivity target) {
    // The one-argument form searches the whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public HuaBanActivity_ViewBinding(final HuaBanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with a message naming the field and method, if the id is missing
    // from the layout, so a broken layout fails here at once.
    view = Utils.findRequiredView(source, R.id.huabi, "field 'huabi' and method 'onClick'");
    target.huabi = Utils.castView(view, R.id.huabi, "field 'huabi'", ImageView.class);
    huabiView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a double tap cannot open two dialogs or popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.daxiao, "field 'daxiao' and method 'onClick'");
    target.daxiao = Utils.castView(view, R.id.daxiao, "field 'daxiao'", ImageView.class);
    daxiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiangpica, "field 'xiangpica' and method 'onClick'");
    target.xiangpica = Utils.castView(view, R.id.xiangpica, "field 'xiangpica'", ImageView.class);
    xiangpicaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yanse, "field 'yanse' and method 'onClick'");
    target.yanse = Utils.castView(view, R.id.yanse, "field 'yanse'", ImageView.class);
    yanseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chehui, "field 'chehui' and method 'onClick'");
    target.chehui = Utils.castView(view, R.id.chehui, "field 'chehui'", ImageView.class);
    chehuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qingkong, "field 'qingkong' and method 'onClick'");
    target.qingkong = Utils.castView(view, R.id.qingkong, "field 'qingkong'", ImageView.class);
    qingkongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three are only looked up and typed; they get no listener, so no view reference is kept
    // for unbind.
    target.bottomzz = Utils.findRequiredViewAsType(source, R.id.buttonzz, "field 'bottomzz'", LinearLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.boardView = Utils.findRequiredViewAsType(source, R.id.board_view, "field 'boardView'", BoardView.class);
  }

  @Override
  public void unbind() {
    HuaBanActivity target = this.target;
    // target is cleared right after this check, so any later call sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.huabi = null;
    target.daxiao = null;
    target.xiangpica = null;
    target.yanse = null;
    target.chehui = null;
    target.qingkong = null;
    target.bottomzz = null;
    target.titleBar = null;
    target.boardView = null;

    // The listeners capture target, so removing them stops the views from keeping the activity
    // reachable.
    huabiView.setOnClickListener(null);
    huabiView = null;
    daxiaoView.setOnClickListener(null);
    daxiaoView = null;
    xiangpicaView.setOnClickListener(null);
    xiangpicaView = null;
    yanseView.setOnClickListener(null);
    yanseView = null;
    chehuiView.setOnClickListener(null);
    chehuiView = null;
    qingkongView.setOnClickListener(null);
    qingkongView = null;
  }
}
