/*
 * Immutable holder of a bulb's numeric id, its address and the link used to send it requests;
 * DeviceController numbers the ids from 1 in scan order.
 */
package com.ws.up.frame.devices;

import com.ws.up.base.comm.BleLink;

/**
 * A connected bulb.
 */
public final class BaseDevice {

    private final int id;

    private final String address;

    private final BleLink link;

    public BaseDevice(int id, String address, BleLink link) {
        this.id = id;
        this.address = address;
        this.link = link;
    }

    public int getId() {
        return id;
    }

    public String getAddress() {
        return address;
    }

    public BleLink getLink() {
        return link;
    }
}
