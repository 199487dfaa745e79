/*
 * Shows a paged list from FragmentOfficialChannelPresenter in a RecyclerView under a
 * SmartRefreshLayout. Pull-to-refresh sets the inherited pagehttp to 1 and load-more raises it,
 * then both call getListData; the presenter answers with onHomeListSuccess or onError, which end
 * the refresh and replace, append or roll back. Tapping a row opens HomeOffcialChannelActivity
 * with the row's id, and the share button sends that row's detail link to WeChat when it is
 * installed.
 */
package com.valvolin.gosneakers.ui.home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.valvolin.gosneakers.R;
import com.valvolin.gosneakers.api.Api;
import com.valvolin.gosneakers.base.LazyFragment;
import com.valvolin.gosneakers.config.CustomRefreshListener;
import com.valvolin.gosneakers.config.LoginHelper;
import com.valvolin.gosneakers.config.RefreshHelper;
import com.valvolin.gosneakers.ui.home.activity.HomeOffcialChannelActivity;
import com.valvolin.gosneakers.ui.home.adapter.OfficialChannelAdapter;
import com.valvolin.gosneakers.ui.home.bean.HomeListBean;
import com.valvolin.gosneakers.utils.RxToast;
import com.valvolin.gosneakers.utils.VersionUtils;
import com.valvolin.gosneakers.utils.WechatShareManager;
import com.valvolin.gosneakers.view.NotDataView;

import java.util.ArrayList;
import java.util.List;

/**
 * 匹配频道：分页的消息列表，点击打开详情，分享按钮分享到微信
 */
public class FragmentOfficialChannel extends LazyFragment<FragmentOfficialChannelView, FragmentOfficialChannelPresenter>
        implements FragmentOfficialChannelView {

    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    OfficialChannelAdapter mAdapter;
    /**
     * The adapter is built on this list, so it shares the adapter's data and its size tells
     * whether anything has loaded.
     */
    List<HomeListBean.DataBean.ListBean> mList;
    private View notDataView;
    private WechatShareManager mShareManager;

    public static FragmentOfficialChannel getInstance(int id) {
        return new FragmentOfficialChannel();
    }

    @Override
    protected FragmentOfficialChannelPresenter createPresenter() {
        return new FragmentOfficialChannelPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_official_channel;
    }

    @Override
    protected void onUserVisible() {
        // Loads page 1 on becoming visible only while the list is empty; before initView mList is
        // null, so nothing is requested, and a filled list is not reloaded.
        if (mList != null && mList.size() == 0) {
            pagehttp = 1;
            getListData();
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        recyclerView = view.findViewById(R.id.recyclerView);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        mShareManager = WechatShareManager.getInstance(getMe());
        mList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getMe()));
        recyclerView.setNestedScrollingEnabled(false);
        mAdapter = new OfficialChannelAdapter(R.layout.fragment_official_channel_item, mList);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // getItem reads the adapter's current data, so the id fits the tapped row after
                // pages are appended or replaced.
                bundle.putString("id", mAdapter.getItem(position).getId());
                $startActivity(HomeOffcialChannelActivity.class, bundle);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the share button is handled; other child views do nothing.
                if (view.getId() == R.id.img_btn_share) {
                    if (VersionUtils.isWxInstall(getMe())) {
                        HomeListBean.DataBean.ListBean item = mAdapter.getItem(position);
                        // The link is the same URL the detail screen loads for this id, titled
                        // with the row's main title, with the app logo as thumbnail.
                        WechatShareManager.ShareContentWebpage content =
                                mShareManager.getShareContentWebpag(item.getMainTitle(),
                                        "匹配频道", Api.API_HOME_DETAILS_H5 + "?id=" + item.getId(), R.drawable.logo);
                        mShareManager.shareByWebchat(content, 0);
                    } else {
                        RxToast.error("请安装微信");
                    }
                }
            }
        });
        // Built once here; it is set on the adapter only when the first page comes back empty.
        notDataView = NotDataView.notDataView(getActivity(), recyclerView, refreshLayout);
        initRefreshLayout();
    }

    public void initRefreshLayout() {
        RefreshHelper.initRefreshLayout(refreshLayout, new CustomRefreshListener() {
            @Override
            public void _onRefresh(RefreshLayout refreshlayout) {
                // A refresh always starts again from page 1.
                pagehttp = 1;
                getListData();
            }

            @Override
            public void _onLoadMore(RefreshLayout refreshlayout) {
                // Raised before the request, so the page sent is the new one: with 3 pages shown,
                // the request asks for page 4.
                pagehttp++;
                getListData();
            }
        });
    }

    private void getListData() {
        // The token comes from the stored login, and pageNum is sent as the page size.
        mPresenter.onHomeListData(LoginHelper.getLonginData().getData().getToken(), pagehttp, pageNum);
    }

    @Override
    public void onError(String err) {
        // Runs before the rollback, so RefreshHelper sees the page number the failed request used.
        RefreshHelper.finishRefresh(refreshLayout, pagehttp);
        // A failed load-more gives its page back, so the next one asks for it again.
        if (pagehttp > 1) pagehttp--;
        RxToast.error(err);
    }

    @Override
    public void onHomeListSuccess(HomeListBean bean) {
        RefreshHelper.finishRefresh(refreshLayout, pagehttp);
        // Page 1 replaces all rows: after a refresh with 3 pages shown, only the first page's rows
        // remain.
        if (pagehttp == 1) {
            if (bean.getData() != null && bean.getData().getList().size() > 0) {
                mAdapter.replaceData(bean.getData().getList());
            } else {
                // An empty first page clears the rows before the empty view is shown.
                mAdapter.replaceData(new ArrayList<HomeListBean.DataBean.ListBean>());
                mAdapter.setEmptyView(notDataView);
            }
        } else if (bean.getData() != null && bean.getData().getList().size() > 0) {
            mAdapter.addData(bean.getData().getList());
        }
    }

    @Override
    public void onReLoggedIn(String err) {

    }

    @Override
    public Context _getContext() {
        return getMe();
    }
}
