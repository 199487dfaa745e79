/*
 * Measures a view without limits, so its measured width and height give its natural size before it
 * is shown.
 */
package com.valvolin.gosneakers.view.PopupWindow;

import android.view.View;

/**
 * PopupWindow 辅助
 */
public class CommonUtil {

    //按内容测量View的宽高
    public static void measureWidthAndHeight(View view) {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
    }
}
