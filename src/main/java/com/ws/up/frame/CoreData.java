/*
 * Holds the app-wide state as one instance made by create(), plus static references to the
 * application context and the current activity. The constructor builds the ConfigManager, which at
 * once loads stored settings into sysConfig and settings, so appContext must be set before
 * create(). enterState records a numeric state, and for two of its values it connects or
 * disconnects the control group's devices.
 */
package com.ws.up.frame;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.ws.up.config.SysConfig;
import com.ws.up.config.UserSettings;
import com.ws.up.frame.devices.DeviceController;
import com.ws.up.frame.group.GroupManager;

/**
 * 核心数据
 */
public final class CoreData {

    /** 日志标签 */
    private static final String TAG = CoreData.class.getSimpleName();

    /** 当前活动 */
    public static Activity currentActivity = null;

    /** 应用上下文 */
    public static Context appContext = null;

    private static CoreData instance = null;

    public SysConfig sysConfig = new SysConfig();

    public UserSettings settings = new UserSettings();

    public ConfigManager manager;

    public GroupManager groupManager;

    private final DeviceController deviceController = new DeviceController();

    /** 运行状态 */
    private int state = 0;

    /**
     * sysConfig and settings are set by their field declarations before this body runs, and the
     * ConfigManager constructor relies on that.
     */
    private CoreData() {
        manager = new ConfigManager(this);
        groupManager = new GroupManager(deviceController);
    }

    /** 创建新的核心数据 */
    public static void create() {
        instance = new CoreData();
    }

    public static CoreData getInstance() {
        return instance;
    }

    public static DeviceController getDeviceController() {
        // Throws NullPointerException if called before create().
        return instance.deviceController;
    }

    /** 记录错误 */
    public static void handleError(Throwable ex) {
        Log.e(TAG, "Unhandled error", ex);
    }

    public int getState() {
        return state;
    }

    /**
     * 进入状态: 2 连接范围内的设备, 5 在后台不保持在线时断开
     */
    public void enterState(int state) {
        this.state = state;
        if (state == 2) {
            deviceController.connect();
        } else if (state == 5 && SysConfig.stopOnlineInBackground) {
            deviceController.disconnect();
        }
    }
}
