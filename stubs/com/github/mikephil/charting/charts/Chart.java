// Stand-in for MPAndroidChart 3.x (not served): chart base view with description, x axis, legend, touch and marker.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;

public abstract class Chart extends View {
    protected final Description mDescription = new Description();
    protected final XAxis mXAxis = new XAxis();
    protected final Legend mLegend = new Legend();
    protected boolean mTouchEnabled = true;
    protected IMarker mMarker;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return mDescription;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    /**
     * The legend only keeps its settings here and is never drawn, whereas the library draws it
     * with the chart.
     */
    public Legend getLegend() {
        return mLegend;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }
}
