/*
 * Shows picture files in a two-column grid: show builds the adapter, gives the RecyclerView a grid
 * layout manager and the adapter, and returns the adapter so callers can add click handling.
 */
package com.example.mysketchpadx.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.mysketchpadx.R;

import java.io.File;
import java.util.List;

/**
 * Saved pictures with their names, in a two-column grid.
 */
public class WorksAdapter extends BaseQuickAdapter<File, BaseViewHolder> {

    /**
     * Private so that instances are only made through show, which also sets up the grid.
     */
    private WorksAdapter(List<File> pictures) {
        super(R.layout.item_works, pictures);
    }

    public static WorksAdapter show(RecyclerView recyclerView, List<File> pictures) {
        WorksAdapter adapter = new WorksAdapter(pictures);
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2));
        recyclerView.setAdapter(adapter);
        return adapter;
    }

    @Override
    protected void convert(BaseViewHolder helper, File picture) {
        // Glide is bound to the cell's view; the caption is the file name with a trailing ".png"
        // removed, e.g. "cat.png" shows "cat" while "cat.png.bak" stays whole.
        Glide.with(helper.itemView).load(picture).into((ImageView) helper.getView(R.id.works_image));
        ((TextView) helper.getView(R.id.works_name)).setText(picture.getName().replaceAll("\\.png$", ""));
    }
}
