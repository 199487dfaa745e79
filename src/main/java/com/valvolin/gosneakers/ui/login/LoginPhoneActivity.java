/*
 * Phone-number login screen: the user requests a verification code, which starts a resend
 * countdown, then submits phone and code. A successful login runs a fixed chain through
 * LoginPresenter: the login reply is stored under "user_login" and its token and id are used to
 * fetch user info, which is stored under "user_data", then a login-status check runs; its success
 * sets isLogin, opens MainActivity and prunes the activity stack. Each step advances only if the
 * previous save succeeded, and any server error just shows a toast.
 */
package com.valvolin.gosneakers.ui.login;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.allen.library.SuperButton;
import com.valvolin.gosneakers.R;
import com.valvolin.gosneakers.base.IBaseActivity;
import com.valvolin.gosneakers.base.MyApplication;
import com.valvolin.gosneakers.config.LoginHelper;
import com.valvolin.gosneakers.ui.MainActivity;
import com.valvolin.gosneakers.ui.login.bean.MsgBean;
import com.valvolin.gosneakers.ui.login.bean.UserInfoBean;
import com.valvolin.gosneakers.ui.login.bean.WxBean;
import com.valvolin.gosneakers.utils.LoggerUtils;
import com.valvolin.gosneakers.utils.MyAnimationError;
import com.valvolin.gosneakers.utils.RxToast;
import com.valvolin.gosneakers.utils.SPUtil;

/**
 * 手机号 + 验证码登录，登录后与微信登录相同：保存登录信息、取用户信息、查登录状态、进入首页
 */
public class LoginPhoneActivity extends IBaseActivity<LoginView, LoginPresenter> implements LoginView, View.OnClickListener {

    EditText etMobile;
    EditText etCode;
    SuperButton sbtnCode;
    MyCountDownTimer myCountDownTimer;

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_login_phone;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleBar("手机号登录");
        etMobile = findViewById(R.id.et_mobile);
        etCode = findViewById(R.id.et_code);
        sbtnCode = findViewById(R.id.sbtn_code);
        sbtnCode.setOnClickListener(this);
        findViewById(R.id.sbtn_next).setOnClickListener(this);
        // 60000 ms total with 1000 ms ticks; it is created here but only started by onMsgSuccess,
        // so the countdown begins only after the server confirms the code was sent.
        myCountDownTimer = new MyCountDownTimer(60000, 1000);
    }

    @Override
    public void onClick(View view) {
        // The phone is checked first for both buttons; the code field is checked only for the next
        // button, since requesting a code needs just the phone.
        String phone = etMobile.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            MyAnimationError.ErrorAnimation(LoginPhoneActivity.this, etMobile);
            RxToast.error("手机号不可为空");
        } else if (view.getId() == R.id.sbtn_code) {
            mPresenter.onMobileData(phone);
        } else if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
            MyAnimationError.ErrorAnimation(LoginPhoneActivity.this, etCode);
            RxToast.error("验证码不可为空");
        } else {
            mPresenter.onPhoneLoginData(phone, etCode.getText().toString().trim());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from touching sbtnCode after the activity is destroyed.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
    }

    @Override
    public void onError(String message) {
        RxToast.error(message);
    }

    @Override
    public Context _getContext() {
        return getMe();
    }

    @Override
    public void onReLoggedIn(String token) {

    }

    @Override
    public void onMsgSuccess(MsgBean t) {
        RxToast.success(t.getMsg());
        myCountDownTimer.start();
    }

    @Override
    public void onMsgIsSuccess(MsgBean t) {

    }

    @Override
    public void onWxLoginSuccess(WxBean t) {
        // A failed save stops the chain here, with no user-info request and no navigation.
        boolean saved = SPUtil.saveObjectToShare("user_login", t);
        LoggerUtils.d("保存Login信息:" + saved);
        if (saved) {
            mPresenter.onUserInfoData(t.getData().getToken(), t.getData().getId());
        }
    }

    @Override
    public void onUpUserSuccess(MsgBean t) {

    }

    @Override
    public void onUserInfoSuccess(UserInfoBean t) {
        boolean saved = SPUtil.saveObjectToShare("user_data", t);
        LoggerUtils.d("保存Login信息:" + saved);
        if (saved) {
            // The token comes from LoginHelper rather than from t, because UserInfoBean carries no
            // token.
            mPresenter.onLoginStatusData(LoginHelper.getLonginData().getData().getToken());
        }
    }

    @Override
    public void onLogonStatusSuccess(MsgBean t) {
        // The login flag is saved before MainActivity is started and the other activities are
        // popped.
        SPUtil.saveString("isLogin", "1");
        $startActivityFinish(MainActivity.class);
        //结束之前的所有界面。
        MyApplication.getInstance().getActivityManager().popAllActivityExceptOne(MainActivity.class);
    }

    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            sbtnCode.setClickable(false);
            sbtnCode.setText("重发验证码(" + millisUntilFinished / 1000 + ")");
        }

        @Override
        public void onFinish() {
            sbtnCode.setText("重新获取");
            sbtnCode.setClickable(true);
        }
    }
}
