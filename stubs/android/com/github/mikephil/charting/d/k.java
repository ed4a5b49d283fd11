// Stand-in: the name part of the app uses for MPAndroidChart's CombinedData.
package com.github.mikephil.charting.d;

import com.github.mikephil.charting.data.CombinedData;

public class k extends CombinedData {
}
