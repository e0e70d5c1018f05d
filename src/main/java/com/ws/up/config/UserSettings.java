/*
 * Per-user options and the last music position and progress, loaded and saved by ConfigManager.
 */
package com.ws.up.config;

/**
 * 用户设置
 */
public final class UserSettings {

    public boolean showWidget;

    public boolean smsCheck;

    public boolean callCheck;

    /** 上次播放的歌曲 */
    public int lastMusicPosition;

    /** 上次播放的进度 */
    public int lastMusicProgress;
}
