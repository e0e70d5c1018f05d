package com.ws.utils;

import android.os.SystemClock;

/**
 * Grants at most one acquire per interval.
 */
public final class RateLimiter {

    private final long interval;

    /** The earliest time of the next grant */
    private long next = 0;

    public RateLimiter(long ms) {
        interval = ms;
    }

    public synchronized boolean tryAcquire() {
        final long now = SystemClock.elapsedRealtime();
        if (now < next) {
            return false;
        }
        next = now + interval;
        return true;
    }
}
