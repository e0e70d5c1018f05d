/*
 * Click handler for the scene tab's bulb selection view; it plays ClickAnimator's animation on the
 * tapped view, then has SettingsHelper open page 12.
 */
package com.ws.up.ui.frags.tabs;

import android.view.View;

import com.ws.up.ui.config.ClickAnimator;
import com.ws.up.ui.config.SettingsHelper;

final class SceneClickListener implements View.OnClickListener {

    final SceneFragment owner;

    SceneClickListener(SceneFragment fragment) {
        owner = fragment;
    }

    @Override
    public final void onClick(final View v) {
        ClickAnimator.of(v).start();
        SettingsHelper.openPage(12);
    }
}
