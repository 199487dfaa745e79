/*
 * Shows the signed-in user's profile screen and lets the user change their service fee. onResume
 * fills the name, avatar and WeChat id from the login data held by LoginHelper, then asks the
 * presenter for fresh user info. The presenter answers through onUserInfoSuccess or onError, which
 * end the pull-to-refresh spinner. onUserInfoSuccess stores the result in userInfoBean, which
 * several click targets and the fee popup read later. The fee popup is built in showNum and filled
 * in getChildView. Its submit button posts through the presenter, and onUserUpFeeRateSuccess
 * reloads the user info and closes the popup.
 */
package com.valvolin.gosneakers.ui.me;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.valvolin.gosneakers.R;
import com.valvolin.gosneakers.base.LazyFragment;
import com.valvolin.gosneakers.base.MyApplication;
import com.valvolin.gosneakers.config.CustomRefreshListener;
import com.valvolin.gosneakers.config.LoginHelper;
import com.valvolin.gosneakers.config.RefreshHelper;
import com.valvolin.gosneakers.ui.login.bean.MsgBean;
import com.valvolin.gosneakers.ui.me.activity.AboutUsActivity;
import com.valvolin.gosneakers.ui.me.activity.AccessLibActivity;
import com.valvolin.gosneakers.ui.me.activity.AuthenticationActivity;
import com.valvolin.gosneakers.ui.me.activity.ContactRecordActivity;
import com.valvolin.gosneakers.ui.me.activity.SeekOutActivity;
import com.valvolin.gosneakers.ui.me.activity.UserInfoActivity;
import com.valvolin.gosneakers.ui.me.bean.UserAuthInfoBean;
import com.valvolin.gosneakers.ui.me.bean.UserInfoBean;
import com.valvolin.gosneakers.utils.GlideUtil;
import com.valvolin.gosneakers.utils.RxToast;
import com.valvolin.gosneakers.view.PopupWindow.CommonPopupWindow;
import com.valvolin.gosneakers.view.PopupWindow.CommonUtil;

/**
 * Acts both as the view the presenter reports to and as the CommonPopupWindow.ViewInterface that
 * gets the fee popup's content view to wire up.
 */
public class FragmentMe extends LazyFragment<FragmentMeView, FragmentMePresenter> implements FragmentMeView, CommonPopupWindow.ViewInterface {

