package com.ws.up.ui.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v4.view.aj;
import android.util.AttributeSet;

/**
 * View pager with the names the pages call
 */
public class CustomViewPager extends ViewPager {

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

    /** This pager never swipes: nothing to switch */
    public void setScrollEnabled(boolean enabled) {
    }
}
