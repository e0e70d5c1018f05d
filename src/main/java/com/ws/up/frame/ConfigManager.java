/*
 * Mirrors SysConfig and UserSettings to the private preferences file named config. The constructor
 * copies each stored key into the static SysConfig fields and into the CoreData instance's
 * sysConfig and settings, so those objects must exist before it runs. refresh writes the same keys
 * back. Key names and types must match in both methods, or a saved value is lost or read with the
 * wrong type.
 */
package com.ws.up.frame;

import android.content.Context;
import android.content.SharedPreferences;

import com.ws.up.config.SysConfig;
import com.ws.up.config.UserSettings;

/**
 * 配置管理: 创建时读取配置, refresh 写回
 */
public final class ConfigManager {

    final CoreData data;

    private final SharedPreferences prefs;

    ConfigManager(CoreData data) {
        this.data = data;
        prefs = CoreData.appContext.getSharedPreferences("config", Context.MODE_PRIVATE);

        data.sysConfig.setStarted(prefs.getBoolean("started", false));
        SysConfig.stopOnlineInBackground = prefs.getBoolean("stopOnlineInBackground", false);
        SysConfig.autoDisableBleWhenUnstable = prefs.getBoolean("autoDisableBleWhenUnstable", false);
        SysConfig.gradientLighting = prefs.getBoolean("gradientLighting", false);
        SysConfig.doNotDisturb = prefs.getBoolean("doNotDisturb", false);
        // Defaults to the value already in SysConfig, so the built-in URL stays in use until one
        // is saved.
        SysConfig.updateUrl = prefs.getString("updateUrl", SysConfig.updateUrl);

        final UserSettings s = data.settings;
        s.showWidget = prefs.getBoolean("showWidget", false);
        s.smsCheck = prefs.getBoolean("smsCheck", false);
        s.callCheck = prefs.getBoolean("callCheck", false);
        // -1 when the key has never been saved.
        s.lastMusicPosition = prefs.getInt("lastMusicPosition", -1);
        s.lastMusicProgress = prefs.getInt("lastMusicProgress", 0);
    }

    /** 保存配置 */
    public void refresh() {
        final UserSettings s = data.settings;
        // apply() queues the disk write and returns at once; later reads through the same
        // SharedPreferences see the new values straight away.
        prefs.edit()
                .putBoolean("started", !data.sysConfig.isFirstStart())
                .putBoolean("stopOnlineInBackground", SysConfig.stopOnlineInBackground)
                .putBoolean("autoDisableBleWhenUnstable", SysConfig.autoDisableBleWhenUnstable)
                .putBoolean("gradientLighting", SysConfig.gradientLighting)
                .putBoolean("doNotDisturb", SysConfig.doNotDisturb)
                .putString("updateUrl", SysConfig.updateUrl)
                .putBoolean("showWidget", s.showWidget)
                .putBoolean("smsCheck", s.smsCheck)
                .putBoolean("callCheck", s.callCheck)
                .putInt("lastMusicPosition", s.lastMusicPosition)
                .putInt("lastMusicProgress", s.lastMusicProgress)
                .apply();
    }
}
