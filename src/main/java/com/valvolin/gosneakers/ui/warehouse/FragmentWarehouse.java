/*
 * Drives a warehouse screen that shows stock statistics, a pageable list of stored shoes and a
 * switchable list of custom inventories, all through a presenter whose success callbacks land back
 * in this fragment. Setup in initView requests the statistics and the inventory list, while the
 * shoe list loads on pull-to-refresh, on load-more, or when the fragment becomes visible with an
 * empty list. Shared state ties these together: customInventoryId picks the inventory every shoe
 * request and launched activity uses, minResultNum and brand filter the list, and pagehttp tracks
 * the page. Most changes of filter or inventory end in refreshLayout.autoRefresh(), so the refresh
 * listener resets the page and reloads both statistics and list. An RxBus subscription receives
 * brand choices, and class-list data is handed out over the same bus.
 */
package com.valvolin.gosneakers.ui.warehouse;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.valvolin.gosneakers.R;
import com.valvolin.gosneakers.base.LazyFragment;
import com.valvolin.gosneakers.callback.SchedulerTransformer;
import com.valvolin.gosneakers.config.CustomRefreshListener;
import com.valvolin.gosneakers.config.LoginHelper;
import com.valvolin.gosneakers.config.RefreshHelper;
import com.valvolin.gosneakers.event.RxBus;
import com.valvolin.gosneakers.event.RxBusBean;
import com.valvolin.gosneakers.ui.hall.activity.DismountActivity;
import com.valvolin.gosneakers.ui.login.bean.MsgBean;
import com.valvolin.gosneakers.ui.warehouse.activity.AddGoodsWarehouseActivity;
import com.valvolin.gosneakers.ui.warehouse.activity.SearchWarehouseActivity;
import com.valvolin.gosneakers.ui.warehouse.activity.StockActivity;
import com.valvolin.gosneakers.ui.warehouse.activity.TrendActivity;
import com.valvolin.gosneakers.ui.warehouse.adapter.TopTitleListAdapter;
import com.valvolin.gosneakers.ui.warehouse.adapter.WarehouseListAdapter;
import com.valvolin.gosneakers.ui.warehouse.bean.WarehouseStaticsBean;
import com.valvolin.gosneakers.ui.warehouse.bean.WarehousecCustListBean;
import com.valvolin.gosneakers.ui.warehouse.bean.WarehousecLassListBean;
import com.valvolin.gosneakers.ui.warehouse.bean.WarehousecShoeListBean;
import com.valvolin.gosneakers.utils.LoggerUtils;
import com.valvolin.gosneakers.utils.RxToast;
import com.valvolin.gosneakers.view.dialogView.EmptyWarehouseDialog;
import com.valvolin.gosneakers.view.dialogView.TopTitleWarehouseDialog;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class FragmentWarehouse extends LazyFragment<FragmentWarehouseView, FragmentWarehousePresenter> implements FragmentWarehouseView {
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_num_sheoCount)
    TextView tvNumSheoCount;
    @BindView(R.id.tv_num_resultNum)
    TextView tvNumResultNum;
    @BindView(R.id.tv_num_sumPriceIn)
    TextView tvNumSumPriceIn;
    @BindView(R.id.tv_num_sumActualProfit)
    TextView tvNumSumActualProfit;
    @BindView(R.id.tv_num_serviceFeeRate)
    TextView tvNumServiceFeeRate;
    @BindView(R.id.tv_num_priceProfitMonth)
    TextView tvNumPriceProfitMonth;
    @BindView(R.id.tv_num_dayOutCount)
    TextView tvNumDayOutCount;
    @BindView(R.id.tv_num_dayInCount)
    TextView tvNumDayInCount;
    @BindView(R.id.tv_num_allOutCount)
    TextView tvNumAllOutCount;
    @BindView(R.id.tv_num_allInCount)
    TextView tvNumAllInCount;
    @BindView(R.id.tv_num_dayProfit)
    TextView tvNumDayProfit;
    @BindView(R.id.tv_num_sumPriceDo)
    TextView tvNumSumPriceDo;
    @BindView(R.id.tv_num_sumPriceProfit)
    TextView tvNumSumPriceProfit;
    @BindView(R.id.rv_top_title)
    RecyclerView rv_top_title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_list_is)
    LinearLayout llListIs;
    @BindView(R.id.iv_down)
    ImageView iv_down;
    @BindView(R.id.ll_top_text)
    RelativeLayout llTopText;
    @BindView(R.id.tv_btn_top_title)
    TextView tv_btn_top_title;
    @BindView(R.id.tv_tab_1)
    TextView tvTab1;
    @BindView(R.id.tv_tab_2)
    TextView tvTab2;
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    /**
     * Data list handed to the shoe adapter at construction; null until initViewList runs, which
     * onUserVisible relies on to skip loading before the views exist.
     */
    List<WarehousecShoeListBean.DataBean.ListBean> mList;
    WarehouseListAdapter mAdapter;
    /**
     * Data list handed to the inventory adapter; filled through replaceData when the inventory
     * list arrives.
     */
    List<WarehousecCustListBean.DataBean> TopList;
    TopTitleListAdapter topTitleListAdapter;
    /**
     * Cached class-list response; once set, the left button posts a bus event instead of fetching
     * again.
     */
    WarehousecLassListBean warehousecLassListBean;
    /**
     * Last inventory list response; the open-list button checks it for null and emptiness before
     * expanding the dropdown.
     */
    WarehousecCustListBean warehousecCustListBean;

    @Override
    protected FragmentWarehousePresenter createPresenter() {
        return new FragmentWarehousePresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_warehouse;
    }

    /**
     * Loads the first shoe page only when the list exists and is still empty, so coming back to a
     * screen that already shows rows does not refetch; before initView, mList is null and nothing
     * is requested.
     */
    @Override
    protected void onUserVisible() {
        if (mList != null && mList.size() == 0) {
            getListData();
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Must run before any bound view is touched below, since every @BindView field stays null
        // until binding.
        ButterKnife.bind(this, view);
        // Starts with the top banner shown and the inventory dropdown collapsed, keeping isTopText
        // and isTopList in step with the views.
        llTopText.setVisibility(View.VISIBLE);
        isTopText = 1;
        llListIs.setVisibility(View.GONE);
        isTopList = 0;
        initViewTab(1);
        initViewList();
        initRefreshLayout();
        // Only statistics and the inventory list are requested here; the shoe list waits for
        // onUserVisible or a refresh.
        mPresenter.onWarehouseStaticsData();
        mPresenter.onWarehousecCustListData();
        // Listens for bus events; only id 201 with sign 200 is handled, taking the event title as
        // the brand filter and then refreshing.
        rxBusSubscription = RxBus.getDefault().toObservable(RxBusBean.class)
                .compose(new SchedulerTransformer<RxBusBean>())
                .subscribe(new Action1<RxBusBean>() {
                    @Override
                    public void call(RxBusBean bean) {
                        if (bean.getId() == 201 && bean.getSign() == 200) {
                            brand = bean.getTitle();
                            // The 全部 title becomes an empty brand, which makes getListData use the
                            // request without a brand argument.
                            if (brand.equals("全部")) {
                                brand = "";
                            }
                            LoggerUtils.e("获取品牌：" + brand);
                            // autoRefresh runs the refresh listener, so the list restarts at page
                            // 1 under the new brand.
                            refreshLayout.autoRefresh();
                        }
                    }
                });
    }

    /**
     * 1 while the top banner is showing, 0 once it is closed; closing is one-way in this class.
     */
    int isTopText = 1;
    /**
     * 1 while the inventory dropdown is open, 0 while it is collapsed; toggled only by
     * ll_btn_open_list.
     */
    int isTopList = 0;
    /**
     * Read from login data when the fragment is constructed, so that data must already be present
     * then; later replaced by the inventory flagged with isNumber 1 or by an inventory the user
     * taps.
     */
    String customInventoryId = LoginHelper.getLonginData().getData().getId();
    /**
     * Minimum result count sent with every list request: 1 on tab 1 and 0 on tab 2.
     */
    int minResultNum = 1;

    @OnClick({R.id.tv_tab_1, R.id.tv_tab_2, R.id.sbtn_add, R.id.tv_Add, R.id.img_btn_cloce, R.id.tv_btn_top_title, R.id.img_btn_top_left, R.id.img_btn_top_search, R.id.img_add, R.id.img_btn_top_delete, R.id.ll_btn_open_list, R.id.ll_top_gone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each tab changes the label sizes and the minResultNum filter, then refreshes so the
            // list restarts from page 1 under the new filter.
            case R.id.tv_tab_1:
                initViewTab(1);
                minResultNum = 1;
                refreshLayout.autoRefresh();
                break;
            case R.id.tv_tab_2:
                initViewTab(2);
                minResultNum = 0;
                refreshLayout.autoRefresh();
                break;
            // This and img_add open the add-goods screen the same way, with sign 2 and the current
            // inventory id.
            case R.id.sbtn_add: {
                Bundle bundle = new Bundle();
                bundle.putString("customInventoryId", customInventoryId);
                bundle.putInt("sign", 2);
                $startActivity(AddGoodsWarehouseActivity.class, bundle);
                break;
            }
            // Hides the banner once; nothing here shows it again.
            case R.id.img_btn_cloce:
                if (isTopText == 1) {
                    llTopText.setVisibility(View.GONE);
                    isTopText = 0;
                }
                break;
            // The dialog is created on first press and reused; its listeners are set again on each
            // press. Confirming does not close it, onWarehousecCustAddSuccess does.
            case R.id.tv_Add:
                if (topTitleWarehouseDialog == null) {
                    topTitleWarehouseDialog = new TopTitleWarehouseDialog(getMe());
                }
                topTitleWarehouseDialog.getSbtn_next().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The trimmed name must be non-empty: "   " gives the error toast and
                        // sends no request.
                        if (!TextUtils.isEmpty(topTitleWarehouseDialog.getEt_name().getText().toString().trim())) {
                            mPresenter.onWarehousecCustAddData(topTitleWarehouseDialog.getEt_name().getText().toString().trim());
                        } else {
                            RxToast.error("请输入仓库名");
                        }
                    }
                });
                topTitleWarehouseDialog.getSbtn_cloce().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        topTitleWarehouseDialog.dismiss();
                    }
                });
                topTitleWarehouseDialog.show();
                break;
            // This button and ll_top_gone both toggle the ll_top panel between shown and hidden.
            case R.id.tv_btn_top_title:
                if (ll_top.getVisibility() == View.GONE) {
                    ll_top.setVisibility(View.VISIBLE);
                } else ll_top.setVisibility(View.GONE);
                break;
            // With no cached class list, the press fetches it and the success callback posts it as
            // id 200 sign 201; later presses post id 200 sign 200 with "left" instead.
            case R.id.img_btn_top_left:
                if (warehousecLassListBean != null) {
                    RxBus.getDefault().post(new RxBusBean(200, 200, "left"));
                } else {
                    mPresenter.onWarehousecLassListData();
                }

                break;
            case R.id.img_btn_top_search: {
                Bundle bundle = new Bundle();
                bundle.putString("customInventoryId", customInventoryId);
                $startActivity(SearchWarehouseActivity.class, bundle);
                break;
            }
            // A new dialog is made on each press; confirming closes it before asking the presenter
            // to clear, and the success callback reloads inventories and the list.
            case R.id.img_btn_top_delete:
                EmptyWarehouseDialog emptyWarehouseDialog = new EmptyWarehouseDialog(getMe());
                emptyWarehouseDialog.getSbtn_cloce().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        emptyWarehouseDialog.cancel();
                    }
                });
                emptyWarehouseDialog.getSbtn_next().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        emptyWarehouseDialog.cancel();
                        mPresenter.onWarehousecClearData();
                    }
                });
                emptyWarehouseDialog.show();
                break;
            case R.id.img_add: {
                Bundle bundle = new Bundle();
                bundle.putString("customInventoryId", customInventoryId);
                bundle.putInt("sign", 2);
                $startActivity(AddGoodsWarehouseActivity.class, bundle);
                break;
            }
            // Opening needs a loaded, non-empty inventory list, otherwise the press does nothing;
            // closing always works and swaps the arrow icon back.
            case R.id.ll_btn_open_list:
                if (isTopList == 0) {
                    if (warehousecCustListBean != null) {
                        if (warehousecCustListBean.getData().size() > 0) {
                            llListIs.setVisibility(View.VISIBLE);
                            isTopList = 1;
                            iv_down.setImageResource(R.drawable.ku_xia);
                        }
                    }

                } else {
                    iv_down.setImageResource(R.drawable.rigth_return);
                    llListIs.setVisibility(View.GONE);
                    isTopList = 0;
                }
                break;
            case R.id.ll_top_gone:
                if (ll_top.getVisibility() == View.VISIBLE) {
                    ll_top.setVisibility(View.GONE);
                } else ll_top.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Enlarges the chosen tab's label to 20 and shrinks the other to 14; any value other than 1 or
     * 2 leaves both unchanged.
     */
    private void initViewTab(int tab) {
        switch (tab) {
            case 1:
                tvTab1.setTextSize(20);
                tvTab2.setTextSize(14);
                break;
            case 2:
                tvTab1.setTextSize(14);
                tvTab2.setTextSize(20);
                break;
        }
    }

    /**
     * Created lazily by the tv_Add press and kept both for reuse and for dismissal after a
     * successful add.
     */
    TopTitleWarehouseDialog topTitleWarehouseDialog;

    /**
     * Builds the shoe list and the inventory list, each with its own vertical layout manager,
     * adapter and child-click handling, and creates the two data lists the adapters start from.
     */
    private void initViewList() {
        mList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(getMe(), LinearLayoutManager.VERTICAL, false);
        manager.setSmoothScrollbarEnabled(true); // 平滑过度属性
        manager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(manager);
        recyclerView.setNestedScrollingEnabled(false);
        mAdapter = new WarehouseListAdapter(R.layout.fragment_warehouse_item, mList);
        recyclerView.setAdapter(mAdapter);
        // All three buttons read the tapped row through mAdapter.getItem(position) and send the
        // current customInventoryId; each needs the row's size array to hold at least one size,
        // whose first entry goes as Size next to the full SizeList.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.sbtn_trend: {
                        Bundle bundle = new Bundle();
                        bundle.putString("customInventoryId", customInventoryId);
                        bundle.putString("ShoeNum", mAdapter.getItem(position).getShoeNum());
                        bundle.putString("Size", mAdapter.getItem(position).getSizeArray().get(0));
                        bundle.putString("shoeName", mAdapter.getItem(position).getShoeName());
                        bundle.putString("img", mAdapter.getItem(position).getImg());
                        bundle.putString("SellPrice", mAdapter.getItem(position).getSellPrice());
                        bundle.putString("MarketPrice", mAdapter.getItem(position).getMarketPrice());
                        bundle.putString("CreateTime", mAdapter.getItem(position).getSellDate());
                        bundle.putString("Corlor", mAdapter.getItem(position).getCorlor());
                        bundle.putString("Brand", mAdapter.getItem(position).getBrand());
                        bundle.putStringArrayList("SizeList", (ArrayList<String>) mAdapter.getItem(position).getSizeArray());
                        $startActivity(TrendActivity.class, bundle);
                        break;
                    }
                    // The stock screen gets a smaller bundle than the trend screen, with no
                    // prices, sell date or colour.
                    case R.id.sbtn_sell_out: {
                        Bundle bundle = new Bundle();
                        bundle.putString("customInventoryId", customInventoryId);
                        bundle.putString("ShoeNum", mAdapter.getItem(position).getShoeNum());
                        bundle.putString("Size", mAdapter.getItem(position).getSizeArray().get(0));
                        bundle.putString("shoeName", mAdapter.getItem(position).getShoeName());
                        bundle.putString("img", mAdapter.getItem(position).getImg());
                        bundle.putString("Brand", mAdapter.getItem(position).getBrand());
                        bundle.putStringArrayList("SizeList", (ArrayList<String>) mAdapter.getItem(position).getSizeArray());
                        $startActivity(StockActivity.class, bundle);
                        break;
                    }
                    // DismountActivity receives the name under the key ShoeName, while the trend
                    // and stock screens use shoeName.
                    case R.id.sbtn_dismount: {
                        Bundle bundle = new Bundle();
                        bundle.putString("ShoeNum", mAdapter.getItem(position).getShoeNum());
                        bundle.putString("customInventoryId", customInventoryId);
                        bundle.putString("img", mAdapter.getItem(position).getImg());
                        bundle.putString("ShoeName", mAdapter.getItem(position).getShoeName());
                        bundle.putString("Size", mAdapter.getItem(position).getSizeArray().get(0));
                        bundle.putString("Brand", mAdapter.getItem(position).getBrand());
                        bundle.putStringArrayList("SizeList", (ArrayList<String>) mAdapter.getItem(position).getSizeArray());
                        $startActivity(DismountActivity.class, bundle);
                        break;
                    }
                }
            }
        });

        TopList = new ArrayList<>();
        LinearLayoutManager topTitleManager = new LinearLayoutManager(getMe(), LinearLayoutManager.VERTICAL, false);
        topTitleManager.setSmoothScrollbarEnabled(true); // 平滑过度属性
        topTitleManager.setAutoMeasureEnabled(true);
        rv_top_title.setLayoutManager(topTitleManager);
        rv_top_title.setNestedScrollingEnabled(false);
        topTitleListAdapter = new TopTitleListAdapter(R.layout.fragment_top_title_item, TopList);
        rv_top_title.setAdapter(topTitleListAdapter);
        topTitleListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Tapping a row collapses the panel and remembers the tapped inventory and
                    // position; the title and customInventoryId change only in
                    // onWarehousecCustUpSuccess, once the presenter confirms.
                    case R.id.ll_item:
                        ll_top.setVisibility(View.GONE);
                        custTapBean = topTitleListAdapter.getItem(position);
                        positionCustTop = position;
                        mPresenter.onWarehousecCustUpData(topTitleListAdapter.getData().get(position).getId());
                        break;
                    case R.id.tv_btn_delete:
                        // Deletion sends only the row's id and leaves customInventoryId and the
                        // title as they are.
                        mPresenter.onWarehousecCustDeleteData(topTitleListAdapter.getItem(position).getId());
                        break;
                }
            }
        });
    }

    /**
     * Pull-to-refresh restarts at page 1 and reloads both statistics and the first page; load-more
     * advances pagehttp before requesting, so after page 1 it asks for page 2.
     */
    public void initRefreshLayout() {
        RefreshHelper.initRefreshLayout(refreshLayout, new CustomRefreshListener() {
            @Override
            public void _onRefresh(RefreshLayout refreshLayout) {
                pagehttp = 1;
                mPresenter.onWarehouseStaticsData();
                getListData();
            }

            @Override
            public void _onLoadMore(RefreshLayout refreshLayout) {
                pagehttp++;
                if (mList != null) {
                    getListData();
                }
            }
        });
    }

    /**
     * Current brand filter; an empty string means no brand filter.
     */
    String brand = "";

    /**
     * Picks between two presenter calls: with brand "X" it sends customInventoryId, minResultNum,
     * "X", pagehttp and pageNum; with an empty brand the brand argument is left out.
     */
    private void getListData() {
        if (!TextUtils.isEmpty(brand)) {
            mPresenter.onWarehousecShoeListData(customInventoryId, minResultNum, brand, pagehttp, pageNum);
        } else {
            mPresenter.onWarehousecShoeListData(customInventoryId, minResultNum, pagehttp, pageNum);
        }
    }

    @Override
    public void onError(String msg) {
        // Stops the refresh or load-more indicator for the current page so it does not keep
        // spinning after a failure, and steps a failed load-more's page back so the next one asks
        // for the same page again.
        RefreshHelper.finishRefresh(refreshLayout, pagehttp);
        // Example: if loading page 3 fails, pagehttp drops to 2 and the next load-more raises it
        // back to 3; a failure on page 1 leaves it at 1.
        if (pagehttp > 1) pagehttp--;
        RxToast.error(msg);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onWarehouseStaticsSuccess(WarehouseStaticsBean bean) {
        tvTime.setText("价格数据更新日期" + bean.getData().getUpdateTime());
        tvNumSheoCount.setText(String.valueOf(bean.getData().getSheoCount()));
        tvNumResultNum.setText(String.valueOf(bean.getData().getResultNum()));
        tvNumSumPriceIn.setText(String.valueOf(Integer.parseInt(bean.getData().getSumPriceIn()) / 100));
        // The sign is tested after dividing: 250 shows +2 in tv_red, -250 shows -2 in tv_lv, since
        // the minus is put in front of the absolute value, and -50 becomes 0 and shows +0 in
        // tv_red.
        if (Integer.parseInt(bean.getData().getSumActualProfit()) / 100 >= 0) {
            tvNumSumActualProfit.setTextColor(getResources().getColor(R.color.tv_red));
            tvNumSumActualProfit.setText("+" + String.valueOf(Integer.parseInt(bean.getData().getSumActualProfit()) / 100));
        } else {
            tvNumSumActualProfit.setTextColor(getResources().getColor(R.color.tv_lv));
            tvNumSumActualProfit.setText("-" + String.valueOf(Math.abs(Integer.parseInt(bean.getData().getSumActualProfit()) / 100)));
        }
        tvNumServiceFeeRate.setText(String.valueOf(bean.getData().getServiceFeeRate()));
        // Monthly profit follows the same divide-then-sign rule and colours as the actual profit
        // above.
        if (Integer.parseInt(bean.getData().getPriceProfitMonth()) / 100 >= 0) {
            tvNumPriceProfitMonth.setTextColor(getResources().getColor(R.color.tv_red));
            tvNumPriceProfitMonth.setText("+" + String.valueOf(Integer.parseInt(bean.getData().getPriceProfitMonth()) / 100));
        } else {
            tvNumPriceProfitMonth.setTextColor(getResources().getColor(R.color.tv_lv));
            tvNumPriceProfitMonth.setText("-" + String.valueOf(Math.abs(Integer.parseInt(bean.getData().getPriceProfitMonth()) / 100)));
        }
        tvNumDayOutCount.setText(String.valueOf(bean.getData().getDayOutCount()));
        tvNumDayInCount.setText(String.valueOf(bean.getData().getDayInCount()));
        tvNumAllInCount.setText(String.valueOf(bean.getData().getAllInCount()));
        // The total outbound count is shown as its absolute value, so a negative count appears
        // without a sign.
        tvNumAllOutCount.setText(String.valueOf(Math.abs(bean.getData().getAllOutCount())));
        // Day profit already comes as a number, so it is divided directly, under the same sign and
        // colour rule.
        if (bean.getData().getDayProfit() / 100 >= 0) {
            tvNumDayProfit.setTextColor(getResources().getColor(R.color.tv_red));
            tvNumDayProfit.setText("+" + String.valueOf(bean.getData().getDayProfit() / 100));
        } else {
            tvNumDayProfit.setTextColor(getResources().getColor(R.color.tv_lv));
            tvNumDayProfit.setText("-" + String.valueOf(Math.abs(bean.getData().getDayProfit() / 100)));
        }
        tvNumSumPriceDo.setText(String.valueOf(Integer.parseInt(bean.getData().getSumPriceDo()) / 100));
        // Same rule again: the sign decides both the prefix and the colour of the total price
        // profit.
        if (Integer.parseInt(bean.getData().getSumPriceProfit()) / 100 >= 0) {
            tvNumSumPriceProfit.setTextColor(getResources().getColor(R.color.tv_red));
            tvNumSumPriceProfit.setText("+" + String.valueOf(Integer.parseInt(bean.getData().getSumPriceProfit()) / 100));
        } else {
            tvNumSumPriceProfit.setTextColor(getResources().getColor(R.color.tv_lv));
            tvNumSumPriceProfit.setText("-" + String.valueOf(Math.abs(Integer.parseInt(bean.getData().getSumPriceProfit()) / 100)));
        }

        tvNumSheoCount.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvNumResultNum.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvNumSumPriceIn.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvNumSumActualProfit.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvNumServiceFeeRate.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvNumPriceProfitMonth.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvNumDayOutCount.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvNumDayInCount.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvNumAllOutCount.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvNumAllInCount.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvNumDayProfit.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvNumSumPriceDo.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvNumSumPriceProfit.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

    }

    @Override
    public void onWarehousecLassListSuccess(WarehousecLassListBean warehousecLassListBean) {
        this.warehousecLassListBean = warehousecLassListBean;
        RxBus.getDefault().post(new RxBusBean(200, 201, warehousecLassListBean));
    }

    @Override
    public void onWarehousecShoeListSuccess(WarehousecShoeListBean bean) {
        // Stops the refresh or load-more indicator first, whatever the response holds.
        RefreshHelper.finishRefresh(refreshLayout, pagehttp);
        // Page 1 replaces the list; empty or null data shows the empty view, hides the list and
        // marks no more data, so load-more stops. Later pages append, and an empty page only marks
        // no more data, leaving the shown rows alone.
        if (pagehttp == 1) {
            if (bean.getData() != null && bean.getData().getList().size() > 0) {
                llEmpty.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                mAdapter.replaceData(bean.getData().getList());
            } else {
                if (bean.getData() != null) {
                    mAdapter.replaceData(bean.getData().getList());
                } else {
                    // With no data object at all, an empty list still clears rows left from an
                    // earlier load.
                    mAdapter.replaceData(new ArrayList<WarehousecShoeListBean.DataBean.ListBean>());
                }
                llEmpty.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            if (bean.getData() != null && bean.getData().getList().size() > 0) {
                mAdapter.addData(bean.getData().getList());
            } else refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onWarehousecCustListSuccess(WarehousecCustListBean warehousecCustListBean) {
        this.warehousecCustListBean = warehousecCustListBean;
        for (int i = 0; i < warehousecCustListBean.getData().size(); i++) {
            if (warehousecCustListBean.getData().get(i).getIsNumber() == 1) {
                customInventoryId = warehousecCustListBean.getData().get(i).getId();
                tv_btn_top_title.setText(warehousecCustListBean.getData().get(i).getUserName());
            }
        }
        topTitleListAdapter.replaceData(warehousecCustListBean.getData());
    }

    @Override
    public void onWarehousecCustAddSuccess(MsgBean bean) {
        RxToast.success(bean.getMsg());
        if (topTitleWarehouseDialog != null) {
            topTitleWarehouseDialog.dismiss();
        }
        mPresenter.onWarehousecCustListData();
        refreshLayout.autoRefresh();
    }


    /**
     * Inventory tapped in the dropdown, read by onWarehousecCustUpSuccess; it is set just before
     * the update request, so it is present when the success arrives.
     */
    WarehousecCustListBean.DataBean custTapBean;
    String customInventoryName;
    /**
     * Position of the last tapped inventory row; -1 until a row is tapped.
     */
    int positionCustTop = -1;

    @Override
    public void onWarehousecCustUpSuccess(MsgBean bean) {
        tv_btn_top_title.setText(custTapBean.getUserName());
        customInventoryId = custTapBean.getId();
        topTitleListAdapter.refreshItem(positionCustTop);
        refreshLayout.autoRefresh();
    }

    @Override
    public void onWarehousecClearSuccess(MsgBean bean) {
        mPresenter.onWarehousecCustListData();
        refreshLayout.autoRefresh();
    }

    @Override
    public Context _getContext() {
        return null;
    }

    @Override
    public void onReLoggedIn(String msg) {

    }
}
