/*
 * Shows another user's page: the name and avatar passed in as extras, a count that the presenter
 * loads once, and a paged list of that user's shoe posts, each with a horizontal row of sizes.
 * initView reads the extras, adds a scroll listener that fades the top bar in as the app bar
 * collapses, then asks for list page 1 and the count. Refresh and load-more reuse getListData with
 * the inherited pagehttp counter, and the presenter callbacks fill the views or step the page back
 * on error. The contact button copies the wxNum extra and calls OpenWxUtil.openWx.
 */
package com.valvolin.gosneakers.ui.hall.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.valvolin.gosneakers.R;
import com.valvolin.gosneakers.base.IBaseActivity;
import com.valvolin.gosneakers.config.CustomRefreshListener;
import com.valvolin.gosneakers.config.LoginHelper;
import com.valvolin.gosneakers.config.RefreshHelper;
import com.valvolin.gosneakers.ui.hall.adapter.HallListItemAdapter;
import com.valvolin.gosneakers.ui.hall.bean.HeHomePageListBean;
import com.valvolin.gosneakers.ui.hall.bean.HeNumBean;
import com.valvolin.gosneakers.utils.GlideUtil;
import com.valvolin.gosneakers.utils.OpenWxUtil;
import com.valvolin.gosneakers.utils.RxToast;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HeHomePageActivity extends IBaseActivity<HeHomePageView, HeHomePagePresenter> implements HeHomePageView {
    @BindView(R.id.ll_btn_left)
    RelativeLayout llBtnLeft;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.img_cover_url)
    ImageView imgCoverUrl;
    @BindView(R.id.img_avatar)
    CircleImageView imgAvatar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    Bundle bundle;
    int sign;
    String userid, wxNum, userName, userImg;
    List<HeHomePageListBean.DataBean.ListBean> mList;
    HeHomeListAdapter mAdapter;
    @BindView(R.id.fl_layout)
    FrameLayout flLayout;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    public void beforeInitView() {
        super.beforeInitView();
        // Asks ImmersionBar for a light status-bar font over the cover header instead of a dark
        // one.
        mImmersionBar.statusBarDarkFont(false).init();
    }

    @Override
    protected HeHomePagePresenter createPresenter() {
        return new HeHomePagePresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_hehome;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // All five extras are read here; sign also selects which list the presenter loads, and
        // each adapter row uses it again.
        bundle = getIntent().getExtras();
        sign = bundle.getInt("sign");
        userid = bundle.getString("userid");
        wxNum = bundle.getString("wxNum");
        userName = bundle.getString("userName");
        userImg = bundle.getString("userImg");
        if (sign == 0) {
            tvTopTitle.setText("Ta的求货");
        } else {
            tvTopTitle.setText("Ta的出货");
        }
        tvTitle.setText(userName);
        GlideUtil.ImageLoad(getMe(), userImg, imgAvatar);

        // The title starts out white, but the first offset callback replaces that colour with
        // black at the alpha for the current scroll position.
        tvTopTitle.setTextColor(getResources().getColor(R.color.main_white));
        //添加监听
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //取绝对值
                int offset = Math.abs(verticalOffset);
                int total = appBarLayout.getTotalScrollRange();
                // Keeps scale within 0..1. With total 300 and offset -150, scale is 0.5 and alpha
                // 127.5 is cast to 127. If total is 0, 0/0 gives NaN and the cast gives 0, fully
                // transparent.
                if (offset <= total) {
                    //计算透明度，255表示不透明
                    float scale = (float) offset / total;
                    float alpha = scale * 255;
                    //修改顶部布局的背景颜色，第一个参数是透明度
                    flLayout.setBackgroundColor(Color.argb((int) alpha, 0xFF, 0xFF, 0xFF));
                    // As the app bar collapses, the background fades in to white and the title
                    // fades in to black by the same alpha, so at full collapse both are fully
                    // opaque.
                    tvTopTitle.setTextColor(Color.argb((int) alpha, 0x00, 0x00, 0x00));
                }
            }
        });

        mList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getMe());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        mAdapter = new HeHomeListAdapter(R.layout.fragment_hall_list_item, mList);
        recyclerView.setAdapter(mAdapter);
        pagehttp = 1;
        getListData();
        // The count is requested only here, so a pull-to-refresh reloads the list but not tvNum.
        mPresenter.onGHeHomeNumData(LoginHelper.getLonginData().getData().getToken(), sign, userid);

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
                pagehttp++;
                // The page moves forward before the request is sent; onError steps it back when
                // the load fails.
                if (mList != null) getListData();
            }
        });
    }

    private void getListData() {
        // Needs a logged-in user, because the token is read through LoginHelper on every call; the
        // request also carries sign, the viewed user's id, the page and the inherited page size.
        mPresenter.onGHeHomePageData(LoginHelper.getLonginData().getData().getToken(), sign, userid, pagehttp, pageNum);
    }


    @OnClick({R.id.ll_btn_left, R.id.r_sbtn_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_btn_left:
                finish();
                break;
            case R.id.r_sbtn_phone:
                // wxNum comes only from the intent extra, so a missing or empty extra makes this
                // button show the toast every time.
                if (!TextUtils.isEmpty(wxNum)) {
                    CopyToClipboard(this, wxNum);
                    OpenWxUtil.openWx(getMe());
                } else {
                    RxToast.error("对方微信号为空");
                }
                break;
        }
    }
    @Override
    public void onError(String message) {
        // Ends the refresh or load-more and steps back the page a failed load-more asked for.
        RefreshHelper.finishRefresh(refreshLayout, pagehttp);
        // Only pages above 1 are stepped back, so a failed page-1 refresh keeps pagehttp at 1.
        if (pagehttp > 1) pagehttp--;
        RxToast.error(message);
    }

    @Override
    public void onGHeHomePageRuccess(HeHomePageListBean bean) {
        RefreshHelper.finishRefresh(refreshLayout, pagehttp);
        // Page 1 replaces all rows, with none when there is no data; later pages append only
        // non-empty results.
        if (pagehttp == 1) {
            if (bean.getData() != null && bean.getData().getList().size() > 0) {
                mAdapter.replaceData(bean.getData().getList());
            } else {
                mAdapter.replaceData(new ArrayList<HeHomePageListBean.DataBean.ListBean>());
            }
        } else {
            if (bean.getData() != null && bean.getData().getList().size() > 0) {
                mAdapter.addData(bean.getData().getList());
            }
        }
    }

    @Override
    public void onGHeHomeNumRuccess(HeNumBean item) {
        // String concatenation turns whatever getData returns into text for the counter.
        tvNum.setText(item.getData() + "");
    }

    @Override
    public Context _getContext() {
        return null;
    }

    @Override
    public void onReLoggedIn(String message) {

    }

    class HeHomeListAdapter extends BaseQuickAdapter<HeHomePageListBean.DataBean.ListBean, BaseViewHolder> {
        public HeHomeListAdapter(int layoutResId, List<HeHomePageListBean.DataBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, HeHomePageListBean.DataBean.ListBean item) {
            GlideUtil.ImageLoad(mContext, item.getImg(), holder.getView(R.id.img));
            holder.setText(R.id.shoeName, item.getShoeName())
                    .setText(R.id.brand, item.getShoeNum());
            List<String> sizes = new ArrayList<>();
            // Sizes arrive as one comma-joined string: "38,39,40" gives three entries.
            // Arrays.asList returns a fixed-size list backed by the split array.
            sizes = Arrays.asList(item.getSize().split(","));


            RecyclerView rvsize = holder.getView(R.id.rvsize);
            // A new layout manager and adapter are created on every bind, so a recycled row never
            // keeps the previous item's sizes.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            layoutManager.setSmoothScrollbarEnabled(true);
            layoutManager.setAutoMeasureEnabled(true);
            rvsize.setLayoutManager(layoutManager);
            rvsize.setNestedScrollingEnabled(false);
            // The last argument is 2 when sign is 0 and 1 otherwise, so the size chips match the
            // 求货 or 出货 list shown.
            rvsize.setAdapter(new HallListItemAdapter(R.layout.fragment_hall_list_item_i, sizes, sign == 0 ? 2 : 1));
        }
    }

}
