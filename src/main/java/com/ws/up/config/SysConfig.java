/*
 * Holds app-wide switches as static fields, which ConfigManager loads from and writes back to
 * preferences, plus a per-instance started flag kept on the CoreData instance. UpdateInfo reads
 * the running package's version name through CoreData.appContext, so that context must be set
 * first.
 */
package com.ws.up.config;

import android.content.pm.PackageManager;

import com.ws.up.frame.CoreData;

/**
 * 系统配置
 */
public final class SysConfig {

    /** 后台时断开设备 */
    public static boolean stopOnlineInBackground = false;

    /** 蓝牙不稳定时自动关闭 */
    public static boolean autoDisableBleWhenUnstable = false;

    /** 渐变调光 */
    public static boolean gradientLighting = false;

    /** 免打扰 */
    public static boolean doNotDisturb = false;

    /** 版本检查地址 */
    public static String updateUrl = "http://www.lightco.example/version";

    /** 是否已启动过 */
    private boolean started = false;

    public boolean isFirstStart() {
        return !started;
    }

    public void setStarted(boolean started) {
        this.started = started;
    }

    /**
     * 版本信息
     */
    public static final class UpdateInfo {

        /** 当前版本名 */
        public static String getVersionName() {
            try {
                return CoreData.appContext.getPackageManager()
                        .getPackageInfo(CoreData.appContext.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException ex) {
                // An empty name is returned when the package manager cannot find this app's own
                // package, and the error is only logged.
                CoreData.handleError(ex);
                return "";
            }
        }
    }
}
