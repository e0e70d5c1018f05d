// Stand-in for the support library's ViewPager: shows one page at a time, with no swiping. a(aj) sets the
// listener and a(int) selects a page; the listener is told only when the page changes.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewAnimator;

public class ViewPager extends ViewAnimator {

    private PagerAdapter adapter;

    private aj listener;

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        adapter.pager = this;
        populate();
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public void a(aj listener) {
        this.listener = listener;
    }

    public void a(int item) {
        if (item != getDisplayedChild() && item >= 0 && item < getChildCount()) {
            setDisplayedChild(item);
            if (listener != null) {
                listener.a(item);
            }
        }
    }

    public int getCurrentItem() {
        return getDisplayedChild();
    }

    void populate() {
        final int current = getDisplayedChild();
        removeAllViews();
        for (int i = 0; i < adapter.a(); i++) {
            adapter.instantiateItem(this, i);
        }
        if (current < getChildCount()) {
            setDisplayedChild(current);
        }
    }
}
