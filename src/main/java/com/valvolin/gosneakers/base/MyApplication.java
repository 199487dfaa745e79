/*
 * Application subclass that stores itself in a static field in onCreate, sets up logging, the OkGo
 * client and the WeChat API, and owns one ActivityStackManager for the app. getInstance and
 * getVersionName read that static field, so before onCreate has run the first returns null and the
 * second throws.
 */
package com.valvolin.gosneakers.base;

import android.app.Application;
import android.content.pm.PackageManager;

import com.lzy.okgo.OkGo;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valvolin.gosneakers.config.Constants;

/**
 * 应用入口：持有全局实例、activity栈和微信api，初始化日志与网络请求
 */
public class MyApplication extends Application {

    private static MyApplication instance;
    public static IWXAPI mWxApi;
    private final ActivityStackManager activityManager = new ActivityStackManager();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Clearing first leaves exactly one AndroidLogAdapter, so each log line prints once.
        Logger.clearLogAdapters();
        Logger.addLogAdapter(new AndroidLogAdapter());
        OkGo.getInstance().init(this);
        //注册微信
        mWxApi = WXAPIFactory.createWXAPI(this, Constants.WE_APPID, true);
        mWxApi.registerApp(Constants.WE_APPID);
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public ActivityStackManager getActivityManager() {
        return activityManager;
    }

    /**
     * 当前版本名
     */
    public static String getVersionName() {
        try {
            return instance.getPackageManager().getPackageInfo(instance.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package yields an empty string rather than an exception.
            return "";
        }
    }
}
