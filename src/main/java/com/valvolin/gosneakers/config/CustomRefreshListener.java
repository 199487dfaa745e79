package com.valvolin.gosneakers.config;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * des:封装刷新监听
 */
public interface CustomRefreshListener {

    /**
     * 下拉刷新
     *
     * @param refreshLayout
     */
    void _onRefresh(RefreshLayout refreshLayout);

    /**
     * 上拉加载更多
     *
     * @param refreshLayout
     */
    void _onLoadMore(RefreshLayout refreshLayout);
}
