package com.kongzue.dialog.interfaces;

/**
 * Stand-in for the dialog library's dismiss callback.
 */
public interface OnDismissListener {
    void onDismiss();
}
