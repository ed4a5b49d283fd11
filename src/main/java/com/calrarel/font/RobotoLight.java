/*
 * Overrides nothing, so it keeps RobotoRegular's Typeface.NORMAL style and the shared asset,
 * drawing text exactly as RobotoRegular does.
 */
package com.calrarel.font;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A TextView in the app's font, for light text.
 */
public class RobotoLight extends RobotoRegular {

    public RobotoLight(Context context) {
        super(context);
    }

    public RobotoLight(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RobotoLight(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
