/*
 * Runs tasks one after another on a single shared background thread, so each task starts only
 * after every earlier one has finished.
 */
package com.ws.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs tasks in order on one background thread.
 */
public final class TaskQueue {

    private static final TaskQueue instance = new TaskQueue();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static TaskQueue getInstance() {
        return instance;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
