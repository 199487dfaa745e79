/*
 * A lazily loaded fragment that shows one hall list, chosen by an id, page by page. The presenter
 * fetches pages with the logged-in token and reports back through onHomeListSuccess or onError.
 * Both finish the refresh layout, and then either replace or append the adapter data or undo the
 * page step. Pull-to-refresh resets pagehttp to 1, load-more increments it first, and a failure
 * steps it back. Tapping a row opens the details screen with that row's fields and the id.
 */
package com.valvolin.gosneakers.ui.hall.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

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
import com.valvolin.gosneakers.config.CustomRefreshListener;
import com.valvolin.gosneakers.config.LoginHelper;
import com.valvolin.gosneakers.config.RefreshHelper;
import com.valvolin.gosneakers.ui.hall.activity.GoodsDetailsActivity;
import com.valvolin.gosneakers.ui.hall.adapter.HallListAdapter;
import com.valvolin.gosneakers.ui.hall.bean.HallListBean;
import com.valvolin.gosneakers.ui.me.activity.AddAskingGoodsActivity;
import com.valvolin.gosneakers.utils.RxToast;
import com.valvolin.gosneakers.view.NotDataView;

import java.util.ArrayList;
import java.util.List;

public class FragmentHallList extends LazyFragment<FragmentHallListView, FragmentHallListPresenter> implements FragmentHallListView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    HallListAdapter mAdapter;
    List<HallListBean.DataBean.ListBean> mList;
    private View notDataView;
    /**
     * Sent as the request's type, passed to the adapters for chip color, and sent to the details
     * screen as "sign". Id 0 is the only one that shows the add button.
     */
    private int mId;
    @BindView(R.id.img_add)
    ImageView img_add;

    public static FragmentHallList getInstance(int id) {
        FragmentHallList fragmentHallList = new FragmentHallList();
        fragmentHallList.mId = id;
        // Kept in the arguments too, so a fragment the system recreates gets its list back.
        Bundle args = new Bundle();
        args.putInt("id", id);
        fragmentHallList.setArguments(args);
        return fragmentHallList;
    }

    @Override
    protected FragmentHallListPresenter createPresenter() {
        return new FragmentHallListPresenter();
    }

    @Override
    protected void onUserVisible() {
        // Loads only once initView has built the list and the list is still empty. A tab that
        // already has rows is not fetched again when it becomes visible.
        if (mList != null && mList.size() == 0) {
            pagehttp = 1;
            getListData();
        }
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_home_find_list_item_list;
    }


    @Override
    public void initView(View view) {
        super.initView(view);
        ButterKnife.bind(this, view);
        // The fragment has to be made through getInstance, otherwise getArguments() returns null
        // here.
        mId = getArguments().getInt("id");
        if (mId == 0) {
            img_add.setVisibility(View.VISIBLE);
        } else {
            img_add.setVisibility(View.GONE);
        }
        mList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getMe());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        // The same id goes to the adapter, so the size chips in this list all share one color
        // scheme.
        mAdapter = new HallListAdapter(R.layout.fragment_hall_list_item, mList, mId);
        recyclerView.setAdapter(mAdapter);
        // The empty view is attached only after a first page comes back empty, so the list does
        // not look empty while the first load is still running.
        notDataView = NotDataView.notDataView(getActivity(), recyclerView, refreshLayout);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HallListBean.DataBean.ListBean item = mAdapter.getItem(position);
                Bundle bundle = new Bundle();
                // The details screen receives the list id under "sign" together with the row's
                // number, image and name.
                bundle.putInt("sign", mId);
                bundle.putString("shoeNum", item.getShoeNum());
                bundle.putString("shoeImg", item.getImg());
                bundle.putString("shoeName", item.getShoeName());
                $startActivity(GoodsDetailsActivity.class, bundle);
            }
        });

        initRefreshLayout();
    }

    public void initRefreshLayout() {
        RefreshHelper.initRefreshLayout(refreshLayout, new CustomRefreshListener() {
            @Override
            public void _onRefresh(RefreshLayout refreshLayout) {
                pagehttp = 1;
                getListData();
            }

            @Override
            public void _onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request. If that request fails, onError lowers it
                // again, so the same page is asked for on the next load-more.
                pagehttp++;
                if (mList != null) {
                    getListData();
                }
            }
        });
    }

    private void getListData() {
        // Sends the current pagehttp with pageNum as the page size and mId as the type. Pages
        // count from 1.
        mPresenter.onHomeListData(LoginHelper.getLonginData().getData().getToken(), mId, pagehttp, pageNum);
    }

    @Override
    public Context _getContext() {
        return null;
    }

    @Override
    public void onReLoggedIn(String tag) {

    }

    @Override
    public void onError(String msg) {
        // Ends the refresh or load-more and steps back the page a failed load-more asked for.
        RefreshHelper.finishRefresh(refreshLayout, pagehttp);
        // For example, a load-more that moves from page 2 to 3 and fails goes back to 2, so the
        // next pull asks for 3 again. A failed refresh stays at 1.
        if (pagehttp > 1) pagehttp--;
        RxToast.error(msg);
    }

    @Override
    public void onHomeListSuccess(HallListBean bean) {
        RefreshHelper.finishRefresh(refreshLayout, pagehttp);
        // Page 1 replaces every row, covering both a pull-to-refresh and the first load. Later
        // pages append.
        if (pagehttp == 1) {
            if (bean.getData() == null || bean.getData().getList().size() <= 0) {
                // Replacing with an empty list clears any old rows, so the empty view can show
                // instead of stale data.
                mAdapter.replaceData(bean.getData() == null
                        ? new ArrayList<HallListBean.DataBean.ListBean>()
                        : bean.getData().getList());
                mAdapter.setEmptyView(notDataView);
            } else {
                mAdapter.replaceData(bean.getData().getList());
            }
        } else {
            // An empty or missing later page leaves the rows as they are and adds nothing.
            if (bean.getData() != null && bean.getData().getList().size() > 0) {
                mAdapter.addData(bean.getData().getList());
            }
        }
    }

    /**
     * Only reachable for id 0, because initView hides the add image for every other id.
     */
    @OnClick({R.id.img_add})
    public void onViewClicked() {
        $startActivity(AddAskingGoodsActivity.class);
    }
}
