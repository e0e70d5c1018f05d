package com.ws.up.base.message;

/**
 * A message from or to one device.
 */
public final class DeviceMessage {

    /** Device address */
    public final String address;

    /** Payload */
    public byte[] data;

    public DeviceMessage(String address) {
        this(address, new byte[0]);
    }

    public DeviceMessage(String address, byte[] data) {
        this.address = address;
        this.data = data;
    }
}
