// Stand-in: the name part of the app uses for MPAndroidChart's BarEntry.
package com.github.mikephil.charting.d;

import com.github.mikephil.charting.data.BarEntry;

public class c extends BarEntry {
    public c(float x, float y) {
        super(x, y);
    }
}
