/*
 * Shows a detail page in an X5 web view for the id in its Bundle and passes the login token and
 * the same id to its presenter. Back walks the page's history before leaving, and the web view is
 * destroyed with the screen.
 */
package com.valvolin.gosneakers.ui.home.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;

import butterknife.BindView;

import com.valvolin.gosneakers.R;
import com.valvolin.gosneakers.api.Api;
import com.valvolin.gosneakers.base.IBaseActivity;
import com.valvolin.gosneakers.config.LoginHelper;
import com.valvolin.gosneakers.utils.RxToast;
import com.valvolin.gosneakers.utils.X5WebView;

/**
 * 匹配频道详情：按 Bundle 的 "id" 在网页中打开消息详情
 */
public class HomeOffcialChannelActivity extends IBaseActivity<HomeOffcialChannelView, HomeOffcialChannelPresenter> implements HomeOffcialChannelView {

    @BindView(R.id.webView)
    X5WebView webView;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_home_offcial_channel;
    }

    @Override
    protected HomeOffcialChannelPresenter createPresenter() {
        return new HomeOffcialChannelPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleBar("详情");
        // getExtras() is null when the starter passes no Bundle, which throws here; a Bundle
        // without "id" gives null, which loadUrl below writes as the text null.
        String id = getIntent().getExtras().getString("id");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(Api.API_HOME_DETAILS_H5 + "?id=" + id);
        // Needs a stored login: getLonginData() and its data must not be null.
        mPresenter.onHomeH5Data(LoginHelper.getLonginData().getData().getToken(), id);
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes Back while the web view has history, so the activity stays open until the first
        // page is reached.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onReLoggedIn(String msg) {

    }

    @Override
    public void onError(String msg) {
        RxToast.error(msg);
    }

    @Override
    public Context _getContext() {
        return getMe();
    }
}
