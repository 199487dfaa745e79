/*
 * Fills each row of the official channel list with a cover image loaded through GlideUtil, the
 * main title and the creation time.
 */
package com.valvolin.gosneakers.ui.home.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvolin.gosneakers.R;
import com.valvolin.gosneakers.ui.home.bean.HomeListBean;
import com.valvolin.gosneakers.utils.GlideUtil;

import java.util.List;

public class OfficialChannelAdapter extends BaseQuickAdapter<HomeListBean.DataBean.ListBean, BaseViewHolder> {
    public OfficialChannelAdapter(int layoutResId, @Nullable List<HomeListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HomeListBean.DataBean.ListBean item) {
        // Registers the share button so its taps go, with the row position, to the adapter's child
        // click listener, which the code that owns this adapter sets.
        helper.addOnClickListener(R.id.img_btn_share);
        GlideUtil.ImageLoad(mContext, item.getCoverPlan(), helper.getView(R.id.coverPlan));
        helper.setText(R.id.tv_mainTitle, item.getMainTitle())
                .setText(R.id.createTime, item.getCreateTime());
    }
}
