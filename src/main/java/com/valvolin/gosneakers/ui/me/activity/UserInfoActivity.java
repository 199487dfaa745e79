/*
 * Shows the signed-in user's profile from the cached login data and lets the user edit the
 * nickname or WeChat ID in one shared dialog, or log out. An edit updates the label at once and
 * sends only the changed field, keyed by the user id, through UserInfoPresenter. The presenter
 * answers with onUpUserSuccess or onError. On success both labels are copied into the cached login
 * data and saved to shared preferences; on error they are reset from it, so labels and stored data
 * agree again after each reply. Logging out clears preferences and the OkGo cache, then leaves
 * only the login screen.
 */
package com.valvolin.gosneakers.ui.me.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kongzue.dialog.v2.SelectDialog;
import com.lzy.okgo.db.CacheManager;
import com.orhanobut.logger.Logger;
import com.valvolin.gosneakers.R;
import com.valvolin.gosneakers.base.IBaseActivity;
import com.valvolin.gosneakers.base.MyApplication;
import com.valvolin.gosneakers.config.LoginHelper;
import com.valvolin.gosneakers.ui.login.LoginActivity;
import com.valvolin.gosneakers.ui.login.bean.MsgBean;
import com.valvolin.gosneakers.ui.login.bean.WxBean;
import com.valvolin.gosneakers.utils.GlideUtil;
import com.valvolin.gosneakers.utils.GsonUtil;
import com.valvolin.gosneakers.utils.LoggerUtils;
import com.valvolin.gosneakers.utils.RxToast;
import com.valvolin.gosneakers.utils.SPUtil;
import com.valvolin.gosneakers.view.dialogView.UpNmaDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;

public class UserInfoActivity extends IBaseActivity<UserInfoView, UserInfoPresenter> implements UserInfoView {


