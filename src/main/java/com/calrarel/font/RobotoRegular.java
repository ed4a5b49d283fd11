/*
 * Loads the font asset once into a static field. The three-argument constructor, to which the
 * others chain, applies it together with the weight from style(), which is all that subclasses
 * change.
 */
package com.calrarel.font;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A TextView in the app's font, the asset Roboto-Regular.ttf.
 */
public class RobotoRegular extends AppCompatTextView {
    private static Typeface regular;

    public RobotoRegular(Context context) {
        this(context, null);
    }

    public RobotoRegular(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public RobotoRegular(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // style() runs during construction, before a subclass's own fields are set, so overrides
        // return a constant.
        setTypeface(typeface(context), style());
    }

    /** The weight the font is drawn in; the bolder kinds override it. */
    protected int style() {
        return Typeface.NORMAL;
    }

    /**
     * synchronized so that concurrent first views load the asset only once; the first caller's
     * assets then serve every later view.
     */
    private static synchronized Typeface typeface(Context context) {
        if (regular == null) {
            regular = Typeface.createFromAsset(context.getAssets(), "Roboto-Regular.ttf");
        }
        return regular;
    }
}
