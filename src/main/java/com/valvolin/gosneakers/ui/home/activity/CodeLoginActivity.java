/*
 * Confirmation screen for logging in by a scanned code. It reads the scanned text passed in from
 * the scanner screen, and the login button sends that text with the stored user token through
 * CodeLoginPresenter. The presenter answers through the CodeLoginView callbacks: success shows the
 * server message and closes the screen, while failure shows an error toast and leaves the screen
 * open. The close and cancel buttons only finish the screen.
 */
package com.valvolin.gosneakers.ui.home.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.roundview.RoundTextView;
import com.valvolin.gosneakers.R;
import com.valvolin.gosneakers.base.IBaseActivity;
import com.valvolin.gosneakers.config.LoginHelper;
import com.valvolin.gosneakers.ui.home.bean.CodeLoginBean;
import com.valvolin.gosneakers.ui.login.bean.MsgBean;
import com.valvolin.gosneakers.utils.RxToast;

/**
 * 扫码登录
 */
public class CodeLoginActivity extends IBaseActivity<CodeLoginView, CodeLoginPresenter> implements CodeLoginView {
    @BindView(R.id.img_btn_cloce)
    ImageView imgBtnCloce;
    @BindView(R.id.tv_btn_login)
    RoundTextView tvBtnLogin;
    @BindView(R.id.tv_btn_cancel)
    RoundTextView tvBtnCancel;
    Bundle bundle;
    /**
     * Scanned text, read from the extras key "resultCode" that SweepCodeActivity fills.
     */
    String resultCode;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_cede_login;
    }

    @Override
    protected CodeLoginPresenter createPresenter() {
        return new CodeLoginPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        bundle = getIntent().getExtras();
        resultCode = bundle.getString("resultCode");
    }

    @OnClick({R.id.img_btn_cloce, R.id.tv_btn_cancel, R.id.tv_btn_login})
    public void onViewClicked(View view) {
        // The same handler serves all three buttons, and the clicked view's id picks the action.
        switch (view.getId()) {
            case R.id.img_btn_cloce:
                finish();
                break;
            case R.id.tv_btn_cancel:
                finish();
                break;
            case R.id.tv_btn_login:
                // The token is read from the stored login data at click time, not when the screen
                // opens.
                mPresenter.onCodeULoginData(LoginHelper.getLonginData().getData().getToken(), resultCode);
                break;
        }
    }

    @Override
    public void onReLoggedIn(String msg) {
        RxToast.error(msg);
    }

    @Override
    public void onError(String msg) {
        RxToast.error(msg);
    }

    @Override
    public Context _getContext() {
        return getMe();
    }

    @Override
    public void onCodeULoginSuccess(MsgBean msgBean) {
        // On success the server's message is shown before the screen closes.
        RxToast.success(msgBean.getMsg());
        finish();
    }

    @Override
    public void onCodeLoginSuccess(CodeLoginBean codeLoginBean) {

    }
}
