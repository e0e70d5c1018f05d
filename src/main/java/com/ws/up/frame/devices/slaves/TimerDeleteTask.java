package com.ws.up.frame.devices.slaves;

import com.ws.up.base.comm.BleLink;

/**
 * Asks a bulb to delete one of its timers, then reports the bulb's status.
 */
public final class TimerDeleteTask implements Runnable {

    final BleLink link;

    final TimerContext context;

    private TimerResultListener callback;

    public TimerDeleteTask(BleLink link, TimerContext context) {
        this.link = link;
        this.context = context;
    }

    public void setCallback(TimerResultListener callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Reply: [status]; 7 means the bulb did not hold that timer
        final byte[] reply = link.request(new byte[] {3, (byte) context.timerId});
        callback.onResult(reply[0] & 0xff, new TimerController$TimerNode(context.timerId));
    }
}
