// Stand-in: the name part of the app uses for MPAndroidChart's YAxis.
package com.github.mikephil.charting.c;

import com.github.mikephil.charting.components.YAxis;

public class i extends YAxis implements com.github.mikephil.charting.c.a_2 {
    /** YAxis.AxisDependency */
    public enum a_2 {
        RIGHT
    }
}
