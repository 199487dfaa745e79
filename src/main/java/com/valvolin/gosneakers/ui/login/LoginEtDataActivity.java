/*
 * Profile completion screen, opened by LoginActivity with sign 1 after a WeChat login that has no
 * phone number on record. It pre-fills the avatar and nickname from the stored login. With sign 1
 * it also asks for a mobile number and an SMS code. Submitting runs a presenter chain
 * (onMobileIsData, profile upload, user info refetch, login status report), where each success
 * callback starts the next call, and it ends in MainActivity with the other activities closed. A
 * 60-second countdown on the code button starts once a code is sent and is cancelled when the
 * screen is destroyed.
 */
package com.valvolin.gosneakers.ui.login;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.bumptech.glide.Glide;
import com.valvolin.gosneakers.R;
import com.valvolin.gosneakers.base.IBaseActivity;
import com.valvolin.gosneakers.base.MyApplication;
import com.valvolin.gosneakers.config.LoginHelper;
import com.valvolin.gosneakers.ui.MainActivity;
import com.valvolin.gosneakers.ui.login.bean.MsgBean;
import com.valvolin.gosneakers.ui.login.bean.UserInfoBean;
import com.valvolin.gosneakers.ui.login.bean.WxBean;
import com.valvolin.gosneakers.utils.GsonUtil;
import com.valvolin.gosneakers.utils.LoggerUtils;
import com.valvolin.gosneakers.utils.MyAnimationError;
import com.valvolin.gosneakers.utils.RxToast;
import com.valvolin.gosneakers.utils.SPUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;

public class LoginEtDataActivity extends IBaseActivity<LoginView, LoginPresenter> implements LoginView {

