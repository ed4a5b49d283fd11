// Stand-in for MPAndroidChart (not served here), a chart renderer: it keeps what the app hands it,
// and draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.c.c;
import com.github.mikephil.charting.c.e;
import com.github.mikephil.charting.c.h;
import com.github.mikephil.charting.c.i;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;

public class BarChart extends View {
    private final h xAxis = new h();
    private final i axisLeft = new i(YAxis.AxisDependency.LEFT);
    private final i axisRight = new i(YAxis.AxisDependency.RIGHT);
    private final c description = new c();
    private final e legend = new e();
    private BarData data;
    private boolean drawGridBackground = true;
    private boolean drawBarShadow;
    private boolean fitBars;
    private boolean highlightFullBarEnabled = true;
    private boolean pinchZoom;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    private float[] grouping;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public h getXAxis() {
        return xAxis;
    }

    public i getAxisLeft() {
        return axisLeft;
    }

    public i getAxisRight() {
        return axisRight;
    }

    public c getDescription() {
        return description;
    }

    public e getLegend() {
        return legend;
    }

    public BarData getData() {
        return data;
    }

    public void setData(BarData data) {
        this.data = data;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setFitBars(boolean enabled) {
        fitBars = enabled;
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        highlightFullBarEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setVisibleXRangeMaximum(float range) {
        visibleXRangeMaximum = range;
    }

    /** Places each group of bars (one bar of each data set) side by side from fromX on. */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        grouping = new float[]{fromX, groupSpace, barSpace};
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
    }

    /** animateXY */
    public void a(int durationMillisX, int durationMillisY) {
        animateXY(durationMillisX, durationMillisY);
    }
}
