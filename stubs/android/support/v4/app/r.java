// Stand-in for the support library's fragment pager adapter: a(int) is the page's fragment, a() the
// count. Each page is a frame in the pager that holds its fragment.
package android.support.v4.app;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class r extends PagerAdapter {

    private final FragmentManager manager;

    public r(FragmentManager manager) {
        this.manager = manager;
    }

    public abstract Fragment a(int position);

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        final FrameLayout frame = new FrameLayout(container.getContext());
        frame.setId(View.generateViewId());
        container.addView(frame);
        manager.beginTransaction().a(frame.getId(), a(position)).a();
        return frame;
    }
}
