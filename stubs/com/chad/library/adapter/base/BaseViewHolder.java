package com.chad.library.adapter.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the adapter library's view holder.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View view) {
        super(view);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        // The stub searches itemView on every call; the library's holder caches each view it
        // finds.
        return (V) itemView.findViewById(viewId);
    }
}
