/*
 * Callbacks the presenter calls on the profile fragment to deliver user info, auth info and
 * fee-update results or error messages, plus a way to fetch a Context.
 */
package com.valvolin.gosneakers.ui.me;

import android.content.Context;

import com.valvolin.gosneakers.ui.login.bean.MsgBean;
import com.valvolin.gosneakers.ui.me.bean.UserAuthInfoBean;
import com.valvolin.gosneakers.ui.me.bean.UserInfoBean;

public interface FragmentMeView {

    void onError(String msg);

    Context _getContext();

    void onUserInfoSuccess(UserInfoBean userInfoBean);

    void onUserAuthInfoSuccess(UserAuthInfoBean userAuthInfoBean);

    void onReLoggedIn(String msg);

    void onUserUpFeeRateSuccess(MsgBean msgBean);
}
