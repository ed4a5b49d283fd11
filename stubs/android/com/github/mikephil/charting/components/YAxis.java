// Stand-in for MPAndroidChart (not served here), a chart renderer: it keeps what the app hands it.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency {
        /**
         * Only RIGHT; MPAndroidChart also has LEFT.
         */
        RIGHT
    }
}
