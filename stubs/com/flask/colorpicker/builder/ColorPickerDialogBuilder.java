package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;

/**
 * Stand-in for the colour picker library's dialog: a bar over `density` hues with a preview of
 * the chosen colour, which the positive button hands on.
 */
public final class ColorPickerDialogBuilder {

    private final Context context;
    private final AlertDialog.Builder builder;
    private int color;
    private int density = 12;
    private OnColorSelectedListener onColorSelectedListener;

    private ColorPickerDialogBuilder(Context context) {
        this.context = context;
        builder = new AlertDialog.Builder(context);
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public ColorPickerDialogBuilder initialColor(int initialColor) {
        color = initialColor;
        return this;
    }

    /**
     * The wheel type is ignored here, while the library draws the wheel in the type given.
     */
    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE wheelType) {
        return this;
    }

    public ColorPickerDialogBuilder density(int density) {
        this.density = density;
        return this;
    }

    public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) {
        onColorSelectedListener = listener;
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(String text, ColorPickerClickListener listener) {
        // The stub passes only the current colour as allColors.
        builder.setPositiveButton(text, (dialog, which) -> listener.onClick(dialog, color, new Integer[]{color}));
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    /**
     * The stub builds a single hue bar with a preview in place of the library's wheel; density
     * sets the number of hue steps.
     */
    public AlertDialog build() {
        final View preview = new View(context);
        preview.setBackgroundColor(color);
        SeekBar hues = new SeekBar(context);
        hues.setMax(density - 1);
        hues.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // With the default density of 12, progress 4 gives a hue of 4 * 360 / 12 = 120,
                // pure green.
                color = Color.HSVToColor(new float[]{progress * 360f / density, 1f, 1f});
                preview.setBackgroundColor(color);
                if (onColorSelectedListener != null) {
                    onColorSelectedListener.onColorSelected(color);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(preview, LinearLayout.LayoutParams.MATCH_PARENT, 120);
        layout.addView(hues);
        return builder.setView(layout).create();
    }
}
