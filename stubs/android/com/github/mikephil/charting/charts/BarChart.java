// Stand-in for MPAndroidChart (not served here), a chart renderer: it keeps what the app hands it,
// and draws it plainly: one solid bar per entry in its data set's colour, as tall as its value is
// of the largest; the bars of one x side by side where the app grouped them; under each bar (or
// group) the label that the x axis's formatter gives; and, where the app set a legend, each data
// set's label in its colour. No axis lines, grid, values, animation, touch or zoom.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    /**
     * Never drawn here, so no description text appears; MPAndroidChart draws the description text
     * in the chart's bottom-right corner.
     */
    private final Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Legend legend;
    private BarData data;
    private boolean grouped;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    /** The legend, which is drawn once the app has asked for it. */
    public Legend getLegend() {
        if (legend == null) {
            legend = new Legend();
        }
        return legend;
    }

    public BarData getData() {
        return data;
    }

    public void setData(BarData data) {
        this.data = data;
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setDrawBarShadow(boolean enabled) {
    }

    public void setFitBars(boolean enabled) {
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setVisibleXRangeMaximum(float range) {
    }

    /** Places each group of bars (one bar of each data set) side by side. */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        // Ignores fromX, groupSpace and barSpace and moves no entries, unlike MPAndroidChart,
        // which rewrites each entry's x to lay the groups out from fromX.
        grouped = true;
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Draws nothing at all here, where MPAndroidChart shows its no-data text.
        if (data == null || data.getDataSetCount() == 0) {
            return;
        }
        float textSize = 12 * getResources().getDisplayMetrics().scaledDensity;
        float top = 0;
        // Draws the legend even after setEnabled(false), which hides it in MPAndroidChart.
        if (legend != null) {
            paint.setTextSize(textSize);
            float x = 0;
            for (int set = 0; set < data.getDataSetCount(); set++) {
                IBarDataSet dataSet = data.getDataSetByIndex(set);
                paint.setColor(dataSet.getColor());
                canvas.drawRect(x, textSize * 0.2f, x + textSize, textSize * 1.2f, paint);
                paint.setColor(0xFF333333);
                canvas.drawText(dataSet.getLabel(), x + textSize * 1.4f, textSize, paint);
                x += textSize * 2.4f + paint.measureText(dataSet.getLabel());
            }
            top = textSize * 2;
        }
        float largest = 0;
        for (int set = 0; set < data.getDataSetCount(); set++) {
            IBarDataSet dataSet = data.getDataSetByIndex(set);
            for (int index = 0; index < dataSet.getEntryCount(); index++) {
                largest = Math.max(largest, dataSet.getEntryForIndex(index).getY());
            }
        }
        int slots = data.getDataSetByIndex(0).getEntryCount();
        float slot = getWidth() / (float) Math.max(1, slots);
        float bottom = getHeight() - textSize * 1.6f;
        int sideBySide = grouped ? data.getDataSetCount() : 1;
        float barWidth = slot * data.getBarWidth();
        IAxisValueFormatter labels = xAxis.getValueFormatter();
        for (int index = 0; index < slots; index++) {
            float left = slot * index + (slot - barWidth * sideBySide) / 2;
            for (int set = 0; set < data.getDataSetCount(); set++) {
                IBarDataSet dataSet = data.getDataSetByIndex(set);
                if (index < dataSet.getEntryCount() && largest > 0) {
                    float barLeft = left + (grouped ? set * barWidth : 0);
                    paint.setColor(dataSet.getColor());
                    canvas.drawRect(barLeft, bottom - (bottom - top) * dataSet.getEntryForIndex(index).getY() / largest,
                            barLeft + barWidth, bottom, paint);
                }
            }
            if (labels != null) {
                String label = labels.getFormattedValue(data.getDataSetByIndex(0).getEntryForIndex(index).getX(), xAxis);
                paint.setColor(0xFF333333);
                paint.setTextSize(textSize);
                paint.setTextSize(Math.min(textSize, textSize * slot * 0.95f / Math.max(1, paint.measureText(label))));
                canvas.drawText(label, slot * index + (slot - paint.measureText(label)) / 2, getHeight() - textSize * 0.4f, paint);
            }
        }
    }
}
