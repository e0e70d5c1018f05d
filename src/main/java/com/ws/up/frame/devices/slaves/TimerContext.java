package com.ws.up.frame.devices.slaves;

/**
 * Names one timer of one bulb.
 */
public final class TimerContext {

    public final int deviceId, timerId;

    public TimerContext(int deviceId, int timerId) {
        this.deviceId = deviceId;
        this.timerId = timerId;
    }
}
