// Stand-in for MPAndroidChart 3.x (not served): axis range, grid line count, colour and dash.
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

public abstract class AxisBase extends ComponentBase {
    public int labelCount = 6;
    public int gridColor = 0xFFA0A0A0;
    public DashPathEffect gridDash;
    private float min, max;
    private boolean customMin, customMax;

    /**
     * Any count is stored as given, whereas the library clamps it to between 2 and 25.
     */
    public void setLabelCount(int count) {
        labelCount = count;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDash = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    public void setAxisMaximum(float max) {
        this.max = max;
        customMax = true;
    }

    public void setAxisMinimum(float min) {
        this.min = min;
        customMin = true;
    }

    public float getAxisMinimum() {
        return min;
    }

    public float getAxisMaximum() {
        return max;
    }

    public void calculate(float dataMin, float dataMax) {
        if (!customMin) min = dataMin;
        if (!customMax) max = dataMax;
        if (max <= min) max = min + 1;
    }
}
