/*
 * Binds each stock-log record to one list row. It fills the row's text views from the record and
 * registers the delete and cancel buttons as child-click targets, so taps on them reach the host's
 * OnItemChildClickListener with the row position.
 */
package com.valvolin.gosneakers.ui.me.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvolin.gosneakers.R;
import com.valvolin.gosneakers.ui.home.bean.AccessLibListBean;

import java.util.List;

public class AccessLibAdapter extends BaseQuickAdapter<AccessLibListBean.DataBean.ListBean,BaseViewHolder>{
    public AccessLibAdapter(int layoutResId, List<AccessLibListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, AccessLibListBean.DataBean.ListBean item) {
        viewHolder.addOnClickListener(R.id.tv_btn_delete);
        viewHolder.addOnClickListener(R.id.tv_btn_cancel);
        // getNum() is appended to "" so that setText gets a String, because an int argument would
        // be taken as a string resource id.
        viewHolder.setText(R.id.name,item.getName())
                .setText(R.id.shoeNum,item.getShoeNum())
                .setText(R.id.size,item.getSize())
                .setText(R.id.num,item.getNum()+"")
                .setText(R.id.price,item.getPrice())
                .setText(R.id.createTime,item.getCreateTime())
                .setText(R.id.remark,item.getRemark());
    }
}
