/*
 * Supplies the main pager's pages. getItem builds a fragment for positions 0 to 3 (bulb list,
 * interaction, scene, settings), and getCount returns the size of the list passed in.
 */
package com.ws.up.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ws.up.ui.frags.BaseFragment;
import com.ws.up.ui.frags.tabs.BulbListFragment;
import com.ws.up.ui.frags.tabs.InteractionFragment;
import com.ws.up.ui.frags.tabs.SceneFragment;
import com.ws.up.ui.frags.tabs.SettingsFragment;

import java.util.ArrayList;

/**
 * Tab分页FragmentPager适配器
 */
public final class TabPagerAdapter extends FragmentPagerAdapter {

    private ArrayList items;

    /** 构造函数 */
    public TabPagerAdapter(FragmentManager fm, ArrayList items) {
        super(fm);

        // 参数传递
        this.items = items;
    }

    @Override
    public final Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when it holds no fragment for that position yet,
        // and each call here constructs a new instance.
        BaseFragment frag = null;
        switch (position) {
            case 0:
                frag = new BulbListFragment();
                break;
            case 1:
                frag = new InteractionFragment();
                break;
            case 2:
                frag = new SceneFragment();
                break;
            case 3:
                frag = new SettingsFragment();
                break;
            default:
                break;
        }

        return frag;
    }

    @Override
    public final int getCount() {
        // With MainActivity's four entries, positions run from 0 to 3, matching the cases in
        // getItem.
        return items.size();
    }
}
