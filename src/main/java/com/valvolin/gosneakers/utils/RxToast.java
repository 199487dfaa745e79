/*
 * Shows short toasts with the application instance as context, so callers need no Activity.
 * Success and error messages look the same.
 */
package com.valvolin.gosneakers.utils;

import android.widget.Toast;

import com.valvolin.gosneakers.base.MyApplication;

/**
 * 提示信息
 */
public class RxToast {

    public static void success(String msg) {
        Toast.makeText(MyApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void error(String msg) {
        Toast.makeText(MyApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
