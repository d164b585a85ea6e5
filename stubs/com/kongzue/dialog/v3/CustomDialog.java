/*
 * setAlign here ignores its argument and always centres the window, while the library places the
 * dialog by the alignment given.
 */
package com.kongzue.dialog.v3;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;

/**
 * Stand-in for the dialog library's custom dialog: shows a layout and lets the caller bind it.
 */
public class CustomDialog {

    public enum ALIGN { DEFAULT }

    public interface OnBindView {
        void onBind(CustomDialog dialog, View v);
    }

    private final Dialog dialog;

    private CustomDialog(Activity activity, int layoutId, OnBindView onBindView) {
        dialog = new Dialog(activity);
        View view = activity.getLayoutInflater().inflate(layoutId, null);
        dialog.setContentView(view);
        onBindView.onBind(this, view);
        dialog.show();
    }

    public static CustomDialog show(Activity activity, int layoutId, OnBindView onBindView) {
        return new CustomDialog(activity, layoutId, onBindView);
    }

    public CustomDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public CustomDialog setAlign(ALIGN align) {
        dialog.getWindow().setGravity(Gravity.CENTER);
        return this;
    }

    public void doDismiss() {
        dialog.dismiss();
    }
}
