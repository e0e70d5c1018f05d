/*
 * Holds one process-wide int in a static field, 0 until setMode changes it.
 */
package com.ws.up.ui.frags.tabs;

/**
 * 启动模式
 */
public final class LaunchMode {

    private static int mode = 0;

    public static void setMode(int mode) {
        LaunchMode.mode = mode;
    }

    public static int getMode() {
        return mode;
    }
}
