package com.kongzue.dialog.v3;

import android.app.Activity;

/**
 * Stand-in for the dialog library's wait dialog: a tip that stays until dismiss() is called.
 */
public class WaitDialog extends TipDialog {

    private WaitDialog(Activity activity, String text) {
        super(activity, text);
    }

    public static WaitDialog show(Activity activity, String text) {
        return new WaitDialog(activity, text);
    }
}
