// Stand-in for FlycoRoundView (not served): fills the view's background with a rounded colour.
package com.flyco.roundview;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class RoundViewDelegate {
    private final View view;

    public RoundViewDelegate(View view) {
        this.view = view;
    }

    public void setBackgroundColor(int color) {
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(color);
        bg.setCornerRadius(4 * view.getResources().getDisplayMetrics().density);
        view.setBackground(bg);
    }
}
