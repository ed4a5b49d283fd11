// Stand-in for MPAndroidChart (not served here), a chart renderer: it keeps what the app hands it.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.c.e;

public class Legend extends ComponentBase {
    private LegendOrientation orientation = LegendOrientation.HORIZONTAL;
    private boolean drawInside;
    private float formSize = 8f;
    private float xEntrySpace = 6f;
    private float yEntrySpace;

    public enum LegendOrientation {
        HORIZONTAL, VERTICAL
    }

    public void setOrientation(LegendOrientation orientation) {
        this.orientation = orientation;
    }

    public void setDrawInside(boolean drawInside) {
        this.drawInside = drawInside;
    }

    public void setFormSize(float size) {
        formSize = size;
    }

    public void setXEntrySpace(float space) {
        xEntrySpace = space;
    }

    public void setYEntrySpace(float space) {
        yEntrySpace = space;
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
