// Stand-in for MPAndroidChart (not served here), a chart renderer: it keeps what the app hands it.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

public class BarDataSet implements IBarDataSet {
    private List<BarEntry> values;
    private final String label;
    private int color = 0xFF8CEAFF;
    private int valueTextColor = 0xFF000000;
    private float valueTextSize = 17f;

    public BarDataSet(List<? extends BarEntry> values, String label) {
        // Copies the list and throws on null, where MPAndroidChart keeps the caller's list and
        // takes null as an empty one.
        this.values = new ArrayList<>(values);
        this.label = label;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public int getEntryCount() {
        return values.size();
    }

    @Override
    public BarEntry getEntryForIndex(int index) {
        return values.get(index);
    }

    public List<BarEntry> getValues() {
        return values;
    }

    public void setValues(List<BarEntry> values) {
        this.values = values;
    }

    @Override
    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
    }
}
