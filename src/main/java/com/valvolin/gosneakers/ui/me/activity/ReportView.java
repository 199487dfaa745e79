/*
 * Callbacks through which ReportPresenter returns report results and errors to the screen.
 */
package com.valvolin.gosneakers.ui.me.activity;

import android.content.Context;

import com.valvolin.gosneakers.ui.login.bean.MsgBean;

public interface ReportView {
    void onError(String msg);

    void onReLoggedIn(String msg);

    Context _getContext();
    void onReportSuccess(MsgBean data);
}
