package com.flask.colorpicker;

/**
 * Stand-in for the colour picker library's selection callback.
 */
public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
