/*
 * Shows one user's list of goods in one of two modes, picked by the "sign" extra. The user can
 * page through it, batch-delist selected rows, or share a generated image to WeChat. Lists load
 * through SeekOutPresenter, and results come back through the two onSeekOutListSuccess overloads.
 * pagehttp is the shared page cursor: every reload resets it to 1 and load-more advances it. Row
 * check state and check-icon visibility live on the list items, so each mode toggle mutates mList
 * and then redraws the adapter. Sharing opens ScreenshoListActivity, and the image to send arrives
 * separately as an RxBus event carrying a Bitmap.
 */
package com.valvolin.gosneakers.ui.me.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.valvolin.gosneakers.R;
import com.valvolin.gosneakers.base.IBaseActivity;
import com.valvolin.gosneakers.callback.SchedulerTransformer;
import com.valvolin.gosneakers.config.CustomRefreshListener;
import com.valvolin.gosneakers.config.LoginHelper;
import com.valvolin.gosneakers.config.RefreshHelper;
import com.valvolin.gosneakers.event.RxBus;
import com.valvolin.gosneakers.event.RxBusBean;
import com.valvolin.gosneakers.ui.hall.activity.GoodsDetailsActivity;
import com.valvolin.gosneakers.ui.hall.adapter.HallListItemAdapter;
import com.valvolin.gosneakers.ui.hall.bean.HeHomePageListBean;
import com.valvolin.gosneakers.ui.login.bean.MsgBean;
import com.valvolin.gosneakers.utils.GlideUtil;
import com.valvolin.gosneakers.utils.LoggerUtils;
import com.valvolin.gosneakers.utils.RxToast;
import com.valvolin.gosneakers.utils.StringUtil;
import com.valvolin.gosneakers.utils.VersionUtils;
import com.valvolin.gosneakers.utils.WechatShareManager;
import com.valvolin.gosneakers.view.NotDataView;
import com.valvolin.gosneakers.view.PopupWindow.CommonPopupWindow;
import com.valvolin.gosneakers.view.PopupWindow.CommonUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.functions.Action1;

/**
 * Serves as the presenter's view callback target and as the popup's child-view callback, so the
 * share popup's buttons are wired in getChildView rather than in initView.
 */
public class SeekOutActivity extends IBaseActivity<SeekOutView, SeekOutPresenter> implements SeekOutView, CommonPopupWindow.ViewInterface {

