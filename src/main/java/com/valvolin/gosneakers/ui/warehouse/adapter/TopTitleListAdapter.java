/*
 * Renders merchant rows that show the user name, and marks one selected row with a check image.
 * The delete button and the whole row are registered as child click targets, so taps reach the
 * adapter's child-click listener. refreshItem moves the mark by redrawing the old and new
 * positions, and convert reads selectedPos.
 */
package com.valvolin.gosneakers.ui.warehouse.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvolin.gosneakers.R;
import com.valvolin.gosneakers.ui.warehouse.bean.WarehousecCustListBean;

import java.util.List;

/**
 * 仓库 - 商家列表
 */
public class TopTitleListAdapter extends BaseQuickAdapter<WarehousecCustListBean.DataBean, BaseViewHolder> {
    private int selectedPos = -1;
    private int oldPos = -1;

    public TopTitleListAdapter(int layoutResId, List<WarehousecCustListBean.DataBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, WarehousecCustListBean.DataBean item) {
        // Listeners are registered on every bind because recycled holders are rebound.
        helper.addOnClickListener(R.id.tv_btn_delete);
        helper.addOnClickListener(R.id.ll_item);
        helper.setText(R.id.tv_title, item.getUserName());

        if (selectedPos == helper.getPosition()) {
            // In this library, setGone's flag means "visible". True shows the image, and false
            // sets it to GONE.
            helper.setGone(R.id.img_check, true);
        } else {
            helper.setGone(R.id.img_check, false);
        }
    }

    /**
     * Same bookkeeping as in the category adapter. After choosing 1 and then 3, rows 1 and 3
     * redraw.
     */
    public void refreshItem(int pos) {
        if (selectedPos != -1) {
            oldPos = selectedPos;
        }
        selectedPos = pos;

        if (oldPos != -1) {
            notifyItemChanged(oldPos);
        }
        notifyItemChanged(selectedPos);
    }

}
