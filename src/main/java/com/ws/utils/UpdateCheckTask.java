/*
 * Reads the first line of the update address, trims it, and reports to the listener whether it
 * equals the installed version name, differs from it, or could not be read. Each callback runs on
 * the thread that runs the task, which is the TaskQueue thread when UpdateChecker starts it.
 */
package com.ws.utils;

import com.ws.up.config.SysConfig;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * GETs SysConfig.updateUrl and compares the answered version name with the installed one.
 */
final class UpdateCheckTask implements Runnable {

    final UpdateListener listener;

    UpdateCheckTask(UpdateListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        final String name;
        try {
            final HttpURLConnection c = (HttpURLConnection) new URL(SysConfig.updateUrl).openConnection();
            try (BufferedReader in = new BufferedReader(new InputStreamReader(c.getInputStream(), "UTF-8"))) {
                name = in.readLine().trim();
            } finally {
                c.disconnect();
            }
        } catch (Exception e) {
            // No answer, an error status or an empty body
            listener.failed();
            return;
        }
        // This is an exact string comparison; versions are never ordered, so any different name
        // counts as newer.
        if (name.equals(SysConfig.UpdateInfo.getVersionName())) {
            listener.latest();
        } else {
            listener.newer(name);
        }
    }
}
