package com.ws.up.frame.devices;

import com.ws.up.base.comm.BleLink;
import com.ws.up.base.comm.ResponseCallback;
import com.ws.up.frame.devices.slaves.StandardSlave$RGBCWContext;
import com.ws.up.frame.group.Group;
import com.ws.up.frame.group.GroupCtrlItem;

/**
 * The control group (id 0): every connected bulb.
 */
public final class DeviceController extends Group {

    public DeviceController() {
        super(0);
    }

    /** Connects the bulbs in range, ids from 1 in scan order, unless they are connected already */
    public void connect() {
        if (!getItems().isEmpty()) {
            return;
        }
        int id = 1;
        for (String address : BleLink.inRange) {
            getItems().add(new GroupCtrlItem(new BaseDevice(id++, address, BleLink.get(address))));
        }
    }

    public void disconnect() {
        getItems().clear();
    }

    /** The item of a connected device, or null */
    public GroupCtrlItem findCtrlItem(int deviceId) {
        for (GroupCtrlItem item : getItems()) {
            if (item.getDeviceId() == deviceId) {
                return item;
            }
        }
        return null;
    }

    public void send(StandardSlave$RGBCWContext ctx, ResponseCallback callback) {
        send(ctx.toCommand(), callback);
    }
}
