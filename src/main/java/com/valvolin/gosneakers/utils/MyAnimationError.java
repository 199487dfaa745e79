/*
 * Shakes a view sideways to flag bad input, and gives it focus first.
 */
package com.valvolin.gosneakers.utils;

import android.content.Context;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

/**
 * 输入有误时抖动提示
 */
public class MyAnimationError {

    public static void ErrorAnimation(Context context, View view) {
        // The offset is 10dp scaled by density, and CycleInterpolator(4) swings the view back and
        // forth four times within the 500 ms.
        TranslateAnimation shake = new TranslateAnimation(0, 10 * context.getResources().getDisplayMetrics().density, 0, 0);
        shake.setDuration(500);
        shake.setInterpolator(new CycleInterpolator(4));
        view.requestFocus();
        view.startAnimation(shake);
    }
}