    /**
     * Filled by ButterKnife.bind in initView, so every bound view is null before that call.
     */
    @BindView(R.id.img_head)
    RoundedImageView imgHead;
    @BindView(R.id.img_vip_1)
    ImageView imgVip1;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.img_vip_2)
    ImageView imgVip2;
    @BindView(R.id.tv_wechat_id)
    TextView tvWechatId;
    /**
     * Each count TextView is written only in onUserInfoSuccess and keeps its layout text until the
     * first successful load.
     */
    @BindView(R.id.tv_warehousing_list_num)
    TextView tvWarehousingListNum;
    @BindView(R.id.ll_btn_warehousing_list)
    LinearLayout llBtnWarehousingList;
    @BindView(R.id.tv_outbound_list_num)
    TextView tvOutboundListNum;
    @BindView(R.id.ll_btn_outbound_list)
    LinearLayout llBtnOutboundList;
    @BindView(R.id.tv_service_charge_money)
    TextView tvServiceChargeMoney;
    @BindView(R.id.ll_btn_service_charge_money)
    LinearLayout llBtnServiceChargeMoney;
    @BindView(R.id.tv_goods_out_num)
    TextView tvGoodsOutNum;
    @BindView(R.id.ll_btn_goods_out)
    LinearLayout llBtnGoodsOut;
    @BindView(R.id.tv_goods_seek_num)
    TextView tvGoodsSeekNum;
    @BindView(R.id.ll_btn_goods_seek)
    LinearLayout llBtnGoodsSeek;
    @BindView(R.id.tv_phones_num)
    TextView tvPhonesNum;
    @BindView(R.id.ll_btn_phones)
    LinearLayout llBtnPhones;
    @BindView(R.id.ll_btn_authentication)
    LinearLayout llBtnAuthentication;
    @BindView(R.id.ll_btn_about_us)
    LinearLayout llBtnAboutUs;
    @BindView(R.id.ll_btn_user)
    LinearLayout llBtnUser;
    @BindView(R.id.tv_edition)
    TextView tvEdition;
    @BindView(R.id.ll_btn_edition)
    LinearLayout llBtnEdition;

    /**
     * onError and onUserInfoSuccess check this for null before stopping the spinner, because a
     * response can arrive when no view is bound.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_btn_comment)
    LinearLayout llBtnComment;

    @Override
    protected FragmentMePresenter createPresenter() {
        return new FragmentMePresenter();
    }

    /**
     * Pull-to-refresh only reloads user info. Load-more does nothing, and the spinner is stopped
     * in onUserInfoSuccess or onError.
     */
    public void initRefreshLayout() {
        RefreshHelper.initRefreshLayout(refreshLayout, new CustomRefreshListener() {
            @Override
            public void _onRefresh(RefreshLayout refreshLayout) {
                mPresenter.onUserInfoData();
            }

            @Override
            public void _onLoadMore(RefreshLayout refreshLayout) {

            }
        });
    }

    /**
     * Null until the first successful info load, then replaced by each later one; onViewClicked
     * and getChildView read it.
     */
    UserInfoBean userInfoBean;

    @SuppressLint("SetTextI18n")
    @Override
    public void onResume() {
        super.onResume();
        // The header comes from the cached login data and not from the request below, so it shows
        // at once; the request then refreshes the counts each time the fragment resumes.
        GlideUtil.ImageLoad(getMe(), LoginHelper.getLonginData().getData().getImg(), imgHead);
        tvName.setText(LoginHelper.getLonginData().getData().getUserName());
        tvWechatId.setText(LoginHelper.getLonginData().getData().getWxNum());
        mPresenter.onUserInfoData();
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Binding has to come first because initRefreshLayout and the version text use bound
        // fields.
        ButterKnife.bind(this, view);
        initRefreshLayout();
        //版本号
        tvEdition.setText(MyApplication.getVersionName() + "");
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.ll_btn_user, R.id.ll_btn_warehousing_list, R.id.ll_btn_outbound_list,
            R.id.ll_btn_service_charge_money, R.id.ll_btn_goods_out, R.id.ll_btn_goods_seek,
            R.id.ll_btn_phones, R.id.ll_btn_authentication, R.id.ll_btn_comment,
            R.id.ll_btn_edition, R.id.ll_btn_about_us})
    public void onViewClicked(View view) {
        Bundle bundle;
        // The entries that read the loaded user info only say so until it has loaded.
        if (userInfoBean == null && (view.getId() == R.id.ll_btn_authentication || view.getId() == R.id.ll_btn_service_charge_money
                || view.getId() == R.id.ll_btn_goods_out || view.getId() == R.id.ll_btn_goods_seek)) {
            RxToast.error("用户信息未加载，请稍后再试");
            return;
        }
        // Each case opens a screen, and some pass a "sign" int that tells the shared target
        // activity which mode to show.
        switch (view.getId()) {
            case R.id.ll_btn_user:
                $startActivity(UserInfoActivity.class);
                break;
            case R.id.ll_btn_about_us:
                //关于我们
                $startActivity(AboutUsActivity.class);
                break;
            case R.id.ll_btn_authentication:
                //认证/升级
                bundle = new Bundle();
                // The merchant flag from the loaded info becomes the "sign" extra, so the target
                // screen knows the current merchant state.
                bundle.putInt("sign", userInfoBean.getData().getIsMerchant());
                $startActivity(AuthenticationActivity.class, bundle);
                break;
            case R.id.ll_btn_outbound_list:
                //出库记录
                bundle = new Bundle();
                // AccessLibActivity serves both lists: sign 0 opens the outbound records and sign
                // 1 opens the warehousing records.
                bundle.putInt("sign", 0);
                $startActivity(AccessLibActivity.class, bundle);
                break;
            case R.id.ll_btn_warehousing_list:
                //入库记录
                bundle = new Bundle();
                bundle.putInt("sign", 1);
                $startActivity(AccessLibActivity.class, bundle);
                break;
            case R.id.ll_btn_service_charge_money:
                //修改手续费
                showNum();
                break;
            case R.id.ll_btn_goods_out:
                //我的供应
                bundle = new Bundle();
                // SeekOutActivity also serves two lists: sign 1 with the supply count, or sign 2
                // with the demand count, passed as "num".
                bundle.putInt("sign", 1);
                bundle.putString("num", userInfoBean.getData().getMySupplyNum());
                $startActivity(SeekOutActivity.class, bundle);
                break;
            case R.id.ll_btn_goods_seek:
                //我的求购
                bundle = new Bundle();
                bundle.putInt("sign", 2);
                bundle.putString("num", userInfoBean.getData().getMyDemandNum());
                $startActivity(SeekOutActivity.class, bundle);
                break;
            case R.id.ll_btn_phones:
                //通讯记录
                $startActivity(ContactRecordActivity.class);
                break;
            case R.id.ll_btn_comment:
                //给我们评价
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getMe().getPackageName())));
                } catch (ActivityNotFoundException e) {
                    RxToast.error("未找到应用市场");
                }
                break;
        }
    }

    /**
     * 修改手续费
     */
    private CommonPopupWindow popupWindowNum;

    private void showNum() {
        if (null != popupWindowNum && popupWindowNum.isShowing()) {
            return;
        }
        // This inflated copy is used only to measure the popup's height; the builder inflates its
        // own view from setView.
        View upView = LayoutInflater.from(getMe()).inflate(R.layout.pw_num, null);
        //测量View的宽高
        CommonUtil.measureWidthAndHeight(upView);
        popupWindowNum = new CommonPopupWindow.Builder(getMe())
                .setView(R.layout.pw_num)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, upView.getMeasuredHeight())
                .setBackGroundLevel(0.5f)
                .setAnimationStyle(R.style.AnimUp)
                .setViewOnclickListener(this)
                .create();
        popupWindowNum.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindowNum.dismiss();
            }
        });
        // The popup is centred over the activity's root content view.
        popupWindowNum.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.CENTER, 0, 0);


    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void getChildView(View view, int layoutResId) {
        // Only the pw_num layout is handled; any other layout id falls through and nothing is
        // wired.
        switch (layoutResId) {
            case R.layout.pw_num:
                TextView num = view.findViewById(R.id.tv_num);
                // Prefills the field with the current fee from the last loaded info; onViewClicked
                // blocks this popup while that info is still null.
                num.setText(String.valueOf(userInfoBean.getData().getServiceFee()));
                view.findViewById(R.id.sbtn_reset).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindowNum.dismiss();
                    }
                });

                view.findViewById(R.id.sbtn_next).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The input is checked in three steps: empty text gives the "cannot be
                        // empty" toast, text that is not a number such as "abc" throws
                        // NumberFormatException, and a number ≤ 0 such as "0" or "-1" is rejected,
                        // so only positive values reach the presenter.
                        if (!TextUtils.isEmpty(num.getText().toString().trim())) {
                            try {
                                if (Double.parseDouble(num.getText().toString().trim()) > 0) {
                                    // The body is built by hand with the fee as a quoted string,
                                    // so an input of 0.5 gives {"serviceFeeRate":"0.5"}.
                                    String json = "{\"serviceFeeRate\":\"" + num.getText().toString() + "\"}";
                                    mPresenter.onUserUpFeeRateData(json);
                                } else {
                                    RxToast.error("输入手续费有错");
                                }
                            } catch (NumberFormatException e) {
                                RxToast.error("输入手续费有错");
                            }
                        } else {
                            RxToast.error("手续费不可为空");
                        }
                    }
                });
                break;

        }
    }

    @Override
    public void onError(String msg) {
        RxToast.error(msg);
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public Context _getContext() {
        return getMe();
    }

    @Override
    public void onUserInfoSuccess(UserInfoBean userInfoBean) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        this.userInfoBean = userInfoBean;
        // A flag value of exactly 1 shows a badge; any other value hides it.
        if (userInfoBean.getData().getIsMerchant() == 1) {
            imgVip1.setVisibility(View.VISIBLE);
        } else {
            imgVip1.setVisibility(View.GONE);
        }

        if (userInfoBean.getData().getIsVip() == 1) {
            imgVip2.setVisibility(View.VISIBLE);
        } else {
            imgVip2.setVisibility(View.GONE);
        }

        tvWarehousingListNum.setText(userInfoBean.getData().getSumInNum());
        tvOutboundListNum.setText(userInfoBean.getData().getSumOutNum());
        tvServiceChargeMoney.setText(String.valueOf(userInfoBean.getData().getServiceFee()));
        tvGoodsOutNum.setText(userInfoBean.getData().getMySupplyNum());
        tvGoodsSeekNum.setText(userInfoBean.getData().getMyDemandNum());
        tvPhonesNum.setText(String.valueOf(userInfoBean.getData().getSupplyDemandCount()));
    }

    @Override
    public void onUserAuthInfoSuccess(UserAuthInfoBean userAuthInfoBean) {

    }

    @Override
    public void onReLoggedIn(String msg) {

    }

    @Override
    public void onUserUpFeeRateSuccess(MsgBean msgBean) {
        mPresenter.onUserInfoData();
        if (null != popupWindowNum) {
            popupWindowNum.dismiss();
        }
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_me;
    }
}
