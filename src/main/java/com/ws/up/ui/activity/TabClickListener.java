/*
 * Moves the main pager to a fixed page index when a tab layout is clicked; the pager's page-change
 * listener then updates the icons and the indicator.
 */
package com.ws.up.ui.activity;

import android.view.View;

/**
 * 分页单元点击监听器
 */
final class TabClickListener implements View.OnClickListener {

    final MainActivity activity;

    /** 分页索引 */
    private int tabIndex;

    /** 构造函数 */
    public TabClickListener(MainActivity activity, int index) {
        this.activity = activity;
        tabIndex = index;
    }

    @Override
    public final void onClick(View v) {
        activity.pager.setCurrentItem(tabIndex);
    }
}
