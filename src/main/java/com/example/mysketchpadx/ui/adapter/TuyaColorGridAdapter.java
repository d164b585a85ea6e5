/*
 * Feeds a grid one swatch per entry of the static tyColors array, reading that array directly on
 * every call, so count, item and colour follow its current contents and order.
 */
package com.example.mysketchpadx.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.example.mysketchpadx.R;
import com.example.mysketchpadx.ui.activity.TuYaDetailActivity;

/**
 * One swatch per doodle colour, in the order of TuYaDetailActivity.tyColors.
 */
public class TuyaColorGridAdapter extends BaseAdapter {

    private final Context context;

    public TuyaColorGridAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return TuYaDetailActivity.tyColors.length;
    }

    @Override
    public Object getItem(int position) {
        return TuYaDetailActivity.tyColors[position];
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id because the entries are fixed array slots.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused as is and only repainted, so every swatch shares the
        // item_huaban_color layout.
        View swatch = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_huaban_color, parent, false);
        // Entries are colour resource ids, not colour values, so each is resolved through the
        // resources before painting.
        swatch.setBackgroundColor(context.getResources().getColor(TuYaDetailActivity.tyColors[position]));
        return swatch;
    }
}
