package com.ws.up.ui.activity;

import android.content.Intent;

import com.ws.up.config.SysConfig;
import com.ws.up.frame.CoreData;
import com.ws.up.ui.config.SettingsHelper;
import com.ws.up.ui.frags.tabs.LaunchMode;

/**
 * 启动画面活动跳转线程
 */
final class LaunchRedirector implements Runnable {

    final LaunchActivity activity;

    /**
     * 构造函数
     * @param activity 当前发起跳转的活动
     */
    LaunchRedirector(LaunchActivity activity) {
        this.activity = activity;
    }

    /**
     * 程序运行
     */
    @Override
    public final void run() {

        // 若为首次启动则设置启动模式并刷新，然后进入主界面
        SysConfig cfg = CoreData.getInstance().sysConfig;
        // This mirrors the first-start block in MainActivity.onResume. Keep the two in step.
        if (cfg.isFirstStart()) {
            CoreData.getInstance().sysConfig.setStarted(true);
            LaunchMode.setMode(1);
            SettingsHelper.setStartFragment(13);
            CoreData.getInstance().manager.refresh();
        }
        // MainActivity is started whether or not this is a first start. This activity is finished,
        // so back on the main screen leaves the app.
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
