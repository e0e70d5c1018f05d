/*
 * Wraps one BaseDevice as a member of a group; getDeviceId returns the wrapped device's id, which
 * DeviceController.findCtrlItem matches on.
 */
package com.ws.up.frame.group;

import com.ws.up.frame.devices.BaseDevice;

/**
 * One device of a group.
 */
public final class GroupCtrlItem {

    private final BaseDevice device;

    public GroupCtrlItem(BaseDevice device) {
        this.device = device;
    }

    public BaseDevice getDevice() {
        return device;
    }

    public int getDeviceId() {
        return device.getId();
    }
}
