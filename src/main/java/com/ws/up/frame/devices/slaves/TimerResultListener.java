package com.ws.up.frame.devices.slaves;

/**
 * Told the status a bulb answered for a timer request.
 */
public interface TimerResultListener {

    void onResult(int code, TimerController$TimerNode timer);
}
