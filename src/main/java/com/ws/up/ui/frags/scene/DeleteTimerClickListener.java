package com.ws.up.ui.frags.scene;

import android.view.View;

import com.ws.up.R;
import com.ws.up.frame.CoreData;
import com.ws.up.frame.devices.slaves.TimerContext;
import com.ws.up.frame.devices.slaves.TimerDeleteTask;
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
  TimerContext timer = null;

  /**
   * The parent fragment
   */
  TimerEditFragment parentFragment = null;

  public DeleteTimerClickListener(TimerEditFragment owner, TimerContext timer, TimerEditFragment fragment) {
    this.owner = owner;
    this.timer = timer;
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
    final GroupCtrlItem item = CoreData.getDeviceController().findCtrlItem(timer.deviceId);
    if (item == null) {
      UiHelper.showMessage(R.string.alert_device_not_connected, true);
      return;
    }
    final TimerDeleteTask task = new TimerDeleteTask(item.getDevice().getLink(), timer);
    // The callback receives this listener, so the result handling can reach the timer and the
    // fragment.
    task.setCallback(new DeleteTimerCallback(this));
    TaskQueue.getInstance().execute(task);
  }

}
