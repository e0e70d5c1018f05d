/*
 * Shared click handler for the settings screen entries. After the click animation it does one of
 * two things. For the two web entries it picks an address and opens it with an ACTION_VIEW intent
 * through the owning fragment. Other entries are handled directly: opening a SettingsHelper page,
 * starting an update check or sharing the brand text.
 */
package com.ws.up.ui.frags.tabs;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ws.up.R;
import com.ws.up.ui.config.ClickAnimator;
import com.ws.up.ui.config.SettingsHelper;
import com.ws.up.ui.config.ShareHelper;
import com.ws.up.ui.config.UIConfig;
import com.ws.up.ui.config.UiHelper;
import com.ws.utils.UpdateChecker;

final class SettingsClickListener implements View.OnClickListener {

    final SettingsFragment owner;

    SettingsClickListener(SettingsFragment fragment) {
        owner = fragment;
    }

    @Override
    public final void onClick(final View v) {
        ClickAnimator.of(v).start();

        // Stays null for every entry handled inside the switch and for unknown ids, so only the
        // two web entries reach the launch below.
        Uri uri = null;
        switch (v.getId()) {
            case R.id.we_smart_web_entry:
                uri = Uri.parse("http://www.lightco.example/");
                break;
            case R.id.online_store_entry_board:
                uri = Uri.parse("http://shop.lightco.example");
                break;
            case R.id.user_guide:
                // The mode is set before page 13 opens, so it is already in place when the page is
                // shown.
                LaunchMode.setMode(1);
                SettingsHelper.openPage(13);
                break;
            case R.id.check_update:
                UiHelper.showMessage(R.string.checking_update, false);
                // The checking message is shown first; the result arrives later through an
                // UpdateCheckCallback that holds this listener.
                UpdateChecker.getInstance().check(new UpdateCheckCallback(this));
                break;
            case R.id.faq_board:
                SettingsHelper.openPage(19);
                break;
            case R.id.share_app_board:
                ShareHelper.share(UIConfig.brandText, null, null);
                break;
        }

        if (uri != null) {
            owner.launch(new Intent(Intent.ACTION_VIEW, uri));
        }
    }
}
