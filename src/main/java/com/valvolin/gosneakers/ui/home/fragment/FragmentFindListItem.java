/*
 * Shows one paged list of shoes from the home notice request, with pull-to-refresh, load-more and
 * an empty-state view. The id given to getInstance picks the list; initView reads it back from the
 * arguments, builds the adapter over mList and sets up the refresh layout. Refresh and load-more
 * set the inherited page counter and call getListData, which asks the presenter. The presenter
 * answers through onHomeListSuccess or onError, which end the refresh and then replace or append
 * rows. Tapping a row opens GoodsUserListActivity with that row's shoe data.
 */
package com.valvolin.gosneakers.ui.home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.valvolin.gosneakers.R;
import com.valvolin.gosneakers.base.LazyFragment;
import com.valvolin.gosneakers.config.CustomRefreshListener;
import com.valvolin.gosneakers.config.LoginHelper;
import com.valvolin.gosneakers.config.RefreshHelper;
import com.valvolin.gosneakers.ui.hall.activity.GoodsUserListActivity;
import com.valvolin.gosneakers.ui.home.adapter.FindListItemAdapter;
import com.valvolin.gosneakers.ui.home.bean.HomeListItemBean;
import com.valvolin.gosneakers.utils.RxToast;
import com.valvolin.gosneakers.view.NotDataView;

import java.util.ArrayList;
import java.util.List;

public class FragmentFindListItem extends LazyFragment<FragmentFindListItemView, FragmentFindListItemPresenter>
        implements FragmentFindListItemView {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    FindListItemAdapter mAdapter;
    private int mId;
    private View notDataView;
    List<HomeListItemBean.DataBean.ListBean> mList;

    @Override
    protected FragmentFindListItemPresenter createPresenter() {
        return new FragmentFindListItemPresenter();

    }

    @Override
    protected void onUserVisible() {
        // mList is null until initView runs, so this reloads from page 1 only when the view exists
        // and its list is empty.
        if (mList != null && mList.size() == 0) {
            pagehttp = 1;
            getListData();
        }
    }

    public static FragmentFindListItem getInstance(int id) {
        FragmentFindListItem fragmentFindListItem = new FragmentFindListItem();
        fragmentFindListItem.mId = id;
        // Kept in the arguments too, so a fragment the system recreates gets its list back.
        Bundle args = new Bundle();
        args.putInt("id", id);
        fragmentFindListItem.setArguments(args);
        return fragmentFindListItem;

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_home_find_list_item_list;

    }

    @Override
    public void initView(View view) {
        super.initView(view);
        ButterKnife.bind(this, view);
        // The fragment must be created through getInstance, or getArguments is null here.
        mId = getArguments().getInt("id");
        mList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(getMe());
        manager.setOrientation(RecyclerView.VERTICAL);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(manager);
        recyclerView.setNestedScrollingEnabled(false);
        // The adapter is built over mList, the same list that onUserVisible checks for emptiness.
        mAdapter = new FindListItemAdapter(R.layout.fragment_home_find_list_item_list_item, mList);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Each value is read from the tapped row, and sign carries this list's id to the
                // next screen.
                bundle.putString("size", mAdapter.getItem(position).getSize());
                bundle.putInt("sign", mId);
                bundle.putString("shoeNum", mAdapter.getItem(position).getShoeNum());
                bundle.putString("shoeImg", mAdapter.getItem(position).getImg());
                bundle.putString("shoeName", mAdapter.getItem(position).getShoeName());
                $startActivity(GoodsUserListActivity.class, bundle);
            }
        });

        // Built once here and set as the empty view whenever page 1 comes back with no rows.
        notDataView = NotDataView.notDataView(getActivity(), recyclerView, refreshLayout);
        initRefreshLayout();
    }

    public void initRefreshLayout() {
        RefreshHelper.initRefreshLayout(refreshLayout, new CustomRefreshListener() {
            @Override
            public void _onRefresh(RefreshLayout refreshlayout) {
                pagehttp = 1;
                getListData();
            }

            @Override
            public void _onLoadMore(RefreshLayout refreshlayout) {
                // Example: after page 2 has loaded, this asks for page 3, and a failure puts the
                // counter back to 2.
                pagehttp++;
                if (mList != null)
                    getListData();
            }
        });

    }

    private void getListData() {
        // LoginHelper must hold login data, because the token and user id are read from it on
        // every request; pageNum is sent as the page size alongside pagehttp.
        mPresenter.onHomeListData(LoginHelper.getLonginData().getData().getToken(), LoginHelper.getLonginData().getData().getId(), mId, pagehttp, pageNum);
    }

    @Override
    public void onError(String err) {
        // Ends the refresh or load-more and steps back the page a failed load-more asked for.
        RefreshHelper.finishRefresh(refreshLayout, pagehttp);
        if (pagehttp > 1) pagehttp--;
        RxToast.error(err);
    }

    @Override
    public void onHomeListSuccess(HomeListItemBean bean) {
        RefreshHelper.finishRefresh(refreshLayout, pagehttp);
        // Page 1 replaces all rows, so a refresh drops earlier pages. When it has no rows, the
        // list is cleared (or set from an empty list if data is missing) and the empty view is
        // set.
        if (pagehttp == 1) {
            if (bean.getData() != null && bean.getData().getList().size() > 0) {
                mAdapter.replaceData(bean.getData().getList());
            } else {
                mAdapter.replaceData(bean.getData() != null ? bean.getData().getList() : new ArrayList<HomeListItemBean.DataBean.ListBean>());
                mAdapter.setEmptyView(notDataView);
            }
        } else {
            // Later pages only append, so an empty later page leaves the rows unchanged.
            if (bean.getData() != null && bean.getData().getList().size() > 0) {
                mAdapter.addData(bean.getData().getList());
            }
        }
    }

    @Override
    public void onReLoggedIn(String err) {

    }

    @Override
    public Context _getContext() {
        return null;
    }


}
