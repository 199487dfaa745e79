/*
 * Shows each size string as a rounded chip and colors its background from the type given at
 * construction.
 */
package com.valvolin.gosneakers.ui.hall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.valvolin.gosneakers.R;

import java.util.List;

public class HallListItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    int mType = 1;

    public HallListItemAdapter(int layoutResId, List<String> data, int type) {
        super(layoutResId, data);
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        RoundTextView tv_num = helper.getView(R.id.tv_num);
        tv_num.setText(item);
        // Type 1 gets an opaque background. Every other type, 0 included, gets one with alpha
        // 0x19, roughly 10% opacity.
        if (mType == 1) {
            tv_num.getDelegate().setBackgroundColor(0xFFFFF2F2);
        } else {
            tv_num.getDelegate().setBackgroundColor(0x194CC383);
        }
    }
}
