package com.ws.up.ui.frags.scene;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Pages of the music pager: 0 playing, 1 list
 */
final class PageAdapter extends PagerAdapter {

    final MusicFragment fragment;

    private ArrayList<View> pages = null;

    PageAdapter(MusicFragment fragment) {
        this.fragment = fragment;
    }

    final void setPages(ArrayList<View> pages) {
        this.pages = pages;
    }

    /** Rebuild the pager from the pages set last */
    final void updatePages() {
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return pages.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        View page = pages.get(position);
        container.addView(page);
        return page;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object page) {
        container.removeView((View) page);
    }

    @Override
    public final boolean isViewFromObject(View view, Object page) {
        return view == page;
    }

    /** A page left out of the pages set last is removed */
    @Override
    public final int getItemPosition(Object page) {
        final int position = pages.indexOf(page);
        return position >= 0 ? position : POSITION_NONE;
    }
}
