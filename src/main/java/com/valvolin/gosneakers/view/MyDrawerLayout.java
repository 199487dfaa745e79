/*
 * Rewrites both measure specs so DrawerLayout always sees EXACTLY. The size kept is the one the
 * parent offered, so under AT_MOST the layout fills the whole allowance instead of wrapping its
 * content.
 */
package com.valvolin.gosneakers.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * DrawerLayout 要求精确测量，嵌在fragment等非精确尺寸的父布局中时按父布局给的尺寸测量
 */
public class MyDrawerLayout extends DrawerLayout {

    public MyDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.EXACTLY));
    }
}
