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
    public final int a() {
        return pages.size();
    }

    @Override
    public final View instantiateItem(ViewGroup container, int position) {
        View page = pages.get(position);
        container.addView(page);
        return page;
    }
}
