// Stand-in: the name part of the app uses for MPAndroidChart's AxisBase, as the axis type its formatters take.
package com.github.mikephil.charting.c;

public interface a_2 {
}
