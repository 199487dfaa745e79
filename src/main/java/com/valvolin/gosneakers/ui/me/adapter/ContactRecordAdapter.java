/*
 * Binds each contact record to a row. It loads the shoe image and the matched user's avatar
 * through GlideUtil, fills the text fields, and exposes the report and copy buttons as child-click
 * targets. The status label depends only on the id given at construction, so every row of one
 * adapter shows the same label.
 */
package com.valvolin.gosneakers.ui.me.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvolin.gosneakers.R;
import com.valvolin.gosneakers.ui.me.bean.ContactRecordListBean;
import com.valvolin.gosneakers.utils.GlideUtil;
import com.valvolin.gosneakers.utils.StringUtil;

import java.util.List;

public class ContactRecordAdapter extends BaseQuickAdapter<ContactRecordListBean.DataBean.ListBean,BaseViewHolder>{
    /**
     * Fixed for the adapter's life: 0 selects the "Ta要出货" label and any other value selects
     * "Ta要求货".
     */
    int mId;

    public ContactRecordAdapter(int layoutResId, List<ContactRecordListBean.DataBean.ListBean> data,int id) {
        super(layoutResId, data);
        this.mId = id;
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactRecordListBean.DataBean.ListBean item) {
        // Taps on these two ids go to the host's OnItemChildClickListener together with the row
        // position; this adapter does not handle them itself.
        helper.addOnClickListener(R.id.tv_btn_report);
        helper.addOnClickListener(R.id.r_sbtn_copy);


        //鞋子图片
        GlideUtil.ImageLoad(mContext,item.getImg(),helper.getView(R.id.img));
        //匹配到人的头像
        GlideUtil.ImageLoad(mContext,item.getMatchUserImg(),helper.getView(R.id.matchUserImg));

        // The raw createTime first goes through StringUtil.dateToStamp, and only that result is
        // formatted by YueRiShiFenDate.
        String createStamp = StringUtil.dateToStamp(item.getCreateTime());
        helper.setText(R.id.tv_status,mId==0?"Ta要出货":"Ta要求货")
                .setText(R.id.shoeName,item.getShoeName())
                .setText(R.id.size,item.getSize())
                .setText(R.id.matchUserName,item.getMatchUserName())
                .setText(R.id.createTime, StringUtil.YueRiShiFenDate(createStamp))
        ;
    }
}
