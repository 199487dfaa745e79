/*
 * Shows a paged list of contact records for one type, given as mId when the fragment is created.
 * Pull-to-refresh asks the presenter for page 1 and load-more for the next page, always through
 * getListData. A result for page 1 replaces the rows, and a later page is appended. A failed load
 * of a later page steps pagehttp back. Each row's buttons either copy a WeChat number and open
 * WeChat, or open a report screen for that row's matched user.
 */
package com.valvolin.gosneakers.ui.me.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.valvolin.gosneakers.ui.me.activity.ReportActivity;
import com.valvolin.gosneakers.ui.me.adapter.ContactRecordAdapter;
import com.valvolin.gosneakers.ui.me.bean.ContactRecordListBean;
import com.valvolin.gosneakers.utils.OpenWxUtil;
import com.valvolin.gosneakers.utils.RxToast;
import com.valvolin.gosneakers.view.NotDataView;

import java.util.ArrayList;
import java.util.List;

public class FragmentContactRecord extends LazyFragment<FragmentContactRecordView, FragmentContactRecordPresenter> implements FragmentContactRecordView {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    ContactRecordAdapter mAdapter;
    /**
     * The same list instance is handed to the adapter, and onUserVisible reads its size to decide
     * whether to reload.
     */
    List<ContactRecordListBean.DataBean.ListBean> mList;
    private View notDataView;
    /**
     * Sent as the request's type and given to the adapter, so it must be read before the adapter
     * and the refresh listeners are set up.
     */
    private int mId;

    /**
     * id is sent as the request's type parameter and is also passed to the adapter. It is kept in
     * the arguments too, so a fragment the system recreates keeps it.
     */
    public static FragmentContactRecord getInstance(int id) {
        FragmentContactRecord fragment = new FragmentContactRecord();
        fragment.mId = id;
        Bundle args = new Bundle();
        args.putInt("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_activity_contact_record_list;
    }

    @Override
    protected FragmentContactRecordPresenter createPresenter() {
        return new FragmentContactRecordPresenter();
    }


    @Override
    protected void onUserVisible() {
        // mList is assigned only in initView, so null here means the views are not built yet. A
        // reload from page 1 happens only when the list is still empty, so a list that already has
        // rows is not fetched again on each visit.
        if (mList != null)
            if (mList.size() == 0) {
                pagehttp = 1;
                getListData();
            }
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        ButterKnife.bind(this, view);
        // A fragment recreated by the system starts with mId at 0, so the value is read back from
        // the arguments before the adapter receives it.
        mId = getArguments().getInt("id");
        mList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(getMe());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(manager);
        recyclerView.setNestedScrollingEnabled(false);

        mAdapter = new ContactRecordAdapter(R.layout.fragment_activity_contact_record_list_item, mList, mId);
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        // Built once and reused as the adapter's empty view whenever page 1 comes back with no
        // rows.
        notDataView = NotDataView.notDataView(getActivity(), recyclerView, refreshLayout);
        //点击事件
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.r_sbtn_copy://复制
                        // A null or empty number does nothing: nothing is copied and WeChat is not
                        // opened.
                        String wxNum = mAdapter.getItem(position).getMatchWxNum();
                        if (!TextUtils.isEmpty(wxNum)) {
                            CopyToClipboard(getActivity(), wxNum);
                            OpenWxUtil.openWx(getMe());
                        }
                        break;
                    case R.id.tv_btn_report://举报
                        Bundle bundle = new Bundle();
                        // The report screen gets the row's matched user id and its muExtend value
                        // as isMerchant.
                        bundle.putString("reportUserId", mAdapter.getItem(position).getMatchUserId());
                        bundle.putInt("isMerchant", mAdapter.getItem(position).getMuExtend());
                        $startActivity(ReportActivity.class, bundle);
                        break;
                }
            }
        });

        // Set up last, because its callbacks call getListData, which needs mId and the adapter to
        // be ready.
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
                // The page is raised before the request. If the request fails, onError lowers it
                // again, so a failed load of page 3 leaves pagehttp at 2 and the next load-more
                // asks for 3 again.
                pagehttp++;
                if (mList != null)
                    getListData();
            }
        });

    }

    private void getListData() {
        // Reads the token and user id from the stored login data on every call, sends mId as the
        // type, and sends pageNum as the page size.
        mPresenter.onContactRecordListData(LoginHelper.getLonginData().getData().getToken(), mId, LoginHelper.getLonginData().getData().getId(), pagehttp, pageNum);
    }

    /**
     * 复制到剪切板
     *
     * @param text 需要赋值的内容
     */
    public static void CopyToClipboard(Context context, String text) {
        //获取剪贴板管理器：
        ClipData clip = ClipData.newPlainText("text", text);
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(clip);
        // The toast is shown as soon as the clip has been set, whatever the text is.
        RxToast.success("复制成功");
    }

    @Override
    public void onError(String msg) {
        // Ends the refresh or load-more and steps back the page a failed load-more asked for.
        RefreshHelper.finishRefresh(refreshLayout, pagehttp);
        // A failed refresh keeps pagehttp at 1. Only a later page is taken back, so it can be
        // asked for again.
        if (pagehttp > 1) pagehttp--;
        RxToast.error(msg);
    }

    @Override
    public void onReLoggedIn(String msg) {

    }

    @Override
    public void onContactRecordListSuccess(ContactRecordListBean contactRecordListBean) {
        // The refresh or load-more is ended first, so the indicator stops whether the page turns
        // out to have rows or not.
        RefreshHelper.finishRefresh(refreshLayout, pagehttp);
        // Page 1 replaces everything. A later page is appended only if it has rows, so an empty
        // later page leaves the list as it is.
        if (pagehttp == 1) {
            if (contactRecordListBean.getData() != null && contactRecordListBean.getData().getList().size() > 0) {
                mAdapter.replaceData(contactRecordListBean.getData().getList());
            } else {
                // When data is null, an empty list still clears the old rows, so that the empty
                // view becomes visible.
                mAdapter.replaceData(contactRecordListBean.getData() != null
                        ? contactRecordListBean.getData().getList() : new ArrayList<>());
                mAdapter.setEmptyView(notDataView);
            }
        } else {
            if (contactRecordListBean.getData() != null && contactRecordListBean.getData().getList().size() > 0)
                mAdapter.addData(contactRecordListBean.getData().getList());
        }
    }

    @Override
    public Context _getContext() {
        return null;
    }
}
