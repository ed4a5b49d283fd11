// Stand-in: the name part of the app uses for MPAndroidChart's Description.
package com.github.mikephil.charting.c;

import com.github.mikephil.charting.components.Description;

public class c extends Description {
}
