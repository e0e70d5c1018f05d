package com.ws.utils;

/**
 * Asks the update address for the newest version name, on the task queue.
 */
public final class UpdateChecker {

    private static final UpdateChecker INSTANCE = new UpdateChecker();

    public static UpdateChecker getInstance() {
        return INSTANCE;
    }

    public void check(UpdateListener listener) {
        TaskQueue.getInstance().execute(new UpdateCheckTask(listener));
    }
}
