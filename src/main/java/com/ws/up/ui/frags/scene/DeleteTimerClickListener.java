package com.ws.up.ui.frags.scene;

import android.view.View;

import com.ws.up.R;
import com.ws.up.frame.CoreData;
import com.ws.up.frame.group.GroupCtrlItem;
import com.ws.up.ui.config.UiHelper;
import com.ws.utils.TaskQueue;

final class DeleteTimerClickListener implements View.OnClickListener {

  /**
   * owner and parentFragment are both TimerEditFragment references and are stored separately.
   */
  final TimerEditFragment owner;

  /**
   * The timer device control context
   */
  com.ws.up.frame.devices.slaves.TimerContext device = null;

  /**
   * The parent fragment
   */
  TimerEditFragment parentFragment = null;

  public DeleteTimerClickListener(TimerEditFragment owner, com
          .ws.up.frame.devices.slaves.TimerContext etd, TimerEditFragment fragment) {
    this.owner = owner;
    this.device = etd;
    this.parentFragment = fragment;
  }

  /**
   * When click on the delete button, send the delete request for the
   * timer to its device, or tell the user the device is not connected.
   */
  @Override
  public final void onClick(View view) {
    // The control item is looked up at click time, so a device that has disconnected gets a
    // message instead of a request.
    final GroupCtrlItem gci = CoreData.getDeviceController().findCtrlItem(device.deviceId);
    if (gci == null) {
      UiHelper.showMessage(R.string.alert_device_not_connected, true);
      return;
    }
    final com.ws.up.frame.devices.slaves.TimerDeleteTask tt =
            new com.ws.up.frame.devices.slaves.TimerDeleteTask(
                    gci.getDevice().getLink(), device);
    // The callback receives this listener, so the result handling can reach the timer and the
    // fragment.
    tt.setCallback(new DeleteTimerCallback(this));
    TaskQueue.getInstance().execute(tt);
  }

}
