package com.example.mysketchpadx.view.shape;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One stored stroke: its tool type, colour, width and points (x, y pairs), so that a drawing can
 * be saved and drawn again.
 */
public class ShapeResource implements Serializable {

    /**
     * Kept fixed so that saved .paths files can still be read after compatible changes to this
     * class.
     */
    private static final long serialVersionUID = 1L;

    public final int type;
    public final int color;
    public final float width;
    /**
     * Flat x, y pairs. An ArrayList is used so that it serializes.
     */
    public final ArrayList<Float> points = new ArrayList<>();

    public ShapeResource(int type, int color, float width) {
        this.type = type;
        this.color = color;
        this.width = width;
    }
}
