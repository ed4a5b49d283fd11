// Stand-in for MPAndroidChart (not served here), a chart renderer: it keeps what the app hands it.
package com.github.mikephil.charting.data;

public class CombinedData extends ChartData {
    public void setData(BarData data) {
        dataSets.clear();
        dataSets.addAll(data.dataSets);
    }
}
