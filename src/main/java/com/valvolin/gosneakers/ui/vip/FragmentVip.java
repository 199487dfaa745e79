/*
 * Shows the user's VIP status and the prices of three plans, with buttons to go on to
 * MyVipActivity, share an invite web page to WeChat, and open an agreement screen. initView fills
 * a horizontal strip with five fixed drawables and asks for the plan list once. onResume asks for
 * the user's VIP info every time the fragment resumes. The plan list bean is kept from its success
 * callback and forwarded to MyVipActivity.
 */
package com.valvolin.gosneakers.ui.vip;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.valvolin.gosneakers.R;
import com.valvolin.gosneakers.api.Api;
import com.valvolin.gosneakers.base.LazyFragment;
import com.valvolin.gosneakers.config.LoginHelper;
import com.valvolin.gosneakers.ui.login.AgreementActivity;
import com.valvolin.gosneakers.ui.vip.activity.MyVipActivity;
import com.valvolin.gosneakers.ui.vip.adapter.VipTopAdapter;
import com.valvolin.gosneakers.ui.vip.bean.MyVipBean;
import com.valvolin.gosneakers.ui.vip.bean.VipListBean;
import com.valvolin.gosneakers.utils.GlideUtil;
import com.valvolin.gosneakers.utils.RxToast;
import com.valvolin.gosneakers.utils.VersionUtils;
import com.valvolin.gosneakers.utils.WechatShareManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class FragmentVip extends LazyFragment<FragmentVipView, FragmentVipPresenter> implements FragmentVipView {


    @BindView(R.id.img_head)
    CircleImageView imgHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_vip_time)
    TextView tv_vip_time;
    @BindView(R.id.img_share_1)
    ImageView imgShare1;
    @BindView(R.id.img_share_2)
    ImageView imgShare2;
    @BindView(R.id.img_share_3)
    ImageView imgShare3;
    @BindView(R.id.rv_top)
    RecyclerView rvTop;
    @BindView(R.id.tv_money_ji)
    TextView tvMoneyJi;
    @BindView(R.id.tv_money_nian)
    TextView tvMoneyNian;
    @BindView(R.id.tv_money_yue)
    TextView tvMoneyYue;
    @BindView(R.id.r_sbtn_next)
    SuperButton sbtnNext;
    @BindView(R.id.img_vip)
    ImageView imgVip;

    VipTopAdapter mAdapter;
    /**
     * Holds drawable resource ids, not data from the server; VipTopAdapter shows them in the
     * strip.
     */
    List<Integer> mList;
    private WechatShareManager mShareManager;
    /**
     * Null until onVipListSuccess stores it.
     */
    VipListBean vipListBean;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_vip;
    }

    @Override
    protected FragmentVipPresenter createPresenter() {
        return new FragmentVipPresenter();
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        ButterKnife.bind(this, view);
        mShareManager = WechatShareManager.getInstance(getMe());
        mList = new ArrayList<>();
        // The drawables are added before the adapter is built, so the strip starts with all five
        // items.
        initData();

        LinearLayoutManager manager = new LinearLayoutManager(getMe());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rvTop.setLayoutManager(manager);
        rvTop.setNestedScrollingEnabled(false);
        mAdapter = new VipTopAdapter(R.layout.fragment_vip_rv_item, mList);
        rvTop.setAdapter(mAdapter);
        // The plan list is fetched only here, once per initView, while the VIP info is fetched in
        // onResume.
        mPresenter.onVipListData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The VIP status and expiry date are fetched again on every resume, not kept from the
        // first load.
        mPresenter.onMyVipData();
    }


    @Override
    protected void onUserVisible() {

    }

    private void initData() {
        mList.add(R.drawable.vip_rv_1);
        mList.add(R.drawable.vip_rv_2);
        mList.add(R.drawable.vip_rv_3);
        mList.add(R.drawable.vip_rv_4);
        mList.add(R.drawable.vip_rv_5);
    }


    @OnClick({R.id.r_sbtn_next, R.id.r_sbtn_share, R.id.img_btn_wen})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.r_sbtn_next://下一步
                bundle = new Bundle();
                // If the plan list has not arrived yet, vipListBean is still null and the bundle
                // carries null.
                bundle.putSerializable("vipListBean", vipListBean);
                $startActivity(MyVipActivity.class, bundle);
                break;
            case R.id.r_sbtn_share://分享
                // Sharing goes ahead only when WeChat is installed. The title starts with the
                // logged-in user's name and the link is API_SHARE_VIP_H5.
                if (VersionUtils.isWxInstall(getMe())) {
                    WechatShareManager.ShareContentWebpage content =
                            mShareManager.getShareContentWebpag(LoginHelper.getLonginData().getData().getUserName()
                                            + "邀请你加入GO球鞋仓库", "GO球鞋仓库是国内领先的球鞋/潮服库存管理系统，查看实时行情价格、调货等一体化的新一代管理系统！",
                                    Api.API_SHARE_VIP_H5, R.drawable.logo);
                    mShareManager.shareByWebchat(content, 0);
                } else {
                    RxToast.error("请安装微信");
                }
                break;
            case R.id.img_btn_wen://服务协议
                bundle = new Bundle();
                bundle.putInt("sign", 4);
                $startActivity(AgreementActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onError(String msg) {
        // Only shows the message; this screen keeps no paging or load state to undo.
        RxToast.error(msg);
    }

    @Override
    public void onReLoggedIn(String msg) {

    }

    @Override
    public void onMyVipSuccess(MyVipBean myVipBean) {
        GlideUtil.ImageLoad(getMe(), myVipBean.getData().getImg(), imgHead);
        tvName.setText(myVipBean.getData().getUserName());
        // Only isVip equal to 1 shows the badge, the expiry date and the renew label; any other
        // value gets the non-member text and hides the badge.
        if (myVipBean.getData().getIsVip() == 1) {
            imgVip.setVisibility(View.VISIBLE);
            tv_vip_time.setText("会员到期:  " + myVipBean.getData().getExpireDate());
            sbtnNext.setText("续费VIP特权");
        } else {
            imgVip.setVisibility(View.GONE);
            tv_vip_time.setText("开通VIP特权专项超值权益");
            sbtnNext.setText("获取VIP特权");
        }
    }

    @Override
    public void onVipListSuccess(VipListBean vipListBean) {
        this.vipListBean = vipListBean;
        // Prices are read by position: entry 0 goes to tvMoneyYue, 1 to tvMoneyNian and 2 to
        // tvMoneyJi. The list must therefore hold at least three entries in that order, or get
        // throws IndexOutOfBoundsException.
        tvMoneyYue.setText(String.valueOf(vipListBean.getData().get(0).getMoney()));
        tvMoneyNian.setText(String.valueOf(vipListBean.getData().get(1).getMoney()));
        tvMoneyJi.setText(String.valueOf(vipListBean.getData().get(2).getMoney()));

    }

    @Override
    public Context _getContext() {
        return null;
    }


}
