package com.ws.up.frame.devices.slaves;

/**
 * One timer of a bulb, by its id.
 */
public final class TimerController$TimerNode {

    public final int timerId;

    TimerController$TimerNode(int timerId) {
        this.timerId = timerId;
    }
}
