// Stand-in for MPAndroidChart 3.x (not served): a chart that shows line data.
package com.github.mikephil.charting.interfaces.dataprovider;

public interface LineDataProvider {
}
