// Stand-in: the name part of the app uses for MPAndroidChart's PercentFormatter.
package com.github.mikephil.charting.e;

import com.github.mikephil.charting.formatter.PercentFormatter;

public class e extends PercentFormatter {
}
