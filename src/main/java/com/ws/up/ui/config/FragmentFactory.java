/*
 * Maps a page index to a new fragment for that page. Indexes with no case get a plain
 * BaseFragment, whose default createView returns no view.
 */
package com.ws.up.ui.config;

import android.support.v4.app.Fragment;

import com.ws.up.ui.frags.BaseFragment;
import com.ws.up.ui.frags.scene.BreathEditFragment;
import com.ws.up.ui.frags.scene.GroupEditFragment;
import com.ws.up.ui.frags.scene.MusicFragment;
import com.ws.up.ui.frags.scene.TimerEditFragment;
import com.ws.up.ui.frags.tabs.BulbListFragment;

/**
 * 页面工厂
 */
public final class FragmentFactory {

    /** 按索引创建页面; 此处没有的页面为空白页 */
    public static Fragment create(int index) {
        switch (index) {
            case 2:
                return new MusicFragment();
            case 3:
                return new TimerEditFragment();
            case 4:
                return new BreathEditFragment();
            case 6:
                return new GroupEditFragment();
            // Indexes 12 and 16 both open the bulb list, and each call returns a new instance.
            case 12:
            case 16:
                return new BulbListFragment();
            default:
                return new BaseFragment();
        }
    }
}
