/*
 * Renders warehouse category rows, each showing a logo, a count and a name, and highlights at most
 * one selected row. refreshItem records the new selection and asks the list to redraw the previous
 * and the new rows. When each row is redrawn, convert compares the row's position with selectedPos
 * to choose the indicator visibility and the background.
 */
package com.valvolin.gosneakers.ui.warehouse.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvolin.gosneakers.R;
import com.valvolin.gosneakers.ui.warehouse.bean.WarehousecLassListBean;
import com.valvolin.gosneakers.utils.GlideUtil;

import java.util.List;

/**
 * 仓库 - 分类列表适配器
 */
public class ListTypeAdapter extends BaseQuickAdapter<WarehousecLassListBean.DataBean, BaseViewHolder> {
    /**
     * -1 means no row is selected yet. The initial state is therefore no highlight at all.
     */
    private int selectedPos = -1;
    /**
     * Remembers the previously selected position so that row can be redrawn without the highlight.
     */
    private int oldPos = -1;

    public ListTypeAdapter(int layoutResId, List<WarehousecLassListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WarehousecLassListBean.DataBean item) {

        GlideUtil.ImageLoad(mContext, item.getClassLogo(), helper.getView(R.id.tv_classLogo));

        helper.setText(R.id.tv_classCount, String.valueOf(item.getClassCount()));
        helper.setText(R.id.tv_classification, item.getClassification());


        TextView tv_left_is = helper.getView(R.id.tv_left_is);
        LinearLayout ll_item = helper.getView(R.id.ll_item);
        // The highlight is tied to a position, not to a data item.
        if (selectedPos == helper.getPosition()) {
            tv_left_is.setVisibility(View.VISIBLE);
            ll_item.setBackgroundColor(0xFFFBFBFB);
        } else {
            // INVISIBLE keeps the indicator's space, so the row layout does not shift when the
            // selection changes.
            tv_left_is.setVisibility(View.INVISIBLE);
            ll_item.setBackgroundColor(Color.WHITE);
        }


    }

    /**
     * Example: select 2 and then 5, giving oldPos = 2 and selectedPos = 5, so rows 2 and 5 are
     * redrawn. Selecting the same row again redraws it twice.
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
