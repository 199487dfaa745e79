/*
 * Shows search results for a shoe query read from the intent extras, and acts as the view for
 * FragmentHallListPresenter. initView reads the query, sets up the list and empty view, and loads
 * page 1. Pull-to-refresh reloads page 1 and load-more asks for the next page. The presenter
 * answers through onHomeListSuccess, which replaces rows for page 1 and appends them for later
 * pages, or through onError. Tapping a result opens GoodsDetailsActivity for that shoe.
 */
package com.valvolin.gosneakers.ui.hall.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.valvolin.gosneakers.R;
import com.valvolin.gosneakers.base.IBaseActivity;
import com.valvolin.gosneakers.config.CustomRefreshListener;
import com.valvolin.gosneakers.config.LoginHelper;
import com.valvolin.gosneakers.config.RefreshHelper;
import com.valvolin.gosneakers.ui.hall.adapter.HallListAdapter;
import com.valvolin.gosneakers.ui.hall.bean.HallListBean;
import com.valvolin.gosneakers.ui.hall.fragment.FragmentHallListPresenter;
import com.valvolin.gosneakers.ui.hall.fragment.FragmentHallListView;
import com.valvolin.gosneakers.utils.RxToast;

import java.util.ArrayList;
import java.util.List;

//查询页
public class QueryActivity extends IBaseActivity<FragmentHallListView, FragmentHallListPresenter> implements FragmentHallListView {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    HallListAdapter mAdapter;
    List<HallListBean.DataBean.ListBean> mList;
    private View notDataView;




    /**
     * Listing type read from the extras. It is passed to the adapter, to the list request, and to
     * the details screen as 'sign'.
     */
    int type = 0;


    String shoeName;
    String shoeNum;
    String size;
    Bundle bundle;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_query;
    }

    @Override
    protected FragmentHallListPresenter createPresenter() {
        return new FragmentHallListPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleBar("查询");

        // The caller must start this screen with extras. Without a bundle, getInt throws.
        bundle = getIntent().getExtras();
        type = bundle.getInt("type");
        shoeName = bundle.getString("shoeName");
        shoeNum = bundle.getString("shoeNum");
        size = bundle.getString("size");

        mList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(getMe());
        manager.setOrientation(RecyclerView.VERTICAL);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(manager);

        recyclerView.setNestedScrollingEnabled(false);
        mAdapter = new HallListAdapter(R.layout.fragment_hall_list_item, mList, type);
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HallListBean.DataBean.ListBean listBean = mAdapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putInt("sign", type);
                bundle.putString("shoeNum", listBean.getShoeNum());
                bundle.putString("shoeImg", listBean.getImg());
                bundle.putString("shoeName", listBean.getShoeName());
                $startActivity(GoodsDetailsActivity.class, bundle);
            }
        });

        // Inflated with the list's parent for layout params but not attached. It becomes the
        // adapter's empty view only when page 1 comes back empty, and tapping it starts a refresh.
        notDataView = getLayoutInflater().inflate(R.layout.show_empty_view, (ViewGroup) recyclerView.getParent(), false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshLayout.autoRefresh();
            }
        });

        // pagehttp is the page number shared by the first load, refresh, load-more and onError.
        // Every fresh load starts it at 1.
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
                // The page is advanced before the request so that getListData sends the new
                // number; onError steps it back if the load fails.
                pagehttp++;
                if (mList != null) {
                    getListData();
                }
            }
        });
    }


    /**
     * 获取列表数据
     */
    private void getListData() {
        // Reads the token from the stored login data, so a user must be logged in. The type and
        // query strings from the extras go along with pagehttp and pageNum.
        mPresenter.onHomeListData(LoginHelper.getLonginData().getData().getToken(), type, shoeName, shoeNum, size, pagehttp, pageNum);
    }


    @Override
    public void onError(String message) {
        // Ends the refresh or load-more and steps back the page a failed load-more asked for.
        RefreshHelper.finishRefresh(refreshLayout, pagehttp);
        // For example, a failed load-more of page 3 drops pagehttp back to 2, so the next pull
        // asks for page 3 again. A failed first page stays at 1.
        if (pagehttp > 1) pagehttp--;
        RxToast.error(message);
    }

    @Override
    public void onHomeListSuccess(HallListBean bean) {
        // Called before the data checks so the refresh or load-more indicator stops even when the
        // page is empty.
        RefreshHelper.finishRefresh(refreshLayout, pagehttp);

        if (pagehttp == 1) {
            if (bean.getData() != null && bean.getData().getList().size() > 0) {
                mAdapter.replaceData(bean.getData().getList());
            } else {
                // An empty page 1 still replaces the old rows, so results from an earlier load are
                // cleared before the empty view shows.
                mAdapter.replaceData(bean.getData() != null
                        ? bean.getData().getList()
                        : new ArrayList<HallListBean.DataBean.ListBean>());
                mAdapter.setEmptyView(notDataView);
            }
        } else {
            // An empty later page adds nothing and leaves the list as it was.
            if (bean.getData() != null && bean.getData().getList().size() > 0) {
                mAdapter.addData(bean.getData().getList());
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
}
