/*
 * Changes only style(), which RobotoRegular's constructor reads, so the shared regular asset is
 * drawn with Typeface.BOLD and TextView fakes the bold weight.
 */
package com.calrarel.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

/**
 * A TextView in the app's font, for bold text.
 */
public class RobotoBold extends RobotoRegular {

    public RobotoBold(Context context) {
        super(context);
    }

    public RobotoBold(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RobotoBold(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int style() {
        return Typeface.BOLD;
    }
}
