// Stand-in: the name part of the app uses for MPAndroidChart's Legend.
package com.github.mikephil.charting.c;

import com.github.mikephil.charting.components.Legend;

public class e extends Legend {
    /** Legend.LegendOrientation */
    public enum d {
        HORIZONTAL
    }
}
