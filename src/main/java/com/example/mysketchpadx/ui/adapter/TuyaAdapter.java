/*
 * Loads each template's picture with Glide, from the bean's data value, into the row view itself,
 * which the item layout must make an ImageView.
 */
package com.example.mysketchpadx.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.mysketchpadx.ui.bean.TuyaBean;

import java.util.List;

/**
 * The doodle templates' pictures.
 */
public class TuyaAdapter extends BaseQuickAdapter<TuyaBean, BaseViewHolder> {

    private final Context context;

    public TuyaAdapter(Context context, int layoutResId, List<TuyaBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TuyaBean item) {
        // Glide is bound to the context passed in, so loads follow that screen's lifecycle; the
        // cast throws if the item layout's root is not an ImageView.
        Glide.with(context).load(item.getData()).into((ImageView) helper.itemView);
    }
}
