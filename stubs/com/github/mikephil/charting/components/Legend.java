// Stand-in for MPAndroidChart 3.x (not served): the legend (not drawn by this stand-in).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public void setForm(LegendForm form) {
    }

    public enum LegendForm {NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE}
}
