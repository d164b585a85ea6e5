package com.example.mysketchpadx.ui.bean;

import com.example.mysketchpadx.view.shape.ShapeResource;

import java.util.List;

/**
 * Sticky event that carries a saved drawing's strokes to the drawing board.
 */
public class LocalBitmap {

    private final List<ShapeResource> mLocalPaintPaths;

    public LocalBitmap(List<ShapeResource> localPaintPaths) {
        // The list is stored as given, not copied, so later changes to it show here.
        mLocalPaintPaths = localPaintPaths;
    }

    public List<ShapeResource> getmLocalPaintPaths() {
        return mLocalPaintPaths;
    }
}
