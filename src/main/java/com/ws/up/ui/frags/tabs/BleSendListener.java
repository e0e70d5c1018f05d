/*
 * Builds a command from the clicked view and queues its sending on the task queue: three view ids
 * map to fixed byte commands, and any other view reads the text field as hex. With no connected
 * device it only shows an alert and sends nothing.
 */
package com.ws.up.ui.frags.tabs;

import android.view.View;
import android.widget.EditText;

import com.ws.up.R;
import com.ws.up.frame.CoreData;
import com.ws.up.ui.config.UiHelper;
import com.ws.utils.TaskQueue;

/**
 * The BLE send panel: each button sends its command, the send button the hex typed in the text
 * field, to every connected bulb.
 */
final class BleSendListener implements View.OnClickListener {

    final SettingsFragment owner;

    final EditText text;

    BleSendListener(SettingsFragment owner, EditText text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public final void onClick(final View v) {
        if (CoreData.getDeviceController().getItems().isEmpty()) {
            UiHelper.showMessage(R.string.alert_device_not_connected, false);
            return;
        }
        final byte[] cmd;
        switch (v.getId()) {
            case R.id.set_spec:
                cmd = new byte[] {4, 1};
                break;
            case R.id.set_last:
                cmd = new byte[] {4, 0};
                break;
            case R.id.read_spec_last:
                cmd = new byte[] {5};
                break;
            default:
                // Hex pairs, spaces allowed between them
                final String hex = text.getText().toString().replace(" ", "");
                // Needs one or more whole pairs: an empty field or an odd digit count fails, so
                // "0A 1" is rejected while "0a 1f" becomes two bytes.
                if (!hex.matches("([0-9a-fA-F]{2})+")) {
                    UiHelper.showMessage(R.string.alert_bad_hex, false);
                    return;
                }
                cmd = new byte[hex.length() / 2];
                for (int i = 0; i < cmd.length; i++) {
                    // Each pair is parsed in base 16 and cast, so "ff" gives 255, which is stored
                    // as the byte -1.
                    cmd[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
                }
                break;
        }
        // The sending runs on the task queue, off the click's thread.
        TaskQueue.getInstance().execute(new BleSendTask(this, cmd));
    }
}
