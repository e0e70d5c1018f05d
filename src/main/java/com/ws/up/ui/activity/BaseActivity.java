/*
 * Base for the app's screens. It hides the title bar and registers each activity with the
 * application object for its lifetime. It also drives the shared CoreData state machine from
 * lifecycle callbacks: onStart steps the state forward to 3, and onStop enters 4, then 5 and 6
 * when no foreground process of this package is found. CoreData.currentActivity points at the
 * resumed activity and is cleared on pause. Subclasses call setContentView after super.onCreate,
 * because the no-title request must come before any content is set.
 */
package com.ws.up.ui.activity;

import android.app.ActivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.view.Window;

import com.ws.up.frame.CoreData;
import com.ws.up.ui.app.SmartLightApplication;

import java.util.List;

/**
 * 界面活动基类
 */
public class BaseActivity extends FragmentActivity {

    /** 事件处理器 */
    public Handler handler = new Handler();

    /** 保持运行标志 */
    private boolean keepRunning = false;

    /** 暂停标志 */
    private boolean pauseMarked = false;

    /**
     * 设置保持运行标志
     * @param keepRunning 是否保持运行
     */
    public final void setKeepRunning(boolean keepRunning) {
        this.keepRunning = keepRunning;
    }

    /** 标识暂停 */
    public final void markPaused() {
        pauseMarked = true;
    }

    /** 设置改变后保存 */
    public void onSettingsChanged() {
        // The same refresh also runs from onPause whenever keepRunning or pauseMarked is set.
        CoreData.getInstance().manager.refresh();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 设置活动无标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // 把当前活动注册到应用
        SmartLightApplication app = (SmartLightApplication)getApplication();
        app.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // 把当前活动从应用中移除
        SmartLightApplication app = (SmartLightApplication) getApplication();
        app.removeActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // 清除当前活动引用
        CoreData.currentActivity = null;
        // With neither keepRunning nor pauseMarked set, pausing refreshes nothing; either flag
        // makes the pause call the manager's refresh.
        if (!keepRunning && !pauseMarked) {
            pauseMarked = false;
        } else {
            CoreData.getInstance().manager.refresh();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        CoreData.currentActivity = this;
    }

    @Override
    protected void onStart() {
        super.onStart();

        // 依次进入状态直至状态3
        try {
            int allow = CoreData.getInstance().getState();
            // A state above 3 is mirrored as 7 - n. For example, 5 becomes 2 and the loop enters 2
            // then 3, while 7 becomes 0 and enters 0 through 3. A state of 3 or 4 enters only 3.
            if (allow > 3) {
                allow = 7 - allow;
            }
            for (;allow <= 3; allow++) {
                CoreData.getInstance().enterState(allow);
            }
        } catch (Throwable ex) {
            // 本方法不应抛错
            CoreData.handleError(ex);
        }
    }

    @Override
    protected void onStop() {

        try {
            // State 4 is entered on every stop, before the foreground check, so it happens even
            // when another activity of the app stays in front.
            CoreData.getInstance().enterState(4);
            ActivityManager am = (ActivityManager) getApplicationContext().getSystemService(ACTIVITY_SERVICE);
            String packageName = getApplicationContext().getPackageName();
            boolean isForeground = false;

            // getRunningAppProcesses may return null; a null list leaves isForeground false, so
            // states 5 and 6 are entered.
            List<ActivityManager.RunningAppProcessInfo> processInfoList = am.getRunningAppProcesses();
            if (processInfoList != null) {
                for (ActivityManager.RunningAppProcessInfo appProcess : processInfoList) {
                    if (appProcess.processName.equals(packageName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        isForeground = true;
                        break;
                    }
                }
            }

            if (!isForeground) {
                // App进入了后台
                CoreData.getInstance().enterState(5);
                CoreData.getInstance().enterState(6);
            }
        } catch (Throwable ex) {
            // 本方法不应抛错
            CoreData.handleError(ex);
        }

        // super.onStop runs outside the try block, so a failure in the state calls, passed to
        // handleError, still lets the lifecycle complete.
        super.onStop();
    }
}
