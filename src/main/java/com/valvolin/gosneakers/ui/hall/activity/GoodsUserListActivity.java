/*
 * Lists the users who have posted a given shoe and size. The user picks one row, then the contact
 * button copies that row's WeChat ID and calls OpenWxUtil.openWx. initView reads the intent
 * extras, fills the header, builds the list and asks the presenter for page 1. Refresh and
 * load-more move the inherited pagehttp counter and call getListData again; the presenter answers
 * through onGoodsUserListRuccess or onError. The chosen row is held in two places, the adapter's
 * selectedPos and the activity's wxNum, and every page-1 load clears both.
 */
package com.valvolin.gosneakers.ui.hall.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.valvolin.gosneakers.R;
import com.valvolin.gosneakers.base.IBaseActivity;
import com.valvolin.gosneakers.config.CustomRefreshListener;
import com.valvolin.gosneakers.config.LoginHelper;
import com.valvolin.gosneakers.config.RefreshHelper;
import com.valvolin.gosneakers.ui.hall.bean.GoodsUserListBean;
import com.valvolin.gosneakers.utils.GlideUtil;
import com.valvolin.gosneakers.utils.OpenWxUtil;
import com.valvolin.gosneakers.utils.RxToast;
import com.valvolin.gosneakers.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class GoodsUserListActivity extends IBaseActivity<GoodsUserLisView, GoodsUserLisPresenter> implements GoodsUserLisView {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.img_goods_img)
    ImageView imgGoodsImg;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_id)
    TextView tvGoodsId;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    /**
     * Holds the launching intent's extras; initView reads from it straight away, so the intent
     * must carry extras.
     */
    Bundle bundle;
    @BindView(R.id.tv_btn_title)
    TextView tvBtnTitle;
    /**
     * Backing list handed to the adapter; replaceData and addData change the rows through the
     * adapter, not through this field.
     */
    List<GoodsUserListBean.DataBean.ListBean> mList;
    GoodsUserListAdapter mAdapter;
    /**
     * 0 picks the 求货 titles and any other value the 出货 titles; it also goes into every list
     * request and into the Bundle for HeHomePageActivity.
     */
    int sign;
    /**
     * size and shoeNum filter the server query; shoeImg and shoeName are only shown in the header.
     */
    String size, shoeNum, shoeName, shoeImg;
    //定义微信号
    String wxNum = "";

    @Override
    protected GoodsUserLisPresenter createPresenter() {
        return new GoodsUserLisPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_goods_user_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Extras are read before any request, because getListData needs sign, size and shoeNum to
        // be set.
        bundle = getIntent().getExtras();
        sign = bundle.getInt("sign");
        if (sign == 0) {
            setTitleBar("求货用户列表");
            tvBtnTitle.setText("联系求货");
        } else {
            setTitleBar("出货用户列表");
            tvBtnTitle.setText("联系出货");
        }
        size = bundle.getString("size");
        shoeNum = bundle.getString("shoeNum");
        shoeImg = bundle.getString("shoeImg");
        shoeName = bundle.getString("shoeName");
        GlideUtil.ImageLoad(getMe(), shoeImg, imgGoodsImg);
        tvGoodsName.setText(shoeName);
        tvGoodsId.setText(shoeNum);
        mList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getMe());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rvData.setLayoutManager(layoutManager);
        rvData.setNestedScrollingEnabled(false);
        mAdapter = new GoodsUserListAdapter(R.layout.activity_goods_user_list_item, mList);
        rvData.setAdapter(mAdapter);

        // Each tap stores the tapped row's wxNum, then lets the adapter move the highlight to that
        // row.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //记录当前选中的微信号
                wxNum = mAdapter.getItem(position).getWxNum();
                mAdapter.refreshItem(position);
            }
        });
        // pagehttp is inherited state shared with the refresh callbacks and the result handlers;
        // setting it to 1 makes the result replace the list instead of appending.
        pagehttp = 1;
        getListData();
    }

    @Override
    public void initRefreshLayout() {
        super.initRefreshLayout();
        RefreshHelper.initRefreshLayout(refreshLayout, new CustomRefreshListener() {
            @Override
            public void _onRefresh(RefreshLayout refreshlayout) {
                pagehttp = 1;
                getListData();
            }

            @Override
            public void _onLoadMore(RefreshLayout refreshlayout) {
                // The page moves forward before the request is sent; if the request fails, onError
                // steps it back so the next load-more asks for the same page again.
                pagehttp++;
                if (mList != null) getListData();
            }
        });
    }

    private void getListData() {
        // Sends the login token, sign, size, shoeNum, the current page and the inherited page
        // size, so a user must be logged in before this screen opens.
        mPresenter.onGoodsUserListData(LoginHelper.getLonginData().getData().getToken(), sign, size, shoeNum, pagehttp, pageNum);
    }

    @OnClick(R.id.ll_btn_phone)
    public void onViewClicked() {
        // wxNum stays empty until a row is tapped and is cleared again by every page-1 load, so
        // the user sees the toast instead.
        if (!TextUtils.isEmpty(wxNum)) {
            CopyToClipboard(getMe(), wxNum);
            OpenWxUtil.openWx(getMe());
        } else {
            RxToast.error("请先选择一个商家");
        }
    }

    @Override
    public void onError(String message) {
        // Ends the refresh or load-more and steps back the page a failed load-more asked for.
        RefreshHelper.finishRefresh(refreshLayout, pagehttp);
        // A failed page-1 refresh leaves pagehttp at 1, because only pages above 1 are stepped
        // back.
        if (pagehttp > 1) pagehttp--;
        RxToast.error(message);
    }

    @Override
    public void onGoodsUserListRuccess(GoodsUserListBean goodsUserListBean) {
        RefreshHelper.finishRefresh(refreshLayout, pagehttp);
        // Page 1 replaces all rows, even with an empty list or no data, and clears the chosen row.
        // Later pages append and ignore empty results.
        if (pagehttp == 1) {
            wxNum = "";
            // Both positions are cleared because the rows are about to be replaced; otherwise the
            // old highlight would land on whichever new row takes the same index.
            mAdapter.selectedPos = mAdapter.oldPos = -1;
            // Only getData is checked for null; when data is present, its list is assumed to be
            // non-null.
            if (goodsUserListBean.getData() != null && goodsUserListBean.getData().getList().size() > 0) {
                mAdapter.replaceData(goodsUserListBean.getData().getList());
            } else {
                mAdapter.replaceData(new ArrayList<GoodsUserListBean.DataBean.ListBean>());
            }
        } else {
            if (goodsUserListBean.getData() != null && goodsUserListBean.getData().getList().size() > 0) {
                mAdapter.addData(goodsUserListBean.getData().getList());
            }
        }
    }

    @Override
    public Context _getContext() {
        return null;
    }

    @Override
    public void onReLoggedIn(String message) {

    }

    /**
     * Binds one user row and keeps a single highlighted row; selectedPos and oldPos are also reset
     * directly by onGoodsUserListRuccess.
     */
    class GoodsUserListAdapter extends BaseQuickAdapter<GoodsUserListBean.DataBean.ListBean, BaseViewHolder> {
        private int selectedPos = -1;// 当前选中的位置
        private int oldPos = -1;// 上一次选中的位置

        public GoodsUserListAdapter(int layoutResId, List<GoodsUserListBean.DataBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, GoodsUserListBean.DataBean.ListBean item) {
            GlideUtil.ImageLoad(mContext, item.getUserImg(), holder.getView(R.id.userImg));
            holder.setText(R.id.size, item.getSize());
            ImageView imgIsVip = holder.getView(R.id.img_is_vip);
            ImageView imgVip = holder.getView(R.id.img_vip);
            ImageView imgsj = holder.getView(R.id.img_sj);
            // isMerchant 0 shows the 手动上架 badge, the upload date and a member or regular-user
            // label; any other value hides that block and shows the 无货赔付 and 急速响应 badges instead.
            if (item.getIsMerchant() == 0) {
                holder.setGone(R.id.ll_sj_n, true);
                holder.setGone(R.id.ll_sj_y, false);
                holder.setGone(R.id.ll_isMerchant, false);
                imgsj.setImageResource(R.drawable.shelf_sd);
                holder.setText(R.id.tv_sj, "手动上架");
                holder.setText(R.id.createTime, StringUtil.YueRiDate(item.getUpTime()));
                if (item.getIsVip() == 1) {
                    imgIsVip.setVisibility(View.GONE);
                    imgVip.setImageResource(R.drawable.user_vip_true);
                    holder.setText(R.id.tv_vip, "会员用户");
                } else {
                    // A non-member row shows the extra 'zi' icon only when accountState is not
                    // "mainAccount".
                    if (item.getAccountState().equals("mainAccount")){
                        imgIsVip.setVisibility(View.GONE);
                    } else {
                        imgIsVip.setVisibility(View.VISIBLE);
                        imgIsVip.setImageResource(R.drawable.zi);
                    }
                    imgVip.setImageResource(R.drawable.user_vip_false);
                    holder.setText(R.id.tv_vip, "普通用户");
                }
            } else {
                holder.setGone(R.id.ll_sj_n, false);
                holder.setGone(R.id.ll_sj_y, true);
                holder.setGone(R.id.ll_isMerchant, true);
                imgVip.setImageResource(R.drawable.in_for);
                holder.setText(R.id.tv_vip, "无货赔付");
                imgsj.setImageResource(R.drawable.in_monitor);
                holder.setText(R.id.tv_sj, "急速响应");
            }


            // A new listener is set on every bind, so a recycled holder always opens the page of
            // the item it now shows, with this screen's sign.
            holder.getView(R.id.userImg).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("userid", item.getUserId());
                    bundle.putInt("sign", sign);
                    bundle.putString("wxNum", item.getWxNum());
                    bundle.putString("userName", item.getUserName());
                    bundle.putString("userImg", item.getUserImg());
                    $startActivityFinish(HeHomePageActivity.class, bundle);
                }
            });

            LinearLayout llItemNo = holder.getView(R.id.ll_item_no);
            // Every bind sets the background again, so a recycled view never keeps another row's
            // highlight.
            if (selectedPos == holder.getPosition()) {
                llItemNo.setBackgroundResource(R.drawable.shape_goods_item_check_true);
            } else {
                llItemNo.setBackgroundResource(R.drawable.shape_goods_item_check_false);
            }
        }

        /**
         * 刷新item
         */
        public void refreshItem(int position) {
            // Only a real earlier selection becomes oldPos. Example: tap row 2 while nothing is
            // chosen and only row 2 is redrawn; then tap row 5, oldPos becomes 2, and rows 2 and 5
            // are both redrawn.
            if (selectedPos != -1) {
                oldPos = selectedPos;
            }
            selectedPos = position;
            if (oldPos != -1) {
                notifyItemChanged(oldPos);//老的取消选中
            }
            notifyItemChanged(selectedPos);
        }
    }
}
