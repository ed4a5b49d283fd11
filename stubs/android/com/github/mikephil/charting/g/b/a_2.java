// Stand-in: the name part of the app uses for MPAndroidChart's IBarDataSet.
package com.github.mikephil.charting.g.b;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public interface a_2 extends IBarDataSet {
}
