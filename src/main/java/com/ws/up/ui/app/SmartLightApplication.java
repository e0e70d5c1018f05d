/*
 * Starts the core data when the process starts and keeps a list of live activities, which callers
 * add and remove themselves.
 */
package com.ws.up.ui.app;

import android.app.Activity;
import android.app.Application;

import com.ws.up.frame.CoreData;

import java.util.ArrayList;

/**
 * 应用
 */
public class SmartLightApplication extends Application {

    /** 存活的活动 */
    public final ArrayList<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();

        // 初始化核心数据
        CoreData.appContext = this;
        // appContext is set on the line before, because the CoreData constructor reads preferences
        // through it.
        CoreData.create();
    }

    /** 注册活动 */
    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    /** 移除活动 */
    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }
}
