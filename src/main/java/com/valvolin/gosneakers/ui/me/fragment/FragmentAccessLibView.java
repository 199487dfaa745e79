/*
 * Callbacks a presenter uses to report back to its screen: a context getter, error and re-login
 * messages, a loaded list bean, and message beans for message, delete and revoke results.
 */
package com.valvolin.gosneakers.ui.me.fragment;

import android.content.Context;

import com.valvolin.gosneakers.ui.home.bean.AccessLibListBean;
import com.valvolin.gosneakers.ui.login.bean.MsgBean;

public interface FragmentAccessLibView {

    Context _getContext();

    void onError(String msg);

    void onReLoggedIn(String msg);

    void onMsgSuccess(MsgBean msgBean);

    void onAccessLibSuccess(AccessLibListBean accessLibListBean);

    void onMsgIsSuccess(MsgBean msgBean);

    void onDeleteSuccess(MsgBean msgBean);

    void onRevokeSuccess(MsgBean msgBean);

}
