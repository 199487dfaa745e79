/*
 * Login screen offering phone login and WeChat login, both gated on the agreement checkbox state
 * kept in cheSign. WeChat login runs as a chain: an auth request goes to WeChat, and an RxBus
 * event with id and sign 200 brings the returned code back in its title. Each presenter success
 * callback then starts the next call (WeChat login, user info, login status) and saves results to
 * shared preferences along the way. A login with no phone number on record branches to
 * LoginEtDataActivity to complete the profile; otherwise the chain ends in MainActivity with every
 * other activity closed.
 */
package com.valvolin.gosneakers.ui.login;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.valvolin.gosneakers.R;
import com.valvolin.gosneakers.base.IBaseActivity;
import com.valvolin.gosneakers.base.MyApplication;
import com.valvolin.gosneakers.callback.SchedulerTransformer;
import com.valvolin.gosneakers.config.Constants;
import com.valvolin.gosneakers.config.LoginHelper;
import com.valvolin.gosneakers.event.RxBus;
import com.valvolin.gosneakers.event.RxBusBean;
import com.valvolin.gosneakers.ui.MainActivity;
import com.valvolin.gosneakers.ui.login.bean.MsgBean;
import com.valvolin.gosneakers.ui.login.bean.UserInfoBean;
import com.valvolin.gosneakers.ui.login.bean.WxBean;
import com.valvolin.gosneakers.utils.LoggerUtils;
import com.valvolin.gosneakers.utils.OpenWxUtil;
import com.valvolin.gosneakers.utils.RxToast;
import com.valvolin.gosneakers.utils.SPUtil;
import com.valvolin.gosneakers.utils.VersionUtils;
import com.valvolin.gosneakers.view.PopupWindow.CommonPopupWindow;
import com.valvolin.gosneakers.view.PopupWindow.CommonUtil;

import rx.functions.Action1;

public class LoginActivity extends IBaseActivity<LoginView, LoginPresenter> implements LoginView, CommonPopupWindow.ViewInterface {

    @BindView(R.id.img_btn_che)
    ImageView imgBtnChe;
    /**
     * 1 means the agreement is accepted, which is the starting state, and 0 means it is not. Phone
     * and WeChat login both read it.
     */
    int cheSign = 1;

