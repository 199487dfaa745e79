/*
 * Searches one custom inventory by keyword and lists the matching shoes in a paged,
 * pull-to-refresh list. Pressing the search key stores the trimmed text and triggers autoRefresh;
 * the refresh handler resets pagehttp to 1 and calls getListData, while load-more increments
 * pagehttp first. Results arrive in onWarehousecShoeListSuccess, which replaces the list on page 1
 * and appends on later pages. Row buttons open other screens with a Bundle built from the tapped
 * item.
 */
package com.valvolin.gosneakers.ui.warehouse.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.valvolin.gosneakers.R;
import com.valvolin.gosneakers.base.IBaseActivity;
import com.valvolin.gosneakers.config.CustomRefreshListener;
import com.valvolin.gosneakers.config.RefreshHelper;
import com.valvolin.gosneakers.ui.hall.activity.DismountActivity;
import com.valvolin.gosneakers.ui.warehouse.adapter.WarehouseListAdapter;
import com.valvolin.gosneakers.ui.warehouse.bean.WarehousecShoeListBean;
import com.valvolin.gosneakers.utils.OpenWxUtil;
import com.valvolin.gosneakers.utils.RxToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 仓库内搜索：按关键字查仓库商品，行内按钮与仓库列表相同
 */
public class SearchWarehouseActivity extends IBaseActivity<SearchWarehouseView, SearchWarehousePresenter> implements SearchWarehouseView {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    WarehouseListAdapter mAdapter;
    List<WarehousecShoeListBean.DataBean.ListBean> mList;
    /**
     * Read once from the launching Intent and sent with every list request and in every row
     * Bundle.
     */
    String customInventoryId;
    /**
     * Starts empty, so the first load in initView runs with no keyword; it changes only when the
     * search key is pressed.
     */
    String searchKey = "";

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_search_warehouse;
    }

    @Override
    protected SearchWarehousePresenter createPresenter() {
        return new SearchWarehousePresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleBar("搜索");
        customInventoryId = getIntent().getExtras().getString("customInventoryId");
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(etSearch);
                    searchKey = etSearch.getText().toString().trim();
                    // Goes through the refresh listener rather than calling getListData directly,
                    // so pagehttp is reset to 1 and the old results are replaced.
                    refreshLayout.autoRefresh();
                }
                // Returning false leaves the editor's own handling of the action in place.
                return false;
            }
        });
        mList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getMe()));
        recyclerView.setNestedScrollingEnabled(false);
        mAdapter = new WarehouseListAdapter(R.layout.fragment_warehouse_item, mList);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                WarehousecShoeListBean.DataBean.ListBean item = mAdapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("customInventoryId", customInventoryId);
                bundle.putString("ShoeNum", item.getShoeNum());
                // Size takes the first entry of sizeArray, so the item needs at least one size;
                // the full list goes along as SizeList.
                bundle.putString("Size", item.getSizeArray().get(0));
                bundle.putString("shoeName", item.getShoeName());
                bundle.putString("img", item.getImg());
                bundle.putString("Brand", item.getBrand());
                bundle.putStringArrayList("SizeList", (ArrayList<String>) item.getSizeArray());
                // All three buttons share the bundle above. Trend adds price, sell-date and colour
                // fields, dismount adds the shoe name again under the ShoeName key, and
                // sbtn_sell_out sends the bundle unchanged.
                switch (view.getId()) {
                    case R.id.sbtn_trend:
                        bundle.putString("SellPrice", item.getSellPrice());
                        bundle.putString("MarketPrice", item.getMarketPrice());
                        bundle.putString("CreateTime", item.getSellDate());
                        bundle.putString("Corlor", item.getCorlor());
                        $startActivity(TrendActivity.class, bundle);
                        break;
                    case R.id.sbtn_sell_out:
                        $startActivity(StockActivity.class, bundle);
                        break;
                    case R.id.sbtn_dismount:
                        bundle.putString("ShoeName", item.getShoeName());
                        $startActivity(DismountActivity.class, bundle);
                        break;
                }
            }
        });
        getListData();
    }

    @Override
    public void initRefreshLayout() {
        super.initRefreshLayout();
        RefreshHelper.initRefreshLayout(refreshLayout, new CustomRefreshListener() {
            @Override
            public void _onRefresh(RefreshLayout refreshLayout) {
                pagehttp = 1;
                getListData();
            }

            @Override
            public void _onLoadMore(RefreshLayout refreshLayout) {
                pagehttp++;
                getListData();
            }
        });
    }

    private void getListData() {
        // The 0 is a fixed third argument ahead of the page number and page size; pagehttp and
        // pageNum are inherited paging fields.
        mPresenter.onWarehousecShoeListData(customInventoryId, searchKey, 0, pagehttp, pageNum);
    }

    @OnClick(R.id.sbtn_add)
    public void onViewClicked() {
        // Copies a fixed string to the clipboard, then calls OpenWxUtil.openWx; no search or list
        // state is touched.
        CopyToClipboard(getMe(), "example-service");
        OpenWxUtil.openWx(getMe());
    }

    @Override
    public void onError(String msg) {
        RefreshHelper.finishRefresh(refreshLayout, pagehttp);
        // A failed load-more gives its page back, so the next one asks for it again.
        if (pagehttp > 1) pagehttp--;
        RxToast.error(msg);
    }

    @Override
    public void onReLoggedIn(String msg) {

    }

    @Override
    public void onWarehousecShoeListSuccess(WarehousecShoeListBean bean) {
        RefreshHelper.finishRefresh(refreshLayout, pagehttp);
        // A null data object and an empty list both count as empty.
        boolean empty = bean.getData() == null || bean.getData().getList().size() <= 0;
        // Page 1 swaps in the new list, or an empty one, and toggles between the list and the
        // empty view; for example, a search with no hits on page 1 hides recyclerView and shows
        // llEmpty.
        if (pagehttp == 1) {
            mAdapter.replaceData(empty ? new ArrayList<WarehousecShoeListBean.DataBean.ListBean>() : bean.getData().getList());
            recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
            llEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        } else if (!empty) {
            mAdapter.addData(bean.getData().getList());
        }
    }

    @Override
    public Context _getContext() {
        return getMe();
    }
}
