/*
 * Extends the library's DrawableView with a background picture drawn centred before the library
 * paints its strokes, and a stroke counter kept in step with gesture creation, undo and clear.
 * setBitmap takes the canvas size because the centring uses those values, not the view's own size.
 */
package com.example.mysketchpadx.view.tuya;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;

import me.panavtec.drawableview.DrawableView;
import me.panavtec.drawableview.draw.SerializablePath;

/**
 * DrawableView that draws a template picture, centred in the canvas, under the strokes and counts
 * the strokes drawn.
 */
public class TuYaDrawableView extends DrawableView {

    private int pathSize;
    private Bitmap bitmap;
    private int canvasWidth;
    private int canvasHeight;

    public TuYaDrawableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getPathSize() {
        return pathSize;
    }

    /**
     * Until this is called the bitmap is null and only the strokes are drawn.
     */
    public void setBitmap(Bitmap bitmap, int canvasWidth, int canvasHeight) {
        this.bitmap = bitmap;
        this.canvasWidth = canvasWidth;
        this.canvasHeight = canvasHeight;
        invalidate();
    }

    @Override
    public void onGestureCreated(SerializablePath serializablePath) {
        super.onGestureCreated(serializablePath);
        // Counted after the library has taken the gesture, so the count grows only through created
        // gestures.
        pathSize++;
    }

    @Override
    public void undo() {
        super.undo();
        // Floored at zero so an undo on an empty view cannot make the count negative.
        pathSize = Math.max(0, pathSize - 1);
    }

    @Override
    public void clear() {
        super.clear();
        pathSize = 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap != null) {
            // Offsets are half the leftover space, e.g. a 400-wide picture on a 1000-wide canvas
            // starts at x = 300; a picture larger than the canvas gets negative offsets and is
            // cropped evenly on both sides.
            canvas.drawBitmap(bitmap, (canvasWidth - bitmap.getWidth()) / 2f, (canvasHeight - bitmap.getHeight()) / 2f, null);
        }
        // The library draws after the picture, so strokes sit on top of it.
        super.onDraw(canvas);
    }
}
