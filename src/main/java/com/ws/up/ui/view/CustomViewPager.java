package com.ws.up.ui.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v4.view.aj;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * View pager with the names the pages call
 */
public class CustomViewPager extends ViewPager {

    /** Swiping selects pages only while this is on */
    private boolean scrollEnabled = true;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPageSelectedListener(aj listener) {
        a(listener);
    }

    public void setCurrentItem(int item) {
        a(item);
    }

    /** The pager has no page animation: smooth is not used */
    public void setCurrentItem(int item, boolean smooth) {
        a(item);
    }

    public void setScrollEnabled(boolean enabled) {
        scrollEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollEnabled && super.onTouchEvent(ev);
    }
}
