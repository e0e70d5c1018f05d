/*
 * Shows a toast through the application context, long or short as chosen. UiHelper posts this task
 * to the main looper, so callers on any thread can use it.
 */
package com.ws.up.ui.config;

import android.widget.Toast;

import com.ws.up.frame.CoreData;

/**
 * Shows one message on the main thread.
 */
final class MessageTask implements Runnable {

    private final CharSequence text;

    private final boolean longTime;

    MessageTask(CharSequence text, boolean longTime) {
        this.text = text;
        this.longTime = longTime;
    }

    @Override
    public final void run() {
        Toast.makeText(CoreData.appContext, text, longTime ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