    @BindView(R.id.r_sbtn_cancel)
    SuperButton r_sbtn_cancel;
    @BindView(R.id.r_sbtn_add)
    SuperButton r_sbtn_add;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.img_check)
    ImageView imgCheck;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_num)
    TextView tv_num;

    /**
     * Holds the launch extras after initView; the click handlers later reuse and overwrite this
     * field for the extras they pass on.
     */
    Bundle bundle;
    /**
     * Backing list handed to mAdapter; the click handlers index it by adapter position, and it is
     * what gets serialized into the screenshot screen's extras.
     */
    List<HeHomePageListBean.DataBean.ListBean> mList;
    SeekOutListAdapter mAdapter;
    /**
     * Select-all toggle state; only the select-all button changes it, so ticking every row by hand
     * leaves it false.
     */
    boolean isSelectAll = false;
    /**
     * 1 shows the delisting variant and any other value shows the request variant. Before reaching
     * the server or GoodsDetailsActivity, 2 is mapped to 0: sign 2 sends type 0, while sign 1
     * sends type 1.
     */
    int sign;
    /**
     * Count text from the launch extras, shown as-is after the mode label; it is not recomputed as
     * rows load or are delisted.
     */
    String num;
    private View notDataView;
    private WechatShareManager mShareManager;
    private CommonPopupWindow popupWindowShare;
    /**
     * Share target picked in the popup: 1 for the wx button, 2 for the pyq button. The RxBus
     * handler passes shareSign == 1 to WXsharePic, so the flag stays 1 unless the pyq button was
     * the last one pressed.
     */
    int shareSign = 1;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_seek_s;
    }

    @Override
    protected SeekOutPresenter createPresenter() {
        return new SeekOutPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 each time the screen resumes, so rows added or delisted elsewhere
        // show up without a manual refresh.
        pagehttp = 1;
        getListData();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Requires launch extras: getExtras returns null without them and the next line would
        // throw.
        bundle = getIntent().getExtras();
        sign = bundle.getInt("sign");
        num = bundle.getString("num");
        // Only the delisting variant gets the batch-delist button; the other variant gets the add
        // button instead.
        if (sign == 1) {
            setTitleBar("我的出货");
            tv_num.setText("出货物数量  " + num);
            r_sbtn_cancel.setVisibility(View.VISIBLE);
            r_sbtn_add.setVisibility(View.GONE);
        } else {
            setTitleBar("我的求货");
            tv_num.setText("求货物数量  " + num);
            r_sbtn_cancel.setVisibility(View.GONE);
            r_sbtn_add.setVisibility(View.VISIBLE);
        }
        mList = new ArrayList<>();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getMe());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        mAdapter = new SeekOutListAdapter(R.layout.activity_seek_s_item, mList);
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The details screen gets the row's number, image and name plus the mapped sign,
                // so a sign of 2 arrives there as 0.
                HeHomePageListBean.DataBean.ListBean item = mAdapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putInt("sign", sign == 2 ? 0 : sign);
                bundle.putString("shoeNum", item.getShoeNum());
                bundle.putString("shoeImg", item.getImg());
                bundle.putString("shoeName", item.getShoeName());
                $startActivity(GoodsDetailsActivity.class, bundle);
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.img_check:
                        // Flips one row's select flag; convert redraws the check icon from that
                        // flag, and this touches neither isSelectAll nor the header icon.
                        if (mAdapter.getItem(position).isSelect()) {
                            mList.get(position).setSelect(false);
                        } else {
                            mList.get(position).setSelect(true);
                        }
                        mAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });

        //设置空数据View
        notDataView = NotDataView.notDataView(SeekOutActivity.this, recyclerView, refreshLayout);
        // -- 微信分享 --//
        mShareManager = WechatShareManager.getInstance(getMe());
        // Acts only on events whose id and sign are both 400, and expects such an event's object
        // to be a Bitmap.
        rxBusSubscription = RxBus.getDefault().toObservable(RxBusBean.class)
                .compose(new SchedulerTransformer<RxBusBean>())
                .subscribe(new Action1<RxBusBean>() {
                    @Override
                    public void call(RxBusBean rxBusBean) {
                        if (rxBusBean.getId() == 400 && rxBusBean.getSign() == 400) {
                            if (popupWindowShare != null) {
                                popupWindowShare.dismiss();
                            }
                            // Closes the share popup first, then sends the bitmap. The first
                            // argument joins a fixed prefix with the current time, so each send
                            // gets a fresh value; the boolean is true only when shareSign is 1.
                            mShareManager.WXsharePic("he" + System.currentTimeMillis(), shareSign == 1, (Bitmap) rxBusBean.getObjBean());
                        }
                    }
                });
    }

    @Override
    public void initRefreshLayout() {
        super.initRefreshLayout();
        //初始化SmartRefreshLayout
        RefreshHelper.initRefreshLayout(refreshLayout, new CustomRefreshListener() {
            @Override
            public void _onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1, which onSeekOutListSuccess treats as a
                // replace rather than an append.
                pagehttp = 1;
                getListData();
            }

            @Override
            public void _onLoadMore(RefreshLayout refreshLayout) {
                // Advances the page before requesting, e.g. from 1 to 2, so the reply is appended
                // to the rows already shown.
                pagehttp = pagehttp + 1;
                if (mList != null) {
                    getListData();
                }
            }
        });
    }


    /**
     * Reads the token and user id from the stored login data on each call, and sends the current
     * pagehttp with the inherited page size. The reply lands in
     * onSeekOutListSuccess(HeHomePageListBean).
     */
    private void getListData() {
        mPresenter.onSeekOutListData(LoginHelper.getLonginData().getData().getToken(),
                sign == 2 ? 0 : sign, LoginHelper.getLonginData().getData().getId(), pagehttp, pageNum);
    }

    /**
     * Batch-delist mode flag: 1 is normal, 0 is selection mode, with row check icons shown and the
     * top bar visible.
     */
    int isDismount = 1;

    @OnClick({R.id.r_sbtn_cancel, R.id.r_sbtn_add, R.id.ll_btn_check, R.id.sbtn_next, R.id.r_sbtn_share, R.id.r_sbtn_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.r_sbtn_cancel:
                // Toggles the mode. Entering marks every loaded row so convert shows its check
                // icon; leaving clears the mark. Rows loaded later pick up the mark in
                // onSeekOutListSuccess.
                if (isDismount == 1) {
                    r_sbtn_cancel.setText("取消下架");
                    rlTop.setVisibility(View.VISIBLE);
                    for (int i = 0; i < mList.size(); i++) {
                        mList.get(i).setGone(true);
                    }
                    mAdapter.notifyDataSetChanged();
                    isDismount = 0;
                } else {
                    r_sbtn_cancel.setText("批量下架");
                    rlTop.setVisibility(View.GONE);
                    for (int i = 0; i < mList.size(); i++) {
                        mList.get(i).setGone(false);
                    }
                    mAdapter.notifyDataSetChanged();
                    isDismount = 1;
                }
                break;
            case R.id.r_sbtn_add:
                $startActivity(AddAskingGoodsActivity.class);
                break;
            case R.id.ll_btn_check:
                // Sets every row's select flag to the same value and swaps the header icon to
                // match.
                if (isSelectAll) {
                    imgCheck.setImageResource(R.drawable.no_selecte);
                    for (int i = 0; i < mList.size(); i++) {
                        mList.get(i).setSelect(false);
                    }
                    isSelectAll = false;
                } else {
                    imgCheck.setImageResource(R.drawable.choice_true);
                    for (int i = 0; i < mList.size(); i++) {
                        mList.get(i).setSelect(true);
                    }
                    isSelectAll = true;
                }
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.sbtn_next:
                // Collects the numbers of the selected rows; nothing is sent when none are
                // selected. On success the presenter calls onSeekOutListSuccess(MsgBean), which
                // reloads page 1.
                List<String> stringList = new ArrayList<>();
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).isSelect()) {
                        stringList.add(mList.get(i).getShoeNum());
                    }
                }
                LoggerUtils.e("选择好的：" + StringUtil.convertListToString(stringList));
                if (stringList.size() > 0) {
                    mPresenter.onSeekDismountData(LoginHelper.getLonginData().getData().getToken(), StringUtil.convertListToString(stringList));
                }
                break;
            case R.id.r_sbtn_share:
                showShare();
                break;
            case R.id.r_sbtn_img:
                // Passes the whole loaded list, cast to Serializable, plus the unmapped sign to
                // the screenshot screen; with no rows it only shows an error toast.
                if (mList != null && mList.size() > 0) {
                    bundle = new Bundle();
                    bundle.putSerializable("listData", (Serializable) mList);
                    bundle.putInt("sign", sign);
                    $startActivity(ScreenshoListActivity.class, bundle);
                } else {
                    RxToast.error("没有数据，无法生成图片");
                }
                break;
        }
    }

    private void showShare() {
        // A new popup is built only when none exists or the last one is no longer showing, so
        // repeated taps do not stack popups.
        if (popupWindowShare == null || !popupWindowShare.isShowing()) {
            // Inflates the layout once just to measure it, so the popup can be full width and
            // exactly as tall as its content.
            View shareView = LayoutInflater.from(getMe()).inflate(R.layout.pw_share, null);
            CommonUtil.measureWidthAndHeight(shareView);
            popupWindowShare = new CommonPopupWindow.Builder(getMe())
                    .setView(R.layout.pw_share)
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, shareView.getMeasuredHeight())
                    .setBackGroundLevel(0.5f)//设置背景的灰度
                    .setAnimationStyle(R.style.AnimUp)//设置动画
                    .setViewOnclickListener(SeekOutActivity.this)//设置view
                    .create();
            // Anchored to the content root at the bottom of the screen.
            popupWindowShare.showAtLocation(findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        // Each share button sets shareSign first. If WeChat is installed and rows exist, it then
        // opens the screenshot screen with type 1. The chosen target is read later, when the
        // bitmap event arrives.
        if (layoutResId == R.layout.pw_share) {
            view.findViewById(R.id.tv_btn_wx).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareSign = 1;
                    if (VersionUtils.isWxInstall(getMe())) {
                        if (mList != null && mList.size() > 0) {
                            bundle = new Bundle();
                            bundle.putSerializable("listData", (Serializable) mList);
                            bundle.putInt("sign", sign);
                            bundle.putInt("type", 1);
                            $startActivity(ScreenshoListActivity.class, bundle);
                        } else {
                            RxToast.error("没有数据，无法分享");
                        }
                    } else {
                        RxToast.error("请安装微信");
                    }
                }
            });
            view.findViewById(R.id.tv_btn_pyq).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same flow as the wx button except shareSign is 2, so WXsharePic later
                    // receives false.
                    shareSign = 2;
                    if (VersionUtils.isWxInstall(getMe())) {
                        if (mList != null && mList.size() > 0) {
                            bundle = new Bundle();
                            bundle.putSerializable("listData", (Serializable) mList);
                            bundle.putInt("sign", sign);
                            bundle.putInt("type", 1);
                            $startActivity(ScreenshoListActivity.class, bundle);
                        } else {
                            RxToast.error("没有数据，无法分享");
                        }
                    } else {
                        RxToast.error("请安装微信");
                    }
                }
            });
        }
    }

    @Override
    public void onError(String msg) {
        RxToast.error(msg);
    }

    @Override
    public Context _getContext() {
        return null;
    }

    @Override
    public void onReLoggedIn(String msg) {

    }

    @Override
    public void onSeekOutListSuccess(HeHomePageListBean listBean) {
        // Ends the refresh or load-more animation for the current page before the data is applied.
        RefreshHelper.finishRefresh(refreshLayout, pagehttp);
        // In batch-delist mode the new rows show their check icons too.
        if (isDismount == 0 && listBean.getData() != null) {
            for (HeHomePageListBean.DataBean.ListBean item : listBean.getData().getList()) {
                item.setGone(true);
            }
        }
        // Page 1 replaces the rows, and an empty or missing list clears them and shows the empty
        // view. Later pages append only non-empty results, so an empty final page adds nothing.
        if (pagehttp == 1) {
            if (listBean.getData() != null && listBean.getData().getList().size() > 0) {
                mAdapter.replaceData(listBean.getData().getList());
            } else {
                mAdapter.replaceData(listBean.getData() != null
                        ? listBean.getData().getList()
                        : new ArrayList<HeHomePageListBean.DataBean.ListBean>());
                mAdapter.setEmptyView(notDataView);
            }
        } else {
            if (listBean.getData() != null && listBean.getData().getList().size() > 0) {
                mAdapter.addData(listBean.getData().getList());
            }
        }
    }

    @Override
    public void onSeekOutListSuccess(MsgBean msgBean) {
        RxToast.success(msgBean.getMsg());
        // After the delist toast, the list restarts from page 1 so the delisted rows disappear.
        pagehttp = 1;
        getListData();
    }

    /**
     * Row adapter; apart from its own items, it reads only the outer activity's sign, which it
     * passes to each size list.
     */
    class SeekOutListAdapter extends BaseQuickAdapter<HeHomePageListBean.DataBean.ListBean, BaseViewHolder> {
        public SeekOutListAdapter(int layoutResId, List<HeHomePageListBean.DataBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, HeHomePageListBean.DataBean.ListBean item) {
            // Registers the row's check icon with the child-click listener set in initView.
            helper.addOnClickListener(R.id.img_check);
            GlideUtil.ImageLoad(mContext, item.getImg(), helper.getView(R.id.img));
            helper.setText(R.id.shoeName, item.getShoeName())
                    .setText(R.id.brand, item.getShoeNum());
            List<String> strings = new ArrayList<>();
            // Sizes arrive as one comma-separated string, e.g. "40,41,42" becomes three entries
            // for the horizontal size list.
            strings = Arrays.asList(item.getSize().split(","));
            RecyclerView rvSize = helper.getView(R.id.rvsize);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            linearLayoutManager.setSmoothScrollbarEnabled(true);
            linearLayoutManager.setAutoMeasureEnabled(true);
            rvSize.setLayoutManager(linearLayoutManager);
            rvSize.setNestedScrollingEnabled(false);
            // A new layout manager and size adapter are made on every bind.
            HallListItemAdapter sizeAdapter = new HallListItemAdapter(R.layout.fragment_hall_list_item_i, strings, sign);
            rvSize.setAdapter(sizeAdapter);

            ImageView imgCheck = helper.getView(R.id.img_check);
            // The icon image follows the select flag and its visibility follows the gone flag; a
            // true gone flag means visible, and it is set while in batch-delist mode.
            if (item.isSelect()) {
                imgCheck.setImageResource(R.drawable.choice_true);
            } else {
                imgCheck.setImageResource(R.drawable.no_selecte);
            }
            if (item.isGone()) {
                imgCheck.setVisibility(View.VISIBLE);
            } else {
                imgCheck.setVisibility(View.GONE);
            }
        }

    }
}
