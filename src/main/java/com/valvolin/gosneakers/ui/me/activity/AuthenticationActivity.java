/*
 * Shows one of three panels about merchant authentication, chosen by the "sign" extra, and lets
 * the user apply, copy a contact id or leave. sign 0 shows the application form, sign 1 shows
 * llApplyNo, and any other value shows llApplyYes. The next button sends the request through
 * AuthenticationPresenter, and on success the screen switches to the same panel as sign 1. The
 * phone button copies the shown id and opens WeChat through OpenWxUtil, and the return button
 * closes the screen.
 */
package com.valvolin.gosneakers.ui.me.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvolin.gosneakers.R;
import com.valvolin.gosneakers.base.IBaseActivity;
import com.valvolin.gosneakers.ui.me.bean.UserAuthInfoBean;
import com.valvolin.gosneakers.utils.OpenWxUtil;
import com.valvolin.gosneakers.utils.RxToast;

public class AuthenticationActivity extends IBaseActivity<AuthenticationView, AuthenticationPresenter> implements AuthenticationView {

    @BindView(R.id.scrollview_apply)
    NestedScrollView scrollviewApply;
    @BindView(R.id.ll_apply_yes)
    LinearLayout llApplyYes;
    @BindView(R.id.tv_wechat_id)
    TextView tvWechatId;
    @BindView(R.id.ll_apply_no)
    LinearLayout llApplyNo;
    Bundle bundle;
    int sign;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_auth;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);


        bundle = getIntent().getExtras();
        // getInt returns 0 when the key is absent, so a missing sign shows the application form.
        sign = bundle.getInt("sign");

        // Any value other than 0 or 1, such as 2 or -1, falls to the last branch and shows
        // llApplyYes.
        if (sign == 0) {
            setTitleBar("申请认证商户");
            scrollviewApply.setVisibility(View.VISIBLE);
            llApplyYes.setVisibility(View.GONE);
            llApplyNo.setVisibility(View.GONE);

        } else if(sign == 1){
            setTitleBar("认证结果");
            scrollviewApply.setVisibility(View.GONE);
            llApplyYes.setVisibility(View.GONE);
            llApplyNo.setVisibility(View.VISIBLE);
        }else {
            setTitleBar("认证结果");
            scrollviewApply.setVisibility(View.GONE);
            llApplyYes.setVisibility(View.VISIBLE);
            llApplyNo.setVisibility(View.GONE);
        }
        // Set whatever sign is, because the phone button copies this text.
        tvWechatId.setText("Demo-Account");
    }

    @OnClick({R.id.sbtn_next, R.id.sbtn_next_phone, R.id.sbtn_next_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sbtn_next:
                mPresenter.onUserAuthInfoData();
                break;
            case R.id.sbtn_next_phone:
                // The shown text is copied, trimmed, before WeChat is opened.
                CopyToClipboard(this, tvWechatId.getText().toString().trim());
                OpenWxUtil.openWx(getMe());
                break;
            case R.id.sbtn_next_return:
                finish();
                break;
        }
    }

    @Override
    protected AuthenticationPresenter createPresenter() {
        return new AuthenticationPresenter();
    }

    @Override
    public void onError(String msg) {
        // Shows the server's message when the request's code is not a success.
        RxToast.error(msg);
    }

    @Override
    public void onReLoggedIn(String msg) {

    }

    @Override
    public Context _getContext() {
        return null;
    }

    @Override
    public void onUserAuthInfoSuccess(UserAuthInfoBean resultBean) {
        RxToast.success(resultBean.getMsg());
        // Replaces the form with the same panel that sign 1 shows on entry.
        scrollviewApply.setVisibility(View.GONE);
        llApplyYes.setVisibility(View.GONE);
        llApplyNo.setVisibility(View.VISIBLE);
    }
}
