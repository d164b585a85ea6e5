package com.kongzue.titlebar.interfaces;

import android.view.View;

/**
 * Stand-in for the title bar library's right button callback.
 */
public interface OnRightButtonPressed {
    void onRightButtonPressed(View v);
}
