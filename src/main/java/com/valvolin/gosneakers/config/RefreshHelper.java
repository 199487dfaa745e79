/*
 * Wraps SmartRefreshLayout setup. initRefreshLayout sets up the layout's behaviour and passes
 * pull-down and pull-up events to a CustomRefreshListener. Once loading ends, finishRefresh stops
 * the refresh or load-more gesture that the code argument selects.
 */
package com.valvolin.gosneakers.config;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * des:封装配置简单的case
 */
public class RefreshHelper {
    /**
     * 加载完成 刷新或者是加载更多
     *
     * @param smartRefreshLayout
     * @param code               1 为刷新，其他为加载更多
     */
    public static void finishRefresh(SmartRefreshLayout smartRefreshLayout, int code) {
        // A null layout is ignored here, although initRefreshLayout does require a non-null
        // layout.
        if (smartRefreshLayout != null) {
            // Only 1 finishes a refresh. Any other value, such as 0, 2 or -1, finishes a
            // load-more.
            if (code == 1) {
                //完成刷新
                smartRefreshLayout.finishRefresh();
            } else {
                //完成加载更多
                smartRefreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * 初始化刷新配置
     *
     * @param smartRefreshLayout
     * @param refreshListener
     */
    public static void initRefreshLayout(SmartRefreshLayout smartRefreshLayout, final CustomRefreshListener refreshListener) {
        //关闭自动加载功能
        smartRefreshLayout.setEnableAutoLoadMore(false);
        // These two calls stop the content from taking touches while a refresh or load is in
        // progress.
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setDisableContentWhenLoading(true);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
        smartRefreshLayout.setEnableFooterTranslationContent(true);
        // The listener is captured and only called when an event fires. If it is null, that later
        // call throws NullPointerException rather than failing here.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshListener._onRefresh(refreshLayout);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshListener._onLoadMore(refreshLayout);
            }
        });
    }
}
