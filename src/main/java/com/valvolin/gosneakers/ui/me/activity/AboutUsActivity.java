/*
 * About screen: sets the title bar and shows the app version from MyApplication.getVersionName; it
 * makes no requests, so createPresenter returns null.
 */
package com.valvolin.gosneakers.ui.me.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.valvolin.gosneakers.R;
import com.valvolin.gosneakers.base.BasePresenter;
import com.valvolin.gosneakers.base.IBaseActivity;
import com.valvolin.gosneakers.base.MyApplication;

/**
 * 关于我们：应用名与版本号
 */
public class AboutUsActivity extends IBaseActivity {

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleBar("关于我们");
        ((TextView) findViewById(R.id.tv_version)).setText("版本号：" + MyApplication.getVersionName());
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
