/*
 * Keeps a start page index in a static field, and opens pages by starting the container activity
 * with the page id as the fragment_id extra.
 */
package com.ws.up.ui.config;

import android.content.Intent;

import com.ws.up.frame.CoreData;
import com.ws.up.ui.activity.ContainerActivity;

/**
 * 设置辅助
 */
public final class SettingsHelper {

    /** 启动页索引 */
    private static int startFragment = 0;

    public static void setStartFragment(int index) {
        startFragment = index;
    }

    public static int getStartFragment() {
        return startFragment;
    }

    /** 在容器活动中打开页面 */
    public static void openPage(int fragmentId) {
        // CoreData.currentActivity must be set, because it is both the intent's context and the
        // activity that starts it.
        final Intent it = new Intent(CoreData.currentActivity, ContainerActivity.class);
        it.putExtra("fragment_id", fragmentId);
        CoreData.currentActivity.startActivity(it);
    }
}
