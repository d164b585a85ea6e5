package com.kongzue.dialog.v3;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.kongzue.dialog.interfaces.OnDismissListener;

/**
 * Stand-in for the dialog library's tip: one tip or wait dialog shows at a time; a tip closes
 * itself after a short while and then calls its OnDismissListener.
 */
public class TipDialog {

    public enum TYPE { SUCCESS }

    private static TipDialog current;
    private final Dialog dialog;
    private OnDismissListener onDismissListener;

    TipDialog(Activity activity, String text) {
        dismiss();
        current = this;
        dialog = new Dialog(activity);
        TextView message = new TextView(activity);
        message.setText(text);
        message.setPadding(48, 48, 48, 48);
        dialog.setContentView(message);
        dialog.setCancelable(false);
        dialog.setOnDismissListener(d -> {
            if (current == this) {
                current = null;
            }
            if (onDismissListener != null) {
                onDismissListener.onDismiss();
            }
        });
        dialog.show();
    }

    /**
     * The type is ignored, so no icon shows; the library draws one for each type.
     */
    public static TipDialog show(Activity activity, String text, TYPE type) {
        TipDialog tip = new TipDialog(activity, text);
        new Handler(Looper.getMainLooper()).postDelayed(tip.dialog::dismiss, 1500);
        return tip;
    }

    public TipDialog setOnDismissListener(OnDismissListener listener) {
        onDismissListener = listener;
        return this;
    }

    /** Closes the tip or wait dialog that is showing, if any. */
    public static void dismiss() {
        if (current != null) {
            current.dialog.dismiss();
        }
    }
}
