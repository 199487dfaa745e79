/*
 * Shows the stock rows of one shoe model in one inventory list, and lets the user pick a row,
 * delete it, sell from it or add sizes. Shoe details arrive as intent extras. Rows are loaded
 * through StockPresenter on every resume and on pull-to-refresh, and the presenter's callbacks
 * replace, trim or reload the list. A tap on a row stores its position and bean, and the delete
 * and sell buttons then act on them. Money arrives as integer strings that are divided by 100 for
 * display, and the sell popup multiplies the typed price by 100 before sending.
 */
package com.valvolin.gosneakers.ui.warehouse.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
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
import com.valvolin.gosneakers.config.RefreshHelper;
import com.valvolin.gosneakers.ui.login.bean.MsgBean;
import com.valvolin.gosneakers.ui.warehouse.bean.StockListBean;
import com.valvolin.gosneakers.utils.GlideUtil;
import com.valvolin.gosneakers.utils.GsonUtil;
import com.valvolin.gosneakers.utils.RxToast;
import com.valvolin.gosneakers.view.PopupWindow.CommonPopupWindow;
import com.valvolin.gosneakers.view.PopupWindow.CommonUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StockActivity extends IBaseActivity<StockView, StockPresenter> implements StockView, CommonPopupWindow.ViewInterface {

    @BindView(R.id.img_img)
    ImageView imgImg;
    @BindView(R.id.tv_shoeName)
    TextView tvShoeName;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_ShoeNum)
    TextView tvShoeNum;
    /**
     * Created in initViewList and handed to mAdapter as its data; rightClick passes it on whole to
     * StockListActivity.
     */
    List<StockListBean.DataBean> mList;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    String ShoeNum;
    String Size;
    String shoeName;
    String img;
    Bundle bundle;
    ListAdapter mAdapter;
    @BindView(R.id.img_btn_gone)
    ImageView imgBtnGone;
    /**
     * Position and bean of the tapped row. A value of -1 and null mean nothing is chosen, and
     * delete and sell then show a toast instead of sending.
     */
    int positionItem = -1;
    StockListBean.DataBean beanItem;
    /**
     * A value of 1 means remarks and prices are shown, with each row's gone flag true. A value of
     * 0 means they are masked with the app_str_hi string. New rows copy this setting in
     * onStockListSuccess.
     */
    int signGone = 1;
    String Brand;
    String customInventoryId;
    List<String> SizeList;

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume also refreshes the list after returning from
        // StockAddSizeActivity or StockListActivity.
        getListData();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_stock;
    }

    @Override
    protected StockPresenter createPresenter() {
        return new StockPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleBarRightImage("单品库存", R.drawable.icon_tran);
        // Only pull-to-refresh is used; the load sends no page arguments, so loading more is
        // turned off and _onLoadMore stays empty.
        refreshLayout.setEnableLoadMore(false);
        // The screen expects the extras ShoeNum, Size, shoeName, img, SizeList, Brand and
        // customInventoryId, and reuses them to start the next screens.
        bundle = getIntent().getExtras();
        ShoeNum = bundle.getString("ShoeNum");//产品Item data
        Size = bundle.getString("Size");
        shoeName = bundle.getString("shoeName");
        img = bundle.getString("img");
        SizeList = bundle.getStringArrayList("SizeList");
        Brand = bundle.getString("Brand");
        customInventoryId = bundle.getString("customInventoryId");//清单id
        tvBrand.setText(Brand);
        GlideUtil.ImageLoad(getMe(), img, imgImg);
        tvShoeName.setText(shoeName);
        tvShoeNum.setText(ShoeNum);
        initViewList();
    }

    @Override
    public void rightClick() {
        super.rightClick();
        // Opens StockListActivity only when rows are loaded; the rows go along as the data extra,
        // cast to Serializable.
        if (mList != null && mList.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putString("ShoeNum", ShoeNum);//产品Item data
            bundle.putString("Size", Size);
            bundle.putString("shoeName", shoeName);
            bundle.putString("img", img);
            bundle.putString("Brand", Brand);
            bundle.putSerializable("data", (Serializable) mList);
            $startActivity(StockListActivity.class, bundle);
        } else {
            RxToast.error("暂无数据");
        }
    }

    private void initViewList() {
        mList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(getMe());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(manager);
        recyclerView.setNestedScrollingEnabled(false);
        mAdapter = new ListAdapter(R.layout.activity_stock_item, mList);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap only records the choice and repaints the old and new rows; nothing is sent
                // until delete or sell is pressed.
                positionItem = position;
                beanItem = mAdapter.getItem(position);
                mAdapter.refreshItem(position);
            }
        });
    }

    @Override
    public void initRefreshLayout() {
        super.initRefreshLayout();
        RefreshHelper.initRefreshLayout(refreshLayout, new CustomRefreshListener() {
            @Override
            public void _onRefresh(RefreshLayout refreshLayout) {
                getListData();
            }

            @Override
            public void _onLoadMore(RefreshLayout refreshLayout) {
            }
        });
    }

    private void getListData() {
        // Loads by inventory id and shoe number; the result comes back through onStockListSuccess
        // or onError.
        mPresenter.onStockListData(customInventoryId, ShoeNum);
    }

    @OnClick({R.id.img_btn_gone, R.id.tv_btn_delete, R.id.tv_btn_sell, R.id.sbtn_add_num})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_btn_gone:
                // Masks or unmasks every row at once and redraws the whole list, flipping the
                // shield icon and signGone together so the next tap does the opposite.
                if (signGone == 1) {
                    for (int i = 0; i < mList.size(); i++) {
                        mList.get(i).setGone(false);
                    }
                    mAdapter.notifyDataSetChanged();
                    imgBtnGone.setImageResource(R.drawable.shield_false);
                    signGone = 0;
                } else {
                    for (int i = 0; i < mList.size(); i++) {
                        mList.get(i).setGone(true);
                    }
                    mAdapter.notifyDataSetChanged();
                    imgBtnGone.setImageResource(R.drawable.shield_true);
                    signGone = 1;
                }
                break;
            case R.id.sbtn_add_num:
                // Passes the shoe details, size list and inventory id on to StockAddSizeActivity;
                // added sizes appear through the reload in onResume.
                Bundle bundle = new Bundle();
                bundle.putString("ShoeNum", ShoeNum);
                bundle.putString("Size", Size);
                bundle.putString("shoeName", shoeName);
                bundle.putString("img", img);
                bundle.putStringArrayList("SizeList", (ArrayList<String>) SizeList);
                bundle.putString("customInventoryId", customInventoryId);
                $startActivity(StockAddSizeActivity.class, bundle);
                break;
            case R.id.tv_btn_delete:
                // Sends only the chosen row's id as a JSON object; the row leaves the list in
                // onStockDeleteSuccess.
                if (beanItem != null) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("id", beanItem.getId());
                    mPresenter.onStockDeleteData(GsonUtil.mapToJsonStrObj(map));
                } else {
                    RxToast.error("请选择");
                }
                break;
            case R.id.tv_btn_sell:
                if (beanItem != null) {
                    showSell();
                } else {
                    RxToast.error("请选择");
                }
                break;
        }
    }

    /**
     * Draws each stock row and tracks one highlighted row: selectedPos holds the current choice
     * and oldPos the one before it, and both are -1 when there is none.
     */
    class ListAdapter extends BaseQuickAdapter<StockListBean.DataBean, BaseViewHolder> {
        private int selectedPos = -1;
        private int oldPos = -1;

        public ListAdapter(int layoutResId, List<StockListBean.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StockListBean.DataBean item) {
            // Profit in whole units is (sumPriceDo - sumPriceIn + sumNoPriceIn) / 100 with integer
            // division. For example, 25000 - 18000 + 550 = 7550, which gives 75.
            int profit = ((Integer.parseInt(item.getSumPriceDo()) - Integer.parseInt(item.getSumPriceIn())) + Integer.parseInt(item.getSumNoPriceIn())) / 100;//利润总计
            String profitStr = String.valueOf(profit);
            // A masked row shows the app_str_hi string for its remark and four money cells, while
            // size and stock count always show. tv_sumPriceDo receives the profit and
            // tv_sumPriceProfit the absolute value of sumPriceDo / 100.
            helper.setText(R.id.tv_remark, item.isGone() ? item.getRemark() : getResources().getString(R.string.app_str_hi))
                    .setText(R.id.tv_size, item.getSize())
                    .setText(R.id.tv_inPrice, item.isGone() ? String.valueOf(Integer.parseInt(item.getInPrice()) / 100) : getResources().getString(R.string.app_str_hi))
                    .setText(R.id.tv_sumPriceProfit, item.isGone() ? String.valueOf(Math.abs(Integer.parseInt(item.getSumPriceDo()) / 100)) : getResources().getString(R.string.app_str_hi))
                    .setText(R.id.tv_sumPriceIn, item.isGone() ? String.valueOf(Integer.parseInt(item.getSumPriceIn()) / 100) : getResources().getString(R.string.app_str_hi))
                    .setText(R.id.tv_sumPriceDo, (item.isGone() ? profitStr : getResources().getString(R.string.app_str_hi)))
                    .setText(R.id.tv_kucun, item.getSumResultNum());
            LinearLayout itemLayout = helper.getView(R.id.ll_item);
            LinearLayout ll_b_lower = helper.getView(R.id.ll_b_lower);
            ImageView imageView = helper.getView(R.id.img_btn_check);
            // The arrow toggles only this row's lower panel and swaps its icon to match.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ll_b_lower.getVisibility() == View.VISIBLE) {
                        imageView.setImageResource(R.drawable.icon_item_cloce);
                        ll_b_lower.setVisibility(View.GONE);
                    } else {
                        imageView.setImageResource(R.drawable.icon_item_open);
                        ll_b_lower.setVisibility(View.VISIBLE);
                    }
                }
            });
            // Highlights the row whose position equals selectedPos; refreshItem rebinds the
            // affected rows so this check runs again.
            if (selectedPos == helper.getPosition()) {
                itemLayout.setBackgroundResource(R.drawable.shape_goods_item_check_true);
            } else {
                itemLayout.setBackgroundResource(R.drawable.shape_goods_item_check_false);
            }
        }

        /**
         * Moves the highlight. With row 1 chosen, a tap on row 3 sets oldPos to 1 and selectedPos
         * to 3 and rebinds both rows. On the first tap, oldPos stays -1 and only the new row is
         * rebound.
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

    private CommonPopupWindow popupWindowSell;

    private void showSell() {
        // A call while the popup is already open does nothing, so repeated taps on sell open only
        // one popup.
        if (popupWindowSell != null && popupWindowSell.isShowing()) {
            return;
        }
        // This copy of the layout is inflated only to measure its height; the popup inflates its
        // own copy from the same layout id.
        View measureView = LayoutInflater.from(getMe()).inflate(R.layout.pw_sell, null);
        //测量View的宽高
        CommonUtil.measureWidthAndHeight(measureView);
        // Passing this as the view listener lets getChildView fill and wire the popup's content.
        popupWindowSell = new CommonPopupWindow.Builder(getMe())
                //设置PopupWindow布局
                .setView(R.layout.pw_sell)
                //设置宽高
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, measureView.getMeasuredHeight())
                //设置背景颜色
                .setBackGroundLevel(0.5f)
                //设置动画
                .setAnimationStyle(R.style.AnimUp)
                //设置一系列点击事件
                .setViewOnclickListener(this)
                .create();
        popupWindowSell.setFocusable(true);
        //软件盘弹出的模式
        popupWindowSell.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //显示PopupWindow
        popupWindowSell.showAtLocation(findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        // Fills the sell popup from the shoe extras and the chosen row, so beanItem must be set
        // before showSell runs; the sell button checks this.
        if (layoutResId == R.layout.pw_sell) {
            ImageView img_img = view.findViewById(R.id.img_img);
            TextView tv_shoeName = view.findViewById(R.id.tv_shoeName);
            TextView tv_ShoeNum = view.findViewById(R.id.tv_ShoeNum);
            TextView tv_size = view.findViewById(R.id.tv_size);
            TextView tv_num = view.findViewById(R.id.tv_num);
            EditText et_price = view.findViewById(R.id.et_price);
            EditText et_remarks = view.findViewById(R.id.et_remarks);
            GlideUtil.ImageLoad(getMe(), img, img_img);
            tv_shoeName.setText(shoeName);
            tv_ShoeNum.setText(ShoeNum);
            tv_size.setText(beanItem.getSize());
            // The count starts at sumFrameNumber, or at 1 when that is 0.
            tv_num.setText(beanItem.getSumFrameNumber() == 0 ? "1" : String.valueOf(beanItem.getSumFrameNumber()));
            et_price.setText(beanItem.getPrice());
            et_remarks.setText(beanItem.getRemark());
            et_remarks.requestFocus();
            et_remarks.setFocusable(true);
            et_remarks.setFocusableInTouchMode(true);
            view.findViewById(R.id.img_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int num = Integer.parseInt(tv_num.getText().toString().trim());
                    // The minus button stops at 1, so 2 goes to 1 and 1 stays 1; the plus button
                    // has no upper limit.
                    if (num == 1) {
                        tv_num.setText("1");
                    } else {
                        num = num - 1;
                        tv_num.setText(String.valueOf(num));
                    }
                }
            });
            view.findViewById(R.id.img_add).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int num = Integer.parseInt(tv_num.getText().toString().trim());
                    num = num + 1;
                    tv_num.setText(String.valueOf(num));
                }
            });
            view.findViewById(R.id.tv_btn_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindowSell.dismiss();
                }
            });
            view.findViewById(R.id.tv_btn_next).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An empty or unreadable price (such as a lone ".") only shows a toast; a
                    // price of 0 or less sends nothing and shows no message.
                    if (!TextUtils.isEmpty(et_price.getText().toString().trim())) {
                        Float price;
                        try {
                            price = Float.parseFloat(et_price.getText().toString().trim());
                        } catch (NumberFormatException e) {
                            RxToast.error("请输入卖出价格");
                            return;
                        }
                        // The price is sent in hundredths as a float, so 12.5 becomes 1250.0. The
                        // count goes as the shown text and the cost as the row's inPrice.
                        if (price > 0) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("comment", "");
                            map.put("customInventoryId", customInventoryId);
                            map.put("inPrice", beanItem.getInPrice());
                            map.put("isRight", "");
                            map.put("num", tv_num.getText().toString().trim());
                            map.put("price", price * 100);
                            map.put("reason", "");
                            map.put("remark", et_remarks.getText().toString().trim());
                            map.put("shoeNum", beanItem.getShoeNum());
                            map.put("size", beanItem.getSize());
                            mPresenter.onStockSellData(GsonUtil.mapToJsonStrObj(map));
                        }
                    } else {
                        RxToast.error("请输入卖出价格");
                    }
                }
            });
        }
    }

    @Override
    public void onError(String msg) {
        RxToast.error(msg);
    }

    @Override
    public void onStockListSuccess(StockListBean bean) {
        // Ends any pull-to-refresh in progress before the rows are replaced.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        // The new rows take the current masking, and a row chosen before the reload is let go,
        // since its position may now hold another row.
        for (StockListBean.DataBean item : bean.getData()) {
            item.setGone(signGone == 1);
        }
        positionItem = -1;
        beanItem = null;
        // selectedPos is cleared directly so that no row stays highlighted once replaceData
        // redraws the list.
        mAdapter.selectedPos = -1;
        mAdapter.replaceData(bean.getData());
    }

    @Override
    public void onStockDeleteSuccess(MsgBean bean) {
        // Removes a row only while a choice is still held; if a reload cleared it before the reply
        // came, nothing is removed and no toast shows.
        if (positionItem != -1) {
            mAdapter.remove(positionItem);
            mAdapter.notifyDataSetChanged();
            positionItem = -1;
            beanItem = null;
            RxToast.success(bean.getMsg());
        }
    }

    @Override
    public void onStockSellSuccess(MsgBean bean) {
        // Clears the choice, closes the popup and reloads the rows; the reload also resets
        // positionItem and the highlight.
        beanItem = null;
        RxToast.success(bean.getMsg());
        if (popupWindowSell != null) {
            popupWindowSell.dismiss();
        }
        getListData();
    }

    @Override
    public void onReLoggedIn(String msg) {

    }

    @Override
    public Context _getContext() {
        return null;
    }
}
