package com.ws.up.ui.frags.tabs;

import android.view.View;

import com.ws.up.R;
import com.ws.up.config.SysConfig;
import com.ws.up.config.UserSettings;
import com.ws.up.frame.CoreData;
import com.ws.up.ui.view.SimpleSwitch;
import com.ws.up.ui.view.SwitchStateListener;

/**
 * Stores a toggled settings switch. The switch's tag is its row view; the row id names the setting.
 */
final class SwitchChangeListener implements SwitchStateListener {

    final SettingsFragment owner;

    // The four switches the fragment passes are not needed: the tag tells every switch apart.
    SwitchChangeListener(SettingsFragment fragment, SimpleSwitch keepOnline, SimpleSwitch callCheck,
            SimpleSwitch autoDisableBle, SimpleSwitch showWidget) {
        owner = fragment;
    }

    @Override
    public final void onStateChanged(final SimpleSwitch view) {
        final boolean on = view.getState() == 1;
        final UserSettings settings = CoreData.getInstance().settings;
        switch (((View) view.getTag()).getId()) {
            case R.id.should_show_widget:
                settings.showWidget = on;
                break;
            case R.id.should_keep_online_bg:
                // Inverted: keeping online means not stopping in background.
                SysConfig.stopOnlineInBackground = !on;
                break;
            case R.id.should_enable_sms_check:
                settings.smsCheck = on;
                break;
            case R.id.should_enable_call_check:
                settings.callCheck = on;
                break;
            case R.id.should_enable_auto_disable_ble_when_unstable:
                SysConfig.autoDisableBleWhenUnstable = on;
                break;
            case R.id.should_gradian_lighting:
                SysConfig.gradientLighting = on;
                break;
            case R.id.should_do_not_disturb:
                SysConfig.doNotDisturb = on;
                break;
        }
        SettingsFragment.notifyActivity(owner);
    }
}
