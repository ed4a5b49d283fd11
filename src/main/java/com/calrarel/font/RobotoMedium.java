/*
 * Overrides style() to return Typeface.BOLD, the same weight as RobotoBold, so both draw the
 * shared regular asset with the same faked bold.
 */
package com.calrarel.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

/**
 * A TextView in the app's font, for medium text.
 */
public class RobotoMedium extends RobotoRegular {

    public RobotoMedium(Context context) {
        super(context);
    }

    public RobotoMedium(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RobotoMedium(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int style() {
        return Typeface.BOLD;
    }
}
