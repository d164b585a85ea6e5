/*
 * Turns one ShapeResource into a Path and Paint that draw it: the constructor sets a round-capped
 * stroke paint from the record and replays any stored points, and addPoint both records a point
 * and extends the path, keeping record and path in step. The static width and colour are read by
 * BoardView when a stroke begins, not by the drawing here.
 */
package com.example.mysketchpadx.view.shape;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.example.mysketchpadx.view.BoardView;

/**
 * Draws one stroke; the static fields are the pen settings that new strokes take.
 */
public class DrawShape {

    public static float mPaintWidth = 10;
    public static int mPaintColor = Color.BLACK;

    private final ShapeResource resource;
    private final Path path = new Path();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DrawShape(ShapeResource resource) {
        this.resource = resource;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // Width and colour come from the record, not the static fields, so a replayed stroke keeps
        // the settings it was drawn with.
        paint.setStrokeWidth(resource.width);
        // The eraser paints the board's own white over what is under it.
        paint.setColor(resource.type == BoardView.TYPE_ERASER ? Color.WHITE : resource.color);
        // Points are stored flat as x, y, x, y; stepping by two reads pairs, e.g. [1, 2, 3, 4]
        // draws to (1, 2) then (3, 4), and an odd trailing value is ignored.
        for (int i = 0; i + 1 < resource.points.size(); i += 2) {
            lineTo(resource.points.get(i), resource.points.get(i + 1));
        }
    }

    public ShapeResource getResource() {
        return resource;
    }

    public void addPoint(float x, float y) {
        resource.points.add(x);
        resource.points.add(y);
        lineTo(x, y);
    }

    private void lineTo(float x, float y) {
        // The first point moves there before drawing, so the path starts at that point rather than
        // at the origin.
        if (path.isEmpty()) {
            path.moveTo(x, y);
        }
        path.lineTo(x, y);
    }

    public void draw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }
}
