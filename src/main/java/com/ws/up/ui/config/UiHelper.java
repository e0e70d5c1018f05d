/*
 * Turns resource ids into strings through the application context, and shows toasts from any
 * thread.
 */
package com.ws.up.ui.config;

import android.os.Handler;
import android.os.Looper;

import com.ws.up.frame.CoreData;

/**
 * 界面辅助: 消息与字符串
 */
public final class UiHelper {

    /** 显示消息, 任何线程均可调用 */
    public static void showMessage(int resId, boolean longTime) {
        showMessage(getString(resId), longTime);
    }

    /** 显示消息文本, 任何线程均可调用 */
    public static void showMessage(CharSequence text, boolean longTime) {
        // A Handler on the main looper runs the MessageTask on the main thread, whatever thread
        // calls this.
        new Handler(Looper.getMainLooper()).post(new MessageTask(text, longTime));
    }

    public static String getString(int resId) {
        return CoreData.appContext.getString(resId);
    }
}
