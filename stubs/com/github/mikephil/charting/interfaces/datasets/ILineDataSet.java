// Stand-in for MPAndroidChart 3.x (not served): a line data set.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {
}
