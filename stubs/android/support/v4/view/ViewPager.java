// Stand-in for the support library's ViewPager: shows one page at a time; a horizontal drag past the touch
// slop selects the next or the previous page. a(aj) sets the listener and a(int) selects a page; the
// listener is told only when the page changes.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ViewAnimator;

public class ViewPager extends ViewAnimator {

    private PagerAdapter adapter;

    private aj listener;

    /** Where the drag began */
    private float downX;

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

    /** Takes the drag from the page once it is horizontal */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > slop();
    }

    /** A drag to the left selects the next page, to the right the previous one */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(ev.getX() - downX) > slop()) {
            a(getCurrentItem() + (ev.getX() < downX ? 1 : -1));
        }
        return true;
    }

    private int slop() {
        return ViewConfiguration.get(getContext()).getScaledTouchSlop();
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
