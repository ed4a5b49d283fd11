// Stand-in for MPAndroidChart (not served here), a chart renderer: the chart draws its legend; the
// legend's layout settings change nothing.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.c.e;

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

    /** setOrientation */
    public void a(e.d orientation) {
        setOrientation(LegendOrientation.valueOf(orientation.name()));
    }

    /** setDrawInside */
    public void a(boolean drawInside) {
        setDrawInside(drawInside);
    }

    /** setFormSize */
    public void a(float size) {
        setFormSize(size);
    }

    /** setXEntrySpace */
    public void c(float space) {
        setXEntrySpace(space);
    }

    /** setYEntrySpace */
    public void b(float space) {
        setYEntrySpace(space);
    }
}