    @BindView(R.id.img_head)
    CircleImageView imgHead;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_wx)
    EditText etWx;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.sbtn_code)
    SuperButton sbtnCode;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    //自定义的计时器
    MyCountDownTimer myCountDownTimer;
    Bundle bundle;
    /**
     * 1 shows and requires the phone and code fields; any other value hides the phone row and
     * skips those checks.
     */
    int sign;
    @BindView(R.id.et_mobile)
    EditText etMobile;

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_login_phone_et_data;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleBar("完善资料");
        bundle = getIntent().getExtras();
        // Extras must exist. The avatar and nickname below come from LoginHelper's stored login,
        // so a login must have been saved before this screen opens.
        sign = bundle.getInt("sign");
        if (sign == 1) {
            llPhone.setVisibility(View.VISIBLE);
        } else {
            llPhone.setVisibility(View.GONE);
        }
        // 60000 ms in steps of 1000 ms, so onTick fires about once a second. It shows whole
        // seconds by integer division; for example, 45500 ms left shows 45. The timer is created
        // here but only started in onMsgSuccess.
        myCountDownTimer = new MyCountDownTimer(60000, 1000);
        Glide.with(this)
                .load(LoginHelper.getLonginData().getData().getImg())
                .into(imgHead);
        etName.setText(LoginHelper.getLonginData().getData().getUserName());
    }

    /**
     * img_head and ll_phone are bound for clicks but have no case below, so tapping them does
     * nothing.
     */
    @OnClick({R.id.img_head, R.id.ll_phone, R.id.tv_btn_weixin, R.id.sbtn_code, R.id.sbtn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sbtn_code:
                // A code request needs only a non-empty mobile; no format check is made here.
                if (!TextUtils.isEmpty(etMobile.getText().toString().trim())) {
                    mPresenter.onMobileData(etMobile.getText().toString().trim());
                } else {
                    MyAnimationError.ErrorAnimation(LoginEtDataActivity.this, etMobile);
                    RxToast.error("手机号不可为空");
                }
                break;
            case R.id.sbtn_next:
                // With sign 1, the fields are checked in the order mobile, code, nickname, WeChat
                // ID. The first empty one is shaken and named in a toast, and nothing is sent.
                if (sign == 1) {
                    if (!TextUtils.isEmpty(etMobile.getText().toString().trim())) {
                        if (!TextUtils.isEmpty(etCode.getText().toString().trim())) {
                            if (!TextUtils.isEmpty(etName.getText().toString().trim())) {
                                if (!TextUtils.isEmpty(etWx.getText().toString().trim())) {
                                    mPresenter.onMobileIsData(etMobile.getText().toString().trim(), etCode.getText().toString().trim());
                                } else {
                                    MyAnimationError.ErrorAnimation(LoginEtDataActivity.this, etWx);
                                    RxToast.error("微信号不可为空");
                                }
                            } else {
                                MyAnimationError.ErrorAnimation(LoginEtDataActivity.this, etName);
                                RxToast.error("昵称不可为空");
                            }
                        } else {
                            MyAnimationError.ErrorAnimation(LoginEtDataActivity.this, etCode);
                            RxToast.error("验证码不可为空");
                        }
                    } else {
                        MyAnimationError.ErrorAnimation(LoginEtDataActivity.this, etMobile);
                        RxToast.error("手机号不可为空");
                    }
                } else {
                    // Otherwise only the nickname and WeChat ID are checked. The mobile and code
                    // passed on are whatever the hidden fields hold, usually empty strings.
                    if (!TextUtils.isEmpty(etName.getText().toString().trim())) {
                        if (!TextUtils.isEmpty(etWx.getText().toString().trim())) {
                            mPresenter.onMobileIsData(etMobile.getText().toString().trim(), etCode.getText().toString().trim());
                        } else {
                            MyAnimationError.ErrorAnimation(LoginEtDataActivity.this, etWx);
                            RxToast.error("微信号不可为空");
                        }
                    } else {
                        MyAnimationError.ErrorAnimation(LoginEtDataActivity.this, etName);
                        RxToast.error("昵称不可为空");
                    }
                }
                break;
            case R.id.tv_btn_weixin:
                // Opens AgreementActivity with sign 3, the page titled for getting a WeChat ID.
                Bundle bundle = new Bundle();
                bundle.putInt("sign", 3);
                $startActivity(AgreementActivity.class, bundle);
                break;
            default:
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        //取消计时器。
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
        // The code was sent: the server message is shown and the countdown starts, which keeps the
        // button disabled until it ends.
        RxToast.success(t.getMsg());
        myCountDownTimer.start();
    }

    @Override
    public void onMsgIsSuccess(MsgBean t) {
        // The profile is sent as JSON built from the stored login's id, img and unoinId plus the
        // entered code, phone, nickname and WeChat ID, authorised with the stored token.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", LoginHelper.getLonginData().getData().getId());
        hashMap.put("code", etCode.getText().toString().trim());
        hashMap.put("img", LoginHelper.getLonginData().getData().getImg());
        hashMap.put("phoneNum", etMobile.getText().toString().trim());
        hashMap.put("unoinId", LoginHelper.getLonginData().getData().getUnoinId());
        hashMap.put("userName", etName.getText().toString().trim());
        hashMap.put("wxNum", etWx.getText().toString().trim());
        mPresenter.onUpUserData(LoginHelper.getLonginData().getData().getToken(), GsonUtil.mapToJsonStr(hashMap));
    }

    @Override
    public void onWxLoginSuccess(WxBean t) {

    }

    /**
     * After the profile update, the phone, name and WeChat ID that were sent are saved into the
     * stored login ("user_login"), then user info is fetched again with the same stored token and id.
     */
    @Override
    public void onUpUserSuccess(MsgBean t) {
        WxBean login = LoginHelper.getLonginData();
        login.getData().setPhoneNum(etMobile.getText().toString().trim());
        login.getData().setUserName(etName.getText().toString().trim());
        login.getData().setWxNum(etWx.getText().toString().trim());
        // The save result is only logged; the user info refetch below runs whether or not the save
        // succeeded.
        LoggerUtils.d("保存Login信息:" + SPUtil.saveObjectToShare("user_login", login));
        mPresenter.onUserInfoData(LoginHelper.getLonginData().getData().getToken(), LoginHelper.getLonginData().getData().getId());
    }

    @Override
    public void onUserInfoSuccess(UserInfoBean t) {
        // Same step as on the login screen: user info goes under "user_data", then login status is
        // reported with the stored token. A failed save stops the chain here.
        boolean saved = SPUtil.saveObjectToShare("user_data", t);
        LoggerUtils.d("保存Login信息:" + saved);
        if (saved) {
            mPresenter.onLoginStatusData(LoginHelper.getLonginData().getData().getToken());
        }
    }

    @Override
    public void onLogonStatusSuccess(MsgBean t) {
        // Marks the session as logged in and leaves MainActivity as the only remaining screen.
        SPUtil.saveString("isLogin", "1");
        $startActivityFinish(MainActivity.class);
        //结束之前的所有界面。
        MyApplication.getInstance().getActivityManager().popAllActivityExceptOne(MainActivity.class);
    }


    /**
     * 重写倒计时的类
     */
    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            //参数依次为 总时长 和 计时的时间间隔
            super(millisInFuture, countDownInterval);
        }

        /**
         * 计时器正在计时
         * @param millisUntilFinished 离结束还有多少时间
         */
        @Override
        public void onTick(long millisUntilFinished) {
            // The button stays unclickable from the first tick until onFinish, so no new code can
            // be requested while the label counts down.
            sbtnCode.setClickable(false);
            sbtnCode.setText("重发验证码(" + millisUntilFinished / 1000 + ")");
        }

        /**
         * 计时器结束时执行方法
         */
        @Override
        public void onFinish() {
            // When time runs out, the label changes to the retry text and the button accepts
            // clicks again.
            sbtnCode.setText("重新获取");
            sbtnCode.setClickable(true);
        }
    }
}
