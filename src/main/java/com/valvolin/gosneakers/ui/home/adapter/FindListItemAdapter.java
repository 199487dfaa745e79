/*
 * Fills each row of the find list from one list item: the image is loaded through GlideUtil, and
 * the match count, size, shoe number and shoe name are written into the row's text views.
 */
package com.valvolin.gosneakers.ui.home.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvolin.gosneakers.R;
import com.valvolin.gosneakers.ui.home.bean.HomeListItemBean;
import com.valvolin.gosneakers.utils.GlideUtil;

import java.util.List;

public class FindListItemAdapter extends BaseQuickAdapter<HomeListItemBean.DataBean.ListBean, BaseViewHolder> {
    public FindListItemAdapter(int layoutResId, @Nullable List<HomeListItemBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HomeListItemBean.DataBean.ListBean item) {
        GlideUtil.ImageLoad(mContext, item.getImg(), helper.getView(R.id.img));
        // The count is joined with an empty string so that a String is set. The size gets a suffix
        // appended before it is shown.
        helper.setText(R.id.matchCount, item.getMatchCount() + "")
                .setText(R.id.size, item.getSize()+"码")
                .setText(R.id.shoeNum, item.getShoeNum())
                .setText(R.id.shoeName, item.getShoeName());
    }
}
