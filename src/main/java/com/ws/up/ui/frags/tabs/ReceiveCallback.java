/*
 * Response callback created for each device send by GroupSendTask; onReceive builds a text line
 * from the reply status and the message bytes formatted by ByteUtils.
 */
package com.ws.up.ui.frags.tabs;

import com.ws.up.base.comm.ResponseCallback;
import com.ws.up.base.message.DeviceMessage;
import com.ws.utils.ByteUtils;

final class ReceiveCallback extends ResponseCallback {

    final GroupSendTask task;

    ReceiveCallback(GroupSendTask task) {
        this.task = task;
    }

    @Override
    public final void onReceive(final DeviceMessage msg, final int status) {
        final String text = "Recv msg(" + status + "): " + ByteUtils.format(msg.data);
    }

}
