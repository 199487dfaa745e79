/*
 * Lets the user pick one or more sizes for a shoe and submit them as a demand request. initView
 * reads the shoe number, name, image and available sizes from the intent extras, shows the shoe,
 * and builds a four-column grid of size cells. Each tap toggles a cell and rebuilds mListData from
 * the checked cells. Pressing next sends the shoe number and the checked sizes through
 * AddAskingGoodsSubmitPresenter, and its success callback shows the server message and closes the
 * screen.
 */
package com.valvolin.gosneakers.ui.me.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvolin.gosneakers.R;
import com.valvolin.gosneakers.base.IBaseActivity;
import com.valvolin.gosneakers.ui.login.bean.MsgBean;
import com.valvolin.gosneakers.ui.warehouse.bean.StockAddSizeListBean;
import com.valvolin.gosneakers.utils.GlideUtil;
import com.valvolin.gosneakers.utils.GsonUtil;
import com.valvolin.gosneakers.utils.LoggerUtils;
import com.valvolin.gosneakers.utils.RxToast;
import com.valvolin.gosneakers.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class AddAskingGoodsSubmitActivity extends IBaseActivity<AddAskingGoodsSubmitView, AddAskingGoodsSubmitPresenter> implements AddAskingGoodsSubmitView {

    @BindView(R.id.img_img)
    ImageView imgImg;
    @BindView(R.id.tv_shoeName)
    TextView tvShoeName;
    @BindView(R.id.tv_ShoeNum)
    TextView tvShoeNum;
    @BindView(R.id.rvSize)
    RecyclerView rvSize;

    Bundle bundle;
    String shoeName;
    String shoeNum;
    String img;
    List<String> sizeList;

    ListSizeAdapter mAdapterSize;
    /**
     * One entry per size from the extras, each with a checked flag that both the grid drawing and
     * the selection read.
     */
    List<StockAddSizeListBean> mListSize;
    String customInventoryId;

    /**
     * Names of the checked sizes; null until the first tap, then rebuilt from mListSize after
     * every toggle.
     */
    List<String> mListData;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_add_goods_submit;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        setTitleBar("求货");

        bundle = getIntent().getExtras();
        // Keys are case-sensitive: "ShoeNum" and "SizeList" must match exactly what the caller put
        // in the extras.
        shoeNum = bundle.getString("ShoeNum");
        shoeName = bundle.getString("shoeName");
        img = bundle.getString("img");
        sizeList = bundle.getStringArrayList("SizeList");
        customInventoryId = bundle.getString("customInventoryId");

        GlideUtil.ImageLoad(getMe(), img, imgImg);
        tvShoeName.setText(shoeName);
        tvShoeNum.setText(shoeNum);

        initViewList();
    }

    private void initViewList() {
        //尺码
        mListSize = new ArrayList<>();
        // For sizes ["40","41"] this makes two unchecked beans in the same order, so grid position
        // i maps to mListSize index i.
        for(int i = 0; i < sizeList.size(); i++){
            mListSize.add(new StockAddSizeListBean(sizeList.get(i), false));
        }
        // Four cells per row; nested scrolling is turned off for the grid.
        rvSize.setLayoutManager(new GridLayoutManager(getMe(), 4));
        rvSize.setNestedScrollingEnabled(false);

        mAdapterSize = new ListSizeAdapter(R.layout.activity_add_goods_submit_item,mListSize);
        rvSize.setAdapter(mAdapterSize);
        mAdapterSize.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                StockAddSizeListBean sizeBean = mListSize.get(position);
                if (sizeBean.isCheck()) {
                    sizeBean.setCheck(false);
                } else {
                    sizeBean.setCheck(true);
                }
                // The whole list is redrawn so convert repaints the toggled cell; checkSeleteData
                // then recomputes the selection from the new flags.
                mAdapterSize.notifyDataSetChanged();
                checkSeleteData();
            }
        });
    }

    /**
     * 获取勾选的尺码大小
     */
    private void checkSeleteData() {
        // Builds a fresh list in grid order, not tap order: checking "42" and then "40" yields
        // ["40","42"].
        mListData = new ArrayList<>();
        mListData.clear();
        for (int i = 0; i < mListSize.size(); i++) {
            StockAddSizeListBean data = mListSize.get(i);
            if (data.isCheck()) {
                mListData.add(mListSize.get(i).getName());
            }
        }
    }

    @OnClick(R.id.sbtn_next)
    public void onViewClicked() {

        // Nothing is sent if no size was ever tapped (null) or if every tap was undone (empty).
        if (mListData != null && mListData.size() > 0){
            LoggerUtils.e("选择好的数据:" + GsonUtil.getJsonData(mListData));
            // The sizes go out as one string joined by StringUtil.convertListToString, whose
            // format is set there.
            mPresenter.onAddData(shoeNum,StringUtil.convertListToString(mListData));
        }
    }

    @Override
    protected AddAskingGoodsSubmitPresenter createPresenter() {
        return new AddAskingGoodsSubmitPresenter();
    }

    @Override
    public void onAddSuccess(MsgBean data) {
        RxToast.success(data.getMsg());
        // Runs only on success; on failure the presenter calls onError instead, which leaves the
        // screen open.
        finish();
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onReLoggedIn(String msg) {

    }

    @Override
    public Context _getContext() {
        return null;
    }

    //尺码
    class ListSizeAdapter extends BaseQuickAdapter<StockAddSizeListBean, BaseViewHolder> {

        public ListSizeAdapter(int layoutResId, List<StockAddSizeListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StockAddSizeListBean item) {

            TextView textView = helper.getView(R.id.tv_title);
            textView.setText(item.getName());
            if (item.isCheck()){
                textView.setBackgroundResource(R.drawable.btn_bg_hei);
                textView.setTextColor(getResources().getColor(R.color.main_white));
            }else{
                textView.setBackgroundResource(R.drawable.btn_bg_hui);
                textView.setTextColor(getResources().getColor(R.color.font_000));
            }
        }
    }
}
