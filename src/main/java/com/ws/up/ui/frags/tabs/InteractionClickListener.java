/*
 * Click handler that plays ClickAnimator's animation on the tapped view and then asks
 * SettingsHelper to open page 12, whichever view was clicked.
 */
package com.ws.up.ui.frags.tabs;

import android.view.View;

import com.ws.up.ui.config.ClickAnimator;
import com.ws.up.ui.config.SettingsHelper;

final class InteractionClickListener implements View.OnClickListener {

    final InteractionFragment owner;

    InteractionClickListener(InteractionFragment fragment) {
        owner = fragment;
    }

    @Override
    public final void onClick(final View v) {
        ClickAnimator.of(v).start();
        SettingsHelper.openPage(12);
    }
}
