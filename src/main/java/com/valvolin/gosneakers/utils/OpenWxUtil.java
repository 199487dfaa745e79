/*
 * Starts WeChat through its package's launch intent, or shows an error toast when that intent is
 * missing.
 */
package com.valvolin.gosneakers.utils;

import android.content.Context;
import android.content.Intent;

/**
 * 打开微信
 */
public class OpenWxUtil {

    public static void openWx(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        if (intent == null) {
            RxToast.error("请安装微信");
            return;
        }
        // NEW_TASK allows a context that is not an Activity to start the app.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
