// Stand-in for MPAndroidChart (not served here), a chart renderer: a formatter of the values on the
// bars, which the chart stand-in does not draw.
package com.github.mikephil.charting.formatter;

public interface IValueFormatter {
}
