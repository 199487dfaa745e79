/*
 * Shows one shoe's sizes in a five-column grid for one of two lists chosen by the sign extra, lets
 * the user pick a size, and opens the user list for that shoe, size and list. initView reads the
 * extras and builds the adapter before initData asks the presenter to load, and the presenter's
 * success callback replaces the grid data. The sign and size fields are shared by the click
 * handler, the adapter and the reload, so the switch button resets the selection and flips sign
 * before it calls initData again.
 */
package com.valvolin.gosneakers.ui.hall.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.valvolin.gosneakers.R;
import com.valvolin.gosneakers.base.IBaseActivity;
import com.valvolin.gosneakers.config.LoginHelper;
import com.valvolin.gosneakers.ui.hall.bean.GoodsDetailsBean;
import com.valvolin.gosneakers.utils.GlideUtil;
import com.valvolin.gosneakers.utils.OpenWxUtil;
import com.valvolin.gosneakers.utils.RxToast;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailsActivity extends IBaseActivity<GoodsDetailsView, GoodsDetailsPresenter> implements GoodsDetailsView {


    /**
     * Size picked in the grid; empty means nothing is picked, and the see button then refuses to
     * open the next screen.
     */
    private String size = "";
    /**
     * Extras from the starting intent; initView reads sign and the three shoe strings from them,
     * so the screen must be started with these extras.
     */
    Bundle bundle;
    ListAdapter mAdapter;
    @BindView(R.id.img_goods_img)
    ImageView imgGoodsImg;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_id)
    TextView tvGoodsId;
    @BindView(R.id.tv_type_title)
    TextView tvTypeTitle;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    //列表信息；
    List<GoodsDetailsBean.DataBean> mList;
    @BindView(R.id.tv_type_explain)
    RoundTextView tvTypeExplain;
    @BindView(R.id.r_sbtn_see)
    SuperButton rSbtnSee;
    /**
     * Either 0 or 1 from the extras; every branch in this class treats any value other than 0 the
     * same as 1.
     */
    int sign;
    /**
     * These stay fixed for the life of the screen: the switch keeps them, and the see button
     * passes them on.
     */
    String shoeName, shoeImg, shoeNum;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_goods_details;
    }

    @Override
    protected GoodsDetailsPresenter createPresenter() {
        return new GoodsDetailsPresenter();
    }

    @Override
    public void onError(String error) {
        RxToast.error(error);
    }

    @Override
    public void onGoodsDetailsRuccess(GoodsDetailsBean baseResp) {
        // replaceData swaps the whole grid, drawn for the list it was loaded for. The switch has
        // cleared the adapter's selected index and the stored size before the reload.
        mAdapter.sign = sign;
        mAdapter.replaceData(baseResp.getData());
    }


    @Override
    public void onReLoggedIn(String msg) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        bundle = this.getIntent().getExtras();
        sign = bundle.getInt("sign");//0求货1出货
        if (sign == 0) {
            setTitleBar("求货单详情");
            tvTypeTitle.setText("求货尺码");
            tvTypeExplain.setText("选择某个尺码，查看尺码的求货列表");
            rSbtnSee.setText("查看求货单");

        } else {
            setTitleBar("出货单详情");
            tvTypeTitle.setText("出货尺码");
            tvTypeExplain.setText("选择某个尺码，查看尺码的出货列表");
            rSbtnSee.setText("查看出货单");
        }
        // shoeNum labels the id text view, keys the detail request and is passed on to the next
        // screen.
        shoeNum = bundle.getString("shoeNum");
        shoeImg = bundle.getString("shoeImg");
        shoeName = bundle.getString("shoeName");
        GlideUtil.ImageLoad(getMe(), shoeImg, imgGoodsImg);
        tvGoodsName.setText(shoeName);
        tvGoodsId.setText(shoeNum);
        // mList starts empty and becomes the adapter's backing list, so the grid stays blank until
        // the first load replaces the data.
        mList = new ArrayList<>();
        // Five columns, so for example 12 sizes fill two full rows and two cells of a third.
        rvData.setLayoutManager(new GridLayoutManager(getMe(), 5));
        rvData.setNestedScrollingEnabled(false);
        // The adapter gets sign here and again with each load, and picks the unselected cell
        // background from it.
        mAdapter = new ListAdapter(R.layout.activity_goods_details_size, mList, sign);
        rvData.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The size is stored before the repaint, so the see button reads the same cell
                // that is highlighted.
                size = mAdapter.getItem(position).getSize();
                mAdapter.refreshItem(position);

            }
        });
    }

    @Override
    public void initData() {
        super.initData();

        // The request needs the logged-in token and reads the current sign and shoeNum, so calling
        // it again after the switch reloads the other list.
        mPresenter.onGoodsDetailsData(LoginHelper.getLonginData().getData().getToken(), sign, shoeNum);
    }

    @Override
    public Context _getContext() {
        return null;
    }

    /**
     * Grid adapter that highlights one cell at a time. The selection is kept as an adapter
     * position rather than a size, so it only means something for the data that was loaded when it
     * was set.
     */
    class ListAdapter extends BaseQuickAdapter<GoodsDetailsBean.DataBean, BaseViewHolder> {
        /**
         * -1 means no cell is selected; refreshItem sets it and the switch resets it.
         */
        private int selectedPos = -1;
        /**
         * The previous selection, repainted in the unselected style when a new cell is picked.
         */
        private int oldPos = -1;
        /**
         * Copy of the activity's sign, set at construction and again before each load; it picks
         * the background of unselected cells.
         */
        int sign;

        //默认有参构造，adapter里面所需的东西由此传递进去
        public ListAdapter(int layoutResId, List<GoodsDetailsBean.DataBean> dataInfos, int sign) {
            super(layoutResId, dataInfos);
            this.sign = sign;
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, GoodsDetailsBean.DataBean item) {
            // Views are recycled, so each branch sets the background and both text colours, and a
            // reused view keeps no highlight from another position.
            TextView tvTitle = helper.getView(R.id.tv_title);
            TextView tvNum = helper.getView(R.id.tv_num);
            LinearLayout llItem = helper.getView(R.id.ll_item);
            tvTitle.setText(item.getSize());
            tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvNum.setText(item.getSizeCount() + "人");
            if (selectedPos == helper.getPosition()) {//更改选中之后的背景
                llItem.setBackgroundResource(R.drawable.shape_tv_true_bg);
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.main_white));
                tvNum.setTextColor(mContext.getResources().getColor(R.color.main_white));
            } else {
                //根据不同的类型来设置未使用样式
                if (sign == 0) {
                    llItem.setBackgroundResource(R.drawable.shape_tv_fase_t_bg);
                } else {
                    llItem.setBackgroundResource(R.drawable.shape_tv_fase_f_bg);
                }
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.font_000));
                tvNum.setTextColor(mContext.getResources().getColor(R.color.font_000));
            }
        }

        /**
         * Repaints only the old and new cells. Example: a first click on 2 leaves oldPos at -1 and
         * repaints 2; a later click on 4 sets oldPos to 2 and selectedPos to 4, then repaints
         * both. Clicking the selected cell again repaints it twice and it stays selected.
         */
        public void refreshItem(int position) {
            if (selectedPos != -1) {//刷新之前的item
                oldPos = selectedPos;
            }
            selectedPos = position;//刷新之后的Item
            if (oldPos != -1) {
                notifyItemChanged(oldPos);
            }
            notifyItemChanged(selectedPos);
        }
    }


    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.img_btn_copy, R.id.img_btn_switch, R.id.r_sbtn_see})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_btn_copy:
                // Passes the trimmed shoe number text to CopyToClipboard, then calls
                // OpenWxUtil.openWx.
                CopyToClipboard(this, tvGoodsId.getText().toString().trim());
                OpenWxUtil.openWx(getMe());
                break;
            case R.id.img_btn_switch:
                // Flips between the two lists in place and reloads. The shoe stays the same; the
                // chosen size is cleared, so the user picks again in the new list.
                size = "";
                mAdapter.selectedPos = mAdapter.oldPos = -1;
                if (sign == 0) {
                    // Each branch sets the same four labels that initView sets for the new sign,
                    // and it updates sign before initData so the request uses the new value.
                    top_title.setText("出货单详情");
                    tvTypeTitle.setText("出货尺码");
                    tvTypeExplain.setText("选择某个尺码，查看尺码的出货列表");
                    rSbtnSee.setText("查看出货单");
                    sign = 1;
                    initData();
                } else {
                    top_title.setText("求货单详情");
                    tvTypeTitle.setText("求货尺码");
                    tvTypeExplain.setText("选择某个尺码，查看尺码的求货列表");
                    rSbtnSee.setText("查看求货单");
                    sign = 0;
                    initData();
                }
                break;
            case R.id.r_sbtn_see:
                if (!TextUtils.isEmpty(size)) {
                    // A new local Bundle, so the incoming extras held in the field are left
                    // unchanged.
                    Bundle bundle = new Bundle();
                    bundle.putString("size", size);
                    // Sends the current sign, which after a switch can differ from the one this
                    // screen was opened with.
                    bundle.putInt("sign", sign);
                    bundle.putString("shoeNum", shoeNum);
                    bundle.putString("shoeImg", shoeImg);
                    bundle.putString("shoeName", shoeName);
                    $startActivity(GoodsUserListActivity.class, bundle);
                } else {
                    RxToast.error("请选择一个尺码");
                }


                break;
        }
    }
}
