/*
 * Keeps the drawing as an ordered list of DrawShape strokes: touches extend the newest stroke,
 * onDraw paints the list in order, and undo, clear and replay edit the same list and then
 * invalidate. Each new stroke copies the tool type and DrawShape's static colour and width when
 * the finger goes down, so later pen changes leave earlier strokes as they were. getNotePath hands
 * out the strokes' ShapeResource records for saving, and updateDrawFromPaths rebuilds the list
 * from such records.
 */
package com.example.mysketchpadx.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.example.mysketchpadx.view.shape.DrawShape;
import com.example.mysketchpadx.view.shape.ShapeResource;

import java.util.ArrayList;
import java.util.List;

/**
 * The drawing board: each touch draws a stroke with the current pen settings, in pen or eraser
 * mode; strokes can be undone, cleared, read out and replayed.
 */
public class BoardView extends View {

    /**
     * DrawShape compares only against TYPE_ERASER, so any other value draws with the stroke's own
     * colour.
     */
    public static final int TYPE_PEN = 123;
    public static final int TYPE_ERASER = 127;

    private final List<DrawShape> shapes = new ArrayList<>();
    private int drawType = TYPE_PEN;

    public BoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.WHITE);
    }

    public void setDrawType(int drawType) {
        this.drawType = drawType;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A down event opens a new stroke; the point added just below is the first point of that
        // stroke, so every stroke starts at the down position.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            shapes.add(new DrawShape(new ShapeResource(drawType, DrawShape.mPaintColor, DrawShape.mPaintWidth)));
        }
        // Down, move and up all add their point, e.g. a down, two moves and an up give four points
        // (eight floats); the empty check skips a move that arrives before any stroke, and a
        // cancel adds nothing.
        if (!shapes.isEmpty() && event.getAction() != MotionEvent.ACTION_CANCEL) {
            shapes.get(shapes.size() - 1).addPoint(event.getX(), event.getY());
            invalidate();
        }
        // Returning true claims the gesture so the later move and up events reach this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (DrawShape shape : shapes) {
            shape.draw(canvas);
        }
    }

    /** Undoes the last stroke. */
    public void reCall() {
        // Undo on an empty board does nothing.
        if (!shapes.isEmpty()) {
            shapes.remove(shapes.size() - 1);
            invalidate();
        }
    }

    public void clearScreen() {
        shapes.clear();
        invalidate();
    }

    /**
     * The new list holds the live ShapeResource objects in stroke order, so a save sees every
     * point gathered so far.
     */
    public List<ShapeResource> getNotePath() {
        List<ShapeResource> paths = new ArrayList<>();
        for (DrawShape shape : shapes) {
            paths.add(shape.getResource());
        }
        return paths;
    }

    public Bitmap getDrawBitmap() {
        // Sized to the view, so the view must already be laid out; createBitmap rejects a zero
        // width or height.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        // draw rather than onDraw, so the white background is part of the picture.
        draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Replaces every current stroke; each record's stored points are replayed into a new path, and
     * later touches append new strokes after them.
     */
    public void updateDrawFromPaths(List<ShapeResource> paths) {
        shapes.clear();
        for (ShapeResource path : paths) {
            shapes.add(new DrawShape(path));
        }
        invalidate();
    }
}
