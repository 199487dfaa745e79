/*
 * Sets no layout; it picks the next screen from LoginHelper.isLogin() and finishes at once, so
 * Back from that screen does not return here.
 */
package com.valvolin.gosneakers.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.valvolin.gosneakers.config.LoginHelper;
import com.valvolin.gosneakers.ui.login.LoginActivity;

/**
 * 启动页：已登录进入首页，否则进入登录页
 */
public class LauncherActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, LoginHelper.isLogin() ? MainActivity.class : LoginActivity.class));
        finish();
    }
}
