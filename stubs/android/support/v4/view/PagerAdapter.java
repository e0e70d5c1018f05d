// Stand-in for the support library's PagerAdapter: a() is the page count.
package android.support.v4.view;

import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {

    ViewPager pager;

    public abstract int a();

    /** Builds page position, adds it to container and returns it. */
    public abstract View instantiateItem(ViewGroup container, int position);

    public void notifyDataSetChanged() {
        if (pager != null) {
            pager.populate();
        }
    }
}
