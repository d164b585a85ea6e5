/*
 * Binds each colour in the list to one palette cell by painting the cell's whole background with
 * it; the cell layout is chosen by the caller.
 */
package com.example.mysketchpadx.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * One colour swatch per palette colour of the drawing board.
 */
public class HBColorAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public HBColorAdapter(Context context, int layoutResId, List<Integer> colors) {
        super(layoutResId, colors);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer color) {
        // The value is used as a packed ARGB colour as it stands, with no resource lookup.
        helper.itemView.setBackgroundColor(color);
    }
}
