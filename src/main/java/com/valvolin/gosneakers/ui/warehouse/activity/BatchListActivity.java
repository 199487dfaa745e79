/*
 * Lets the user tick several sizes of one shoe. initView reads ShoeNum and the size list from the
 * Intent, drops the list's last entry, and shows the rest in a five-column grid where each tap
 * toggles an entry's check flag. next validates the price and quantity fields and builds one
 * StockAddSizeCheckBean per checked size as the activity result.
 */
package com.valvolin.gosneakers.ui.warehouse.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvolin.gosneakers.R;
import com.valvolin.gosneakers.base.BasePresenter;
import com.valvolin.gosneakers.base.IBaseActivity;
import com.valvolin.gosneakers.ui.warehouse.bean.StockAddSizeCheckBean;
import com.valvolin.gosneakers.ui.warehouse.bean.StockAddSizeListBean;
import com.valvolin.gosneakers.utils.RxToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 批量添加：多个尺码共用一个价格、数量、备注，结果以 1011 带回 StockAddSizeActivity
 */
public class BatchListActivity extends IBaseActivity {

    EditText etPrice;
    EditText etNum;
    EditText etRemark;
    String ShoeNum;
    /**
     * The same list backs the adapter, so toggling isCheck on an element changes what the grid
     * draws after notifyDataSetChanged.
     */
    List<StockAddSizeListBean> mListSize;
    SizeAdapter mAdapter;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_batch_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleBar("批量添加");
        Bundle bundle = getIntent().getExtras();
        ShoeNum = bundle.getString("ShoeNum");
        // The Intent must carry SizeList as a serializable List of StockAddSizeListBean with at
        // least one element, since the last one is removed.
        mListSize = (List<StockAddSizeListBean>) bundle.getSerializable("SizeList");
        //去掉末尾的"批量"
        mListSize.remove(mListSize.size() - 1);
        ((TextView) findViewById(R.id.tv_ShoeNum)).setText(ShoeNum);
        etPrice = findViewById(R.id.et_price);
        etNum = findViewById(R.id.et_num);
        etRemark = findViewById(R.id.et_remarks);
        RecyclerView rvSize = findViewById(R.id.rvSize);
        rvSize.setLayoutManager(new GridLayoutManager(getMe(), 5));
        rvSize.setNestedScrollingEnabled(false);
        mAdapter = new SizeAdapter(R.layout.activity_stock_add_size_item, mListSize);
        rvSize.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Flips the flag in place; notifyDataSetChanged redraws every cell, and convert
                // styles each cell from isCheck.
                mListSize.get(position).setCheck(!mListSize.get(position).isCheck());
                mAdapter.notifyDataSetChanged();
            }
        });
        findViewById(R.id.sbtn_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                next();
            }
        });
    }

    private void next() {
        String price = etPrice.getText().toString().trim();
        String num = etNum.getText().toString().trim();
        // An empty field or a value of zero or below shows the prompt; for example, price "0"
        // fails while "120" passes.
        if (TextUtils.isEmpty(price) || Integer.parseInt(price) <= 0) {
            RxToast.error("请输入价格");
        } else if (TextUtils.isEmpty(num) || Integer.parseInt(num) <= 0) {
            RxToast.error("请输入数量");
        } else {
            ArrayList<StockAddSizeCheckBean> mListData = new ArrayList<>();
            for (int i = 0; i < mListSize.size(); i++) {
                if (mListSize.get(i).isCheck()) {
                    // Price is re-rendered from its int value, so an input like "0150" is stored
                    // as "150"; the quantity and the trimmed remark are shared by every checked
                    // size.
                    mListData.add(new StockAddSizeCheckBean(String.valueOf(Integer.parseInt(price)), Integer.parseInt(num),
                            etRemark.getText().toString().trim(), ShoeNum, mListSize.get(i).getName()));
                }
            }
            // If no size is ticked, no result is set and the screen stays open.
            if (mListData.size() > 0) {
                Intent data = new Intent();
                data.putExtra("mListData", mListData);
                setResult(1011, data);
                finish();
            } else {
                RxToast.error("请选择尺码");
            }
        }
    }

    /**
     * Returns null because this screen only collects input and hands it back to its caller.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    //尺码列表
    class SizeAdapter extends BaseQuickAdapter<StockAddSizeListBean, BaseViewHolder> {
        public SizeAdapter(int layoutResId, List<StockAddSizeListBean> list) {
            super(layoutResId, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, StockAddSizeListBean item) {
            TextView tv_title = helper.getView(R.id.tv_title);
            // tv_all is hidden so each cell shows only the size name; the background and text
            // colour switch on isCheck.
            helper.getView(R.id.tv_all).setVisibility(View.GONE);
            tv_title.setText(item.getName());
            tv_title.setBackgroundResource(item.isCheck() ? R.drawable.btn_bg_hei : R.drawable.btn_bg_hui);
            tv_title.setTextColor(getResources().getColor(item.isCheck() ? R.color.main_white : R.color.font_000));
        }
    }
}
