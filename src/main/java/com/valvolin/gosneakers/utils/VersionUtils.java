/*
 * Reports whether the WeChat package is installed by asking the package manager for its info.
 * NameNotFoundException means it is absent.
 */
package com.valvolin.gosneakers.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 应用安装检查
 */
public class VersionUtils {

    //是否安装微信
    public static boolean isWxInstall(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
