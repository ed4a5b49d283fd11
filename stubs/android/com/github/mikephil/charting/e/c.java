// Stand-in: the name part of the app uses for MPAndroidChart's IAxisValueFormatter, whose method it names a.
package com.github.mikephil.charting.e;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public interface c extends IAxisValueFormatter {
    String a(float value, com.github.mikephil.charting.c.a_2 axis);

    @Override
    default String getFormattedValue(float value, AxisBase axis) {
        return a(value, axis instanceof com.github.mikephil.charting.c.a_2 ? (com.github.mikephil.charting.c.a_2) axis : null);
    }
}
