/*
 * A CheckedTextView, so it keeps the base class's checked state; the three constructors pass
 * straight through, and setLabel only changes the shown text.
 */
package com.calrarel.customclass.ChipView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckedTextView;

/**
 * Silences the lint check that asks for an AppCompat base class.
 */
@SuppressLint("AppCompatCustomView")
public class ToggleChip extends CheckedTextView {

    public ToggleChip(Context context) {
        super(context);
    }

    public ToggleChip(Context context,  AttributeSet attrs) {
        super(context, attrs);
    }

    public ToggleChip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLabel(String label) {

        this.setText(label);
    }
}