    private CommonPopupWindow popupWindowMark;


    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Kept in the base class field rxBusSubscription; events are delivered on the schedulers
        // chosen by SchedulerTransformer.
        rxBusSubscription = RxBus.getDefault()
                .toObservable(RxBusBean.class)
                .compose(new SchedulerTransformer<RxBusBean>())
                .subscribe(new Action1<RxBusBean>() {
                    @Override
                    public void call(RxBusBean rxBusBean) {
                        // Only an event with id 200, sign 200 and a non-empty title counts as an
                        // auth result. The title is the code, sent to the presenter wrapped as
                        // {"code":"..."}. WE_SIGN goes back to -1 from the 1 set when the request
                        // was sent.
                        if (rxBusBean.getId() == 200 && rxBusBean.getSign() == 200) {
                            if (!TextUtils.isEmpty(rxBusBean.getTitle())) {
                                Constants.WE_SIGN = -1;
                                mPresenter.onWxLoginData("{\"code\":\"" + rxBusBean.getTitle() + "\"}");
                            }
                        }
                    }
                });
    }

    @OnClick({R.id.img_btn_che, R.id.img_btn_mark, R.id.rl_btn_phone,R.id.tv_btn_agr,R.id.tv_btn_clause,R.id.rl_btn_wechat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_btn_che:
                // Flips between the two states and swaps the checkbox image to match.
                if (cheSign == 1) {
                    imgBtnChe.setImageResource(R.drawable.choice_false);
                    cheSign = 0;
                } else {
                    imgBtnChe.setImageResource(R.drawable.choice_true);
                    cheSign = 1;
                }
                break;
            case R.id.img_btn_mark:
                showMark();
                break;
            case R.id.rl_btn_phone:
                if (cheSign == 1) {
                    $startActivity(LoginPhoneActivity.class);
                } else {
                    RxToast.error("请同意用户协议和隐私政策");
                }
                break;
            case R.id.rl_btn_wechat:
                if (cheSign == 1) {
                    // The auth request is sent only when WeChat is installed. Its result does not
                    // come back here but through the RxBus subscription set up in initView.
                    if (VersionUtils.isWxInstall(getMe())) {
                        Constants.WE_SIGN = 1;
                        final SendAuth.Req req = new SendAuth.Req();
                        req.scope = "snsapi_userinfo";
                        req.state = "wechat_sdk_demo_test";
                        MyApplication.mWxApi.sendReq(req);
                    } else {
                        RxToast.error("请安装微信App");
                    }
                } else {
                    RxToast.error("请同意用户协议和隐私政策");
                }
                break;
            case R.id.tv_btn_agr:
                // The agreement and privacy links open AgreementActivity with sign 1 and 2. Unlike
                // the login buttons, they are not gated on cheSign.
                Bundle bundle = new Bundle();
                bundle.putInt("sign", 1);
                $startActivity(AgreementActivity.class, bundle);
                break;
            case R.id.tv_btn_clause:
                Bundle bundle2 = new Bundle();
                bundle2.putInt("sign", 2);
                $startActivity(AgreementActivity.class, bundle2);
                break;
            default:
                break;
        }
    }

    private void showMark() {
        // Returns early while the popup is showing, so repeated taps don't stack popups.
        if (popupWindowMark != null && popupWindowMark.isShowing())
            return;
        // This inflated copy is used only to measure the height. The popup itself gets the layout
        // id plus this activity as its ViewInterface, and getChildView wires up the view it shows.
        View upView = LayoutInflater.from(getMe()).inflate(R.layout.pw_login_mark, null);

        // 测量View的宽高
        CommonUtil.measureWidthAndHeight(upView);
        popupWindowMark = new CommonPopupWindow.Builder(getMe())
                .setView(R.layout.pw_login_mark)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, upView.getMeasuredHeight())
                .setBackGroundLevel(0.5f)
                .setAnimationStyle(R.style.AnimUp)
                .setViewOnclickListener(this)
                .create();
        // Anchored at the bottom of the content root with no offset; the width fills the parent
        // and the height is the measured one.
        popupWindowMark.showAtLocation(LoginActivity.this.findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        switch (layoutResId) {
            // The close button only dismisses. The other button dismisses, copies the shown text
            // to the clipboard and then opens WeChat, so the text can be pasted there.
            case R.layout.pw_login_mark:
                final TextView tvPhone = view.findViewById(R.id.tv_phone);
                tvPhone.setText("shop-helper");
                view.findViewById(R.id.sbtn_cloce).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindowMark.dismiss();
                    }
                });
                view.findViewById(R.id.sbtn_phone).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindowMark.dismiss();
                        CopyToClipboard(getMe(), tvPhone.getText().toString().trim());
                        OpenWxUtil.openWx(getMe());
                    }
                });
                break;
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

    /**
     * These LoginView callbacks belong to the SMS and profile steps, which this screen never
     * requests, so they are left empty.
     */
    @Override
    public void onReLoggedIn(String token) {

    }

    @Override
    public void onMsgSuccess(MsgBean t) {

    }

    @Override
    public void onMsgIsSuccess(MsgBean t) {

    }

    @Override
    public void onWxLoginSuccess(WxBean t) {
        // First step: the login result is stored under "user_login", and later steps read it back
        // through LoginHelper.getLonginData(). If the save fails, the chain stops without a
        // message.
        boolean saved = SPUtil.saveObjectToShare("user_login", t);
        LoggerUtils.d("保存Login信息:" + saved);
        if (saved) {
            // With a phone number on record, user info is fetched next. Without one, the user goes
            // to LoginEtDataActivity with sign 1, which shows the phone and code fields.
            if (!TextUtils.isEmpty(t.getData().getPhoneNum())) {
                mPresenter.onUserInfoData(t.getData().getToken(), t.getData().getId());
            }else {
                Bundle bundle = new Bundle();
                bundle.putInt("sign", 1);
                $startActivity(LoginEtDataActivity.class, bundle);
            }
        }
    }

    @Override
    public void onUpUserSuccess(MsgBean t) {

    }

    @Override
    public void onUserInfoSuccess(UserInfoBean t) {
        // Second step: user info is stored under "user_data", then login status is reported with
        // the token from the saved login.
        boolean saved = SPUtil.saveObjectToShare("user_data", t);
        LoggerUtils.d("保存Login信息:" + saved);
        if (saved) {
            mPresenter.onLoginStatusData(LoginHelper.getLonginData().getData().getToken());
        }
    }

    @Override
    public void onLogonStatusSuccess(MsgBean t) {
        // Last step: "isLogin" is set to "1", MainActivity starts and this screen finishes, then
        // every other managed activity except MainActivity is closed.
        SPUtil.saveString("isLogin", "1");
        $startActivityFinish(MainActivity.class);
        //结束之前的所有界面。
        MyApplication.getInstance().getActivityManager().popAllActivityExceptOne(MainActivity.class);
    }
}
