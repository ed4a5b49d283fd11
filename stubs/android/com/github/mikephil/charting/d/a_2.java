// Stand-in: the name part of the app uses for MPAndroidChart's BarData.
package com.github.mikephil.charting.d;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class a_2 extends BarData {
    public a_2(IBarDataSet... dataSets) {
        super(dataSets);
    }
}
