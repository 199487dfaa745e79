/*
 * Callbacks a presenter uses to report errors and re-login messages and to obtain a context.
 */
package com.valvolin.gosneakers.ui.home.activity;

import android.content.Context;

public interface HomeOffcialChannelView {
    void onReLoggedIn(String msg);
    void onError(String msg);//错误提示
    Context _getContext();
}
