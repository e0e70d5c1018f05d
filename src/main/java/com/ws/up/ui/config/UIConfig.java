package com.ws.up.ui.config;

/**
 * 界面配置
 */
public final class UIConfig {

    /** 品牌: 0 默认, 1 W-light */
    public static int brandType = 0;

    /** 品牌文字 */
    public static String brandText = "Smart Light";

    /** 音乐文件类型 */
    public static String musicIntent = "audio/*";
}
