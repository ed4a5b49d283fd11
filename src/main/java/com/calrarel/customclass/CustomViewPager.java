/*
 * A ViewPager whose swiping can be switched off: while it is locked, both touch hooks return false
 * without calling the base class, so drags never reach the paging logic.
 */
package com.calrarel.customclass;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CustomViewPager extends ViewPager {

    /**
     * Starts unlocked, so the pager swipes normally until setLocked(true) is called.
     */
    private Boolean locked = false;

    public CustomViewPager(Context ctx) {
        super(ctx);
    }

    public CustomViewPager(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
    }

    public void setLocked(Boolean blocked) {
        locked = blocked;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !locked && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !locked && super.onTouchEvent(ev);
    }

}
