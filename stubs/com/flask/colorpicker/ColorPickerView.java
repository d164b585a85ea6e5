package com.flask.colorpicker;

/**
 * Stand-in for the colour picker library's view; only its wheel types are used.
 */
public class ColorPickerView {

    public enum WHEEL_TYPE { FLOWER }
}
