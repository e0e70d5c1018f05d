/*
 * Keeps the tab bar in step with the pager. For each selected page it highlights that page's icon,
 * resets the previous tab's icon, and slides the tabNowIcon indicator from the previous tab's
 * offset to the new one. It then stores the new index in MainActivity.currentTab. Cases 0 to 3
 * repeat the same pattern, so adding a tab means a new case plus a branch in every existing case.
 */
package com.ws.up.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.animation.TranslateAnimation;

import com.ws.up.R;

/**
 * 分页页面变化监听器
 */
final class TabPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    /**
     * The owning activity, whose icons, offsets and currentTab this listener reads and updates.
     */
    final MainActivity activity;

    @Override
    public final void onPageSelected(int index) {

        switch (index)
        {
            // Page 0 is marked by tabColorIcon; tabNowIcon is the sliding indicator that every
            // case moves.
            case 0:
                activity.tabColorIcon.setImageResource(R.drawable.tab_color_highlight);
                TranslateAnimation anim;
                if (activity.currentTab == 1) {
                    // TranslateAnimation takes x deltas from the indicator's laid-out position. On
                    // a 1080-pixel width, going from tab 1 to tab 0 slides from 270 to 0.
                    anim =	new TranslateAnimation(activity.tabOffset1, 0, 0, 0);
                    activity.tabInteractionIcon.setImageResource(R.drawable.tab_interaction_normal);
                } else if (activity.currentTab == 2) {
                    anim =	new TranslateAnimation(activity.tabOffset2, 0, 0, 0);
                    activity.tabSceneIcon.setImageResource(R.drawable.tab_scene_normal);
                } else if (activity.currentTab == 3) {
                    anim =	new TranslateAnimation(activity.tabOffset3, 0, 0, 0);
                    activity.tabSettingsIcon.setImageResource(R.drawable.tab_settings_normal);
                } else {
                    // Reached when currentTab is already 0 or above 3: the indicator is placed at
                    // 0 with no travel.
                    anim = new TranslateAnimation(0, 0, 0, 0);
                }
                // Stored before the animation starts; the next selection reads it to pick its
                // start offset and which icon to reset.
                activity.currentTab = 0;
                // setFillAfter keeps the indicator at the end offset after the 150 ms animation,
                // since the animation does not move the view's layout. The next animation starts
                // from the offset named in its own constructor.
                anim.setFillAfter(true);
                anim.setDuration(150);
                activity.tabNowIcon.startAnimation(anim);
                break;

            case 1:
                activity.tabInteractionIcon.setImageResource(R.drawable.tab_interaction_highlight);
                if (activity.currentTab == 0) {
                    anim =	new TranslateAnimation(activity.tabOffset0, activity.tabOffset1, 0, 0);
                    activity.tabColorIcon.setImageResource(R.drawable.tab_color_normal);
                } else if (activity.currentTab == 2) {
                    anim =	new TranslateAnimation(activity.tabOffset2, activity.tabOffset1, 0, 0);
                    activity.tabSceneIcon.setImageResource(R.drawable.tab_scene_normal);
                } else if (activity.currentTab == 3) {
                    // Example: going from tab 3 to tab 1 on a 1080 width slides from 810 to 270
                    // and resets the settings icon.
                    anim =	new TranslateAnimation(activity.tabOffset3, activity.tabOffset1, 0, 0);
                    activity.tabSettingsIcon.setImageResource(R.drawable.tab_settings_normal);
                } else {
                    // Same tab or an index above 3: the indicator is held at offset1 with no
                    // travel.
                    anim = new TranslateAnimation(activity.tabOffset1, activity.tabOffset1, 0, 0);
                }
                activity.currentTab = 1;
                anim.setFillAfter(true);
                anim.setDuration(150);
                activity.tabNowIcon.startAnimation(anim);
                break;

            case 2:
                activity.tabSceneIcon.setImageResource(R.drawable.tab_scene_highlight);
                if (activity.currentTab == 0) {
                    anim =	new TranslateAnimation(activity.tabOffset0, activity.tabOffset2, 0, 0);
                    activity.tabColorIcon.setImageResource(R.drawable.tab_color_normal);
                } else if (activity.currentTab == 1) {
                    anim =	new TranslateAnimation(activity.tabOffset1, activity.tabOffset2, 0, 0);
                    activity.tabInteractionIcon.setImageResource(R.drawable.tab_interaction_normal);
                } else if (activity.currentTab == 3) {
                    anim =	new TranslateAnimation(activity.tabOffset3, activity.tabOffset2, 0, 0);
                    activity.tabSettingsIcon.setImageResource(R.drawable.tab_settings_normal);
                } else {
                    anim = new TranslateAnimation(activity.tabOffset2, activity.tabOffset2, 0, 0);
                }
                activity.currentTab = 2;
                anim.setFillAfter(true);
                anim.setDuration(150);
                activity.tabNowIcon.startAnimation(anim);
                break;

            case 3:
                activity.tabSettingsIcon.setImageResource(R.drawable.tab_settings_highlight);
                if (activity.currentTab == 0) {
                    anim =	new TranslateAnimation(activity.tabOffset0, activity.tabOffset3, 0, 0);
                    activity.tabColorIcon.setImageResource(R.drawable.tab_color_normal);
                } else if (activity.currentTab == 1) {
                    anim =	new TranslateAnimation(activity.tabOffset1, activity.tabOffset3, 0, 0);
                    activity.tabInteractionIcon.setImageResource(R.drawable.tab_interaction_normal);
                } else if (activity.currentTab == 2) {
                    anim =	new TranslateAnimation(activity.tabOffset2, activity.tabOffset3, 0, 0);
                    activity.tabSceneIcon.setImageResource(R.drawable.tab_scene_normal);
                } else {
                    anim = new TranslateAnimation(activity.tabOffset3, activity.tabOffset3, 0, 0);
                }
                activity.currentTab = 3;
                anim.setFillAfter(true);
                anim.setDuration(150);
                activity.tabNowIcon.startAnimation(anim);
                break;

            default:
                // Indexes above 3 are only recorded, with no icon change or indicator movement.
                // The next call then takes none of its branches for the previous tab, and holds the
                // indicator at its own offset.
                activity.currentTab = index;
                break;
        }
    }

    /**
     * 构造函数
     * @param activity 使用本监听器的活动
     */
    TabPageChangeListener(MainActivity activity) { this.activity = activity; }
}
