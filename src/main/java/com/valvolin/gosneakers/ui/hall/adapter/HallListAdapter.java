/*
 * Binds each hall list row by loading the item's image, setting the name and number texts, and
 * splitting the item's comma-separated sizes into a horizontal nested list. The id given at
 * construction is passed on to each nested size adapter, which chooses its chip color from it.
 */
package com.valvolin.gosneakers.ui.hall.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvolin.gosneakers.R;
import com.valvolin.gosneakers.ui.hall.bean.HallListBean;
import com.valvolin.gosneakers.utils.GlideUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HallListAdapter extends BaseQuickAdapter<HallListBean.DataBean.ListBean, BaseViewHolder> {
    int mId;

    public HallListAdapter(int layoutResId, List<HallListBean.DataBean.ListBean> data, int id) {
        super(layoutResId, data);
        mId = id;
    }

    @Override
    protected void convert(BaseViewHolder helper, HallListBean.DataBean.ListBean item) {
        GlideUtil.ImageLoad(mContext, item.getImg(), helper.<ImageView>getView(R.id.img));
        helper.setText(R.id.shoeName, item.getShoeName())
                .setText(R.id.brand, item.getShoeNum());
        List<String> sizes = new ArrayList<>();
        // Each comma-separated value becomes one chip, so "38,39,40" gives three. An empty size
        // string still gives one empty chip, because splitting "" returns [""].
        sizes = Arrays.asList(item.getSize().split(","));
        RecyclerView rvsize = helper.getView(R.id.rvsize);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);//设置为横向滑动
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rvsize.setLayoutManager(layoutManager);
        rvsize.setNestedScrollingEnabled(false);
        // A new layout manager and size adapter are made on every bind, so a recycled row never
        // keeps the sizes of the item it showed before.
        rvsize.setAdapter(new HallListItemAdapter(R.layout.fragment_hall_list_item_i, sizes, mId));
    }
}
