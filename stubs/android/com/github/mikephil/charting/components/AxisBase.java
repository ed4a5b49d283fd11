// Stand-in for MPAndroidChart (not served here), a chart renderer: it keeps what the app hands it.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private float axisMinimum;
    private int labelCount = 6;
    private IAxisValueFormatter valueFormatter;

    public void setDrawAxisLine(boolean enabled) {
    }

    public void setDrawGridLines(boolean enabled) {
    }

    public void setGranularity(float granularity) {
    }

    public void setGranularityEnabled(boolean enabled) {
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public void setLabelCount(int count) {
        labelCount = count;
    }

    public void setLabelCount(int count, boolean force) {
        labelCount = count;
    }

    public IAxisValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /** setDrawAxisLine */
    public void a(boolean enabled) {
        setDrawAxisLine(enabled);
    }

    /** setGranularityEnabled */
    public void b(boolean enabled) {
        setGranularityEnabled(enabled);
    }

    /** setGranularity */
    public void a(float granularity) {
        setGranularity(granularity);
    }

    /** setDrawGridLines */
    public void d(boolean enabled) {
        setDrawGridLines(enabled);
    }

    /** setLabelCount */
    public void a(int count) {
        setLabelCount(count);
    }

    /** setLabelCount */
    public void a(int count, boolean force) {
        setLabelCount(count, force);
    }

    /** setValueFormatter */
    public void a(IAxisValueFormatter formatter) {
        setValueFormatter(formatter);
    }

    /** setAxisMinimum */
    public void b(float min) {
        setAxisMinimum(min);
    }
}
