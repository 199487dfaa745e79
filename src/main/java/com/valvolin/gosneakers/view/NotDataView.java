/*
 * Inflates the empty-list placeholder and makes a tap on it call autoRefresh, so the list reloads
 * through the same path as a pull to refresh.
 */
package com.valvolin.gosneakers.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valvolin.gosneakers.R;

/**
 * 列表空数据View，点击重新刷新
 */
public class NotDataView {

    public static View notDataView(Activity activity, RecyclerView recyclerView, final SmartRefreshLayout refreshLayout) {
        // The RecyclerView's parent supplies layout params but the view is not attached; the
        // caller places it, for example as an adapter's empty view.
        View view = activity.getLayoutInflater().inflate(R.layout.show_empty_view, (ViewGroup) recyclerView.getParent(), false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshLayout.autoRefresh();
            }
        });
        return view;
    }
}
