// Stand-in: the name part of the app uses for MPAndroidChart's XAxis.
package com.github.mikephil.charting.c;

import com.github.mikephil.charting.components.XAxis;

public class h extends XAxis implements com.github.mikephil.charting.c.a_2 {
    /** XAxis.XAxisPosition */
    public enum a_2 {
        BOTTOM
    }
}
