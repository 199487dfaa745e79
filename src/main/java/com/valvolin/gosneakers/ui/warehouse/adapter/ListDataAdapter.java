/*
 * Binds each search-history record to one list row by writing the record's keyword into the row's
 * keyword text view. The caller supplies the row layout and the backing list through the
 * constructor.
 */
package com.valvolin.gosneakers.ui.warehouse.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvolin.gosneakers.R;
import com.valvolin.gosneakers.database.bean.SearchHistoryBean;

import java.util.List;

public class ListDataAdapter extends BaseQuickAdapter<SearchHistoryBean, BaseViewHolder> {

    public ListDataAdapter(int layoutResId, List<SearchHistoryBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, SearchHistoryBean item) {

        helper.setText(R.id.tv_keyword, item.getKeyWord());

    }


}
