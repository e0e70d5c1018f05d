/*
 * Sends one DeviceMessage to the device behind each item of the shared group data, reading the
 * items when run, with a new ReceiveCallback for each send that points back to this task.
 */
package com.ws.up.ui.frags.tabs;

import com.ws.up.base.message.DeviceMessage;
import com.ws.up.frame.CoreData;
import com.ws.up.frame.devices.BaseDevice;
import com.ws.up.frame.group.GroupCtrlItem;

import java.util.ArrayList;

final class GroupSendTask implements Runnable {

    final IconBoard board;

    GroupSendTask(IconBoard board) {
        this.board = board;
    }

    @Override
    public final void run() {
        for (final GroupCtrlItem i : (ArrayList<GroupCtrlItem>) CoreData.getGroupData().getItems()) {
            final BaseDevice d = CoreData.getInstance().deviceManager.getDevice(i.getDeviceId());
            d.send(new DeviceMessage(d.getAddress()), new ReceiveCallback(this));
        }
    }
}
