package com.ws.up.base.comm;

import com.ws.up.base.message.DeviceMessage;

/**
 * Receives a device's reply and its status.
 */
public abstract class ResponseCallback {

    public abstract void onReceive(DeviceMessage msg, int status);
}
