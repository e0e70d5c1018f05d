package com.ws.up.ui.frags.tabs;

import com.ws.up.R;
import com.ws.up.ui.config.UiHelper;
import com.ws.utils.UpdateListener;

/**
 * Shows the result of the update check started from the settings tab. Called on the task thread;
 * UiHelper posts the message to the main thread.
 */
final class UpdateCheckCallback implements UpdateListener {

    final SettingsClickListener owner;

    UpdateCheckCallback(SettingsClickListener listener) {
        owner = listener;
    }

    @Override
    public final void newer(final String versionName) {
        UiHelper.showMessage(String.format(UiHelper.getString(R.string.update_new_version), versionName), true);
    }

    @Override
    public final void latest() {
        UiHelper.showMessage(R.string.update_latest, false);
    }

    @Override
    public final void failed() {
        UiHelper.showMessage(R.string.update_failed, false);
    }
}
