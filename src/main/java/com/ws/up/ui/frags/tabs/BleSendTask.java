/*
 * Serves as both the queued job and the reply callback: run hands the command to the device
 * controller with itself as the callback, and onReceive shows each reply's status and bytes.
 */
package com.ws.up.ui.frags.tabs;

import com.ws.up.base.comm.ResponseCallback;
import com.ws.up.base.message.DeviceMessage;
import com.ws.up.frame.CoreData;
import com.ws.up.ui.config.UiHelper;
import com.ws.utils.ByteUtils;

/**
 * Sends one command of the BLE panel to the connected bulbs and shows each reply.
 */
final class BleSendTask extends ResponseCallback implements Runnable {

    final BleSendListener owner;

    final byte[] command;

    BleSendTask(BleSendListener owner, byte[] command) {
        this.owner = owner;
        this.command = command;
    }

    @Override
    public final void run() {
        CoreData.getDeviceController().send(command, this);
    }

    @Override
    public final void onReceive(final DeviceMessage msg, final int status) {
        // The status shows as its raw number, next to the reply data as formatted by ByteUtils.
        UiHelper.showMessage("Recv msg(" + status + "): " + ByteUtils.format(msg.data), false);
    }
}
