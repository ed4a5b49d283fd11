// Stand-in for MPAndroidChart (not served here), a chart renderer: the chart draws its legend; the
// legend's layout settings change nothing.
package com.github.mikephil.charting.components;


public class Legend extends ComponentBase {

    public enum LegendOrientation {
        HORIZONTAL
    }

    public void setOrientation(LegendOrientation orientation) {
    }

    public void setDrawInside(boolean drawInside) {
    }

    public void setFormSize(float size) {
    }

    public void setXEntrySpace(float space) {
    }

    public void setYEntrySpace(float space) {
    }
}
