package com.ws.up.ui.frags.scene;

import com.ws.up.R;
import com.ws.up.frame.CoreData;
import com.ws.up.frame.devices.slaves.TimerController$TimerNode;
import com.ws.up.frame.devices.slaves.TimerResultListener;
import com.ws.up.ui.config.UiHelper;

final class DeleteTimerCallback implements TimerResultListener {

  final DeleteTimerClickListener owner;

  /**
   * Constructor with the delete click listener
   *
   * @param owner the delete click listener
   */
  DeleteTimerCallback(DeleteTimerClickListener owner) {
    this.owner = owner;
  }

  /**
   * Show the proper message to the user, for delete result
   *
   * @param code    the sending status code, 0 and 7 count as deleted
   * @param timer   the timer node
   */
  @Override
  public final void onResult(int code, TimerController$TimerNode timer) {
    // Code 7 also counts as deleted; only other nonzero codes report failure.
    if (code != 0 && code != 7) {
      UiHelper.showMessage(R.string.alert_delete_failed, false);
    } else {
      UiHelper.showMessage(R.string.alert_delete_success, false);
      // The follow-up task runs on the current activity's UI thread. The message above is shown
      // from whichever thread delivers the result.
      CoreData.currentActivity.runOnUiThread(new DeleteTimerTask(this));
    }
  }

}
