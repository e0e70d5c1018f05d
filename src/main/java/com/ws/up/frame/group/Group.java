package com.ws.up.frame.group;

import com.ws.up.base.comm.ResponseCallback;
import com.ws.up.base.message.DeviceMessage;
import com.ws.up.frame.devices.BaseDevice;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A group of devices, controlled together.
 */
public class Group {

    private final int id;

    private final ArrayList<GroupCtrlItem> items = new ArrayList<>();

    public Group(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public ArrayList<GroupCtrlItem> getItems() {
        return items;
    }

    /**
     * Sends the command to each device in turn and hands each reply on; callback may be null
     */
    public void send(byte[] command, ResponseCallback callback) {
        for (GroupCtrlItem item : new ArrayList<>(items)) {
            final BaseDevice d = item.getDevice();
            final byte[] reply = d.getLink().request(command);
            if (callback != null) {
                callback.onReceive(new DeviceMessage(d.getAddress(), Arrays.copyOfRange(reply, 1, reply.length)),
                        reply[0] & 0xff);
            }
        }
    }
}
