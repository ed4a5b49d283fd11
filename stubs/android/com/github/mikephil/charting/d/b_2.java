// Stand-in: the name part of the app uses for MPAndroidChart's BarDataSet.
package com.github.mikephil.charting.d;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public class b_2 extends BarDataSet implements com.github.mikephil.charting.g.b.a_2 {
    public b_2(List<? extends BarEntry> values, String label) {
        super(values, label);
    }
}