    @BindView(R.id.img_head)
    CircleImageView imgHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_wechat_id)
    TextView tvWechatId;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_binding)
    TextView tvBinding;

    /**
     * Created on the first name or WeChat click and reused for both, so each open overwrites its
     * title, text and button listeners, and the listeners always belong to the field opened last.
     * It stays open after confirm until onUpUserSuccess dismisses it.
     */
    UpNmaDialog upNmaDialog;


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_userinfo;
    }

    @Override
    protected UserInfoPresenter createPresenter() {
        return new UserInfoPresenter();
    }

    /**
     * Every label is read from LoginHelper.getLonginData() when the screen is built, and onError
     * reads the same source to undo rejected edits.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleBar("个人资料");
        GlideUtil.ImageLoad(this, LoginHelper.getLonginData().getData().getImg(), imgHead);
        tvName.setText(LoginHelper.getLonginData().getData().getUserName());
        tvWechatId.setText(LoginHelper.getLonginData().getData().getWxNum());
        tvPhone.setText(LoginHelper.getLonginData().getData().getPhoneNum());
        // The binding state is derived from the WeChat ID alone: a null or empty value shows the
        // unbound text, anything else shows the bound text.
        tvBinding.setText(TextUtils.isEmpty(LoginHelper.getLonginData().getData().getWxNum()) ? "未绑定" : "已绑定");


    }

    //判断软键盘是否处于显示状态
    public static boolean isSHowKeyboard(Context context, View editText) {
        //得到InputMethodManager的实例
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // hideSoftInputFromWindow returns true only if it actually hid a visible keyboard, so the
        // check works by hiding it and, when that succeeds, showing it again at once. It returns
        // false when no keyboard was up for that window.
        if (imm.hideSoftInputFromWindow(editText.getWindowToken(), 0)) {
            //如果开启
            imm.showSoftInput(editText, 0);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Clicks arrive through the generated binding, which debounces them; the name and WeChat cases
     * differ only in title, label and the JSON key they write.
     */
    @OnClick({R.id.ll_btn_name, R.id.ll_btn_wechat, R.id.sbtn_out, R.id.ll_btn_head})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_btn_name:
                if (upNmaDialog == null) {
                    upNmaDialog = new UpNmaDialog(getMe());
                }
                // With cancelable off, the dialog closes only through its two buttons, both of
                // which hide the keyboard first.
                upNmaDialog.setCancelable(false);
                upNmaDialog.getTv_title().setText("修改昵称");
                // Prefilled from the label, which may already hold an edit still waiting for the
                // server reply.
                upNmaDialog.getEt_name().setText(tvName.getText().toString().trim());
                upNmaDialog.getTv_btn_cancel().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The keyboard is hidden before dismissing, while the edit text still has
                        // a window token to test against.
                        if (isSHowKeyboard(getMe(), upNmaDialog.getEt_name())) {
                            HideSoftKeyBoardDialog(UserInfoActivity.this);
                        }
                        upNmaDialog.dismiss();
                    }
                });
                upNmaDialog.getTv_btn_next().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Input is trimmed before the empty check, so whitespace alone counts as
                        // empty and shows the error toast; the trimmed text is what is shown and
                        // sent.
                        if (!TextUtils.isEmpty(upNmaDialog.getEt_name().getText().toString().trim())) {

                            // The label changes before the request is sent; onUpUserSuccess later
                            // copies it into the stored login data, and onError puts the stored
                            // value back.
                            tvName.setText(upNmaDialog.getEt_name().getText().toString().trim());
                            //点击隐藏键盘
                            if (isSHowKeyboard(getMe(), upNmaDialog.getEt_name())) {
                                HideSoftKeyBoardDialog(UserInfoActivity.this);
                            }
                            // The body holds only two keys, the user id and the changed field
                            // (here userName), turned into a JSON string by GsonUtil, while the
                            // token travels separately as a request header.
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("id", LoginHelper.getLonginData().getData().getId());
                            map.put("userName", upNmaDialog.getEt_name().getText().toString().trim());
                            mPresenter.onUpUserData(
                                    LoginHelper.getLonginData().getData().getToken(),
                                    GsonUtil.mapToJsonStr(map)
                            );
                        } else {
                            RxToast.error("修改昵称不可为空");
                        }


                    }
                });
                upNmaDialog.show();
                break;
            // Same flow as the nickname case, but it edits tvWechatId and sends the key wxNum.
            case R.id.ll_btn_wechat://微信
                if (upNmaDialog == null) {
                    upNmaDialog = new UpNmaDialog(getMe());
                }
                upNmaDialog.setCancelable(false);
                upNmaDialog.getTv_title().setText("修改微信号");
                upNmaDialog.getEt_name().setText(tvWechatId.getText().toString().trim());
                upNmaDialog.getTv_btn_cancel().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isSHowKeyboard(getMe(), upNmaDialog.getEt_name())) {
                            HideSoftKeyBoardDialog(UserInfoActivity.this);
                        }
                        upNmaDialog.dismiss();
                    }
                });
                upNmaDialog.getTv_btn_next().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(upNmaDialog.getEt_name().getText().toString().trim())) {

                            tvWechatId.setText(upNmaDialog.getEt_name().getText().toString().trim());
                            //点击隐藏键盘
                            if (isSHowKeyboard(getMe(), upNmaDialog.getEt_name())) {
                                HideSoftKeyBoardDialog(UserInfoActivity.this);
                            }
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("id", LoginHelper.getLonginData().getData().getId());
                            map.put("wxNum", upNmaDialog.getEt_name().getText().toString().trim());
                            mPresenter.onUpUserData(
                                    LoginHelper.getLonginData().getData().getToken(),
                                    GsonUtil.mapToJsonStr(map)
                            );
                        } else {
                            RxToast.error("修改微信号不可为空");
                        }


                    }
                });
                upNmaDialog.show();
                break;

            case R.id.sbtn_out:
                // Logout asks for confirmation first; the cancel listener is empty, so cancelling
                // only closes the dialog.
                SelectDialog.show(getMe(), getResources().getString(R.string.tips_str), getResources().getString(R.string.tips_want_to_exit), getResources().getString(R.string.main_sure),
                        new DialogInterface.OnClickListener() { //通过DialogInterface.OnClickListener接口，接受确定按钮的点击事件
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //清除会话
                                SPUtil.clear();
                                // CacheManager.clear() runs inside the log call, so the OkGo cache
                                // is cleared even though only its result appears in the log;
                                // together with SPUtil.clear() this removes the saved session
                                // before the login screen opens.
                                Logger.e("清除OKgo缓存~" + CacheManager.getInstance().clear());
                                // The login screen is started before the stack is popped, so
                                // popAllActivityExceptOne has a LoginActivity to keep.
                                $startActivityFinish(LoginActivity.class);
                                MyApplication.getInstance().getActivityManager().popAllActivityExceptOne(LoginActivity.class);
                            }
                        }, getResources().getString(R.string.main_cancel),
                        new DialogInterface.OnClickListener() { //通过DialogInterface.OnClickListener接口，接受取消按钮的点击事件
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                break;

            default:
                break;
        }
    }


    /**
     * Called by the presenter with the server's message when the reply code is not HTTP_SUCCESS;
     * the dialog is left open so the user can retry or cancel.
     */
    @Override
    public void onError(String errorText) {
        RxToast.error(errorText);
        // A rejected change leaves the labels as last saved, so a later success cannot save it.
        tvName.setText(LoginHelper.getLonginData().getData().getUserName());
        tvWechatId.setText(LoginHelper.getLonginData().getData().getWxNum());
    }

    @Override
    public Context _getContext() {
        return getMe();
    }

    //修改信息回调
    @Override
    public void onUpUserSuccess(MsgBean msgBean) {
        // Both labels are written back, not only the edited one. This works because each label
        // holds either the just-confirmed value or, after onError, the stored value.
        RxToast.success(msgBean.getMsg());
        WxBean loginData = LoginHelper.getLonginData();
        loginData.getData().setUserName(tvName.getText().toString().trim());
        loginData.getData().setWxNum(tvWechatId.getText().toString().trim());
        // The whole login object is saved under the key user_login in shared preferences, and the
        // result of the save is logged.
        LoggerUtils.d("保存Login信息:" + SPUtil.saveObjectToShare("user_login", loginData));
        // upNmaDialog is non-null here because an update request is sent only from its confirm
        // button.
        upNmaDialog.dismiss();
    }


    @Override
    public void onReLoggedIn(String msg) {

    }
}
