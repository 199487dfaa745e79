/*
 * Shows a list of drawable resource ids, setting each one on the ImageView with id img in its row.
 */
package com.valvolin.gosneakers.ui.vip.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvolin.gosneakers.R;

import java.util.List;

/**
 * vip头部adapter
 */

public class VipTopAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    /**
     * layoutResId must contain a view with id img, which convert looks up for each item.
     */
    public VipTopAdapter(int layoutResId, List<Integer> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        ImageView img = helper.getView(R.id.img);
        img.setImageResource(item);
    }

}
