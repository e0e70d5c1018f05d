/*
 * Settings tab fragment that inflates the settings layout, shows its x_light_sett section and
 * wires it up. Brand type 1 changes the logo and texts, entry clicks go to one
 * SettingsClickListener, and a label shows the app version. Seven on/off switches take their state
 * from CoreData settings and SysConfig flags, and all of them share one SwitchChangeListener. Four
 * message buttons share one BleSendListener that also holds the send text field. notifyActivity
 * lets helpers tell a BaseActivity host that settings changed.
 */
package com.ws.up.ui.frags.tabs;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ws.up.R;
import com.ws.up.config.SysConfig;
import com.ws.up.frame.CoreData;
import com.ws.up.ui.activity.BaseActivity;
import com.ws.up.ui.config.UIConfig;
import com.ws.up.ui.frags.BaseFragment;
import com.ws.up.ui.view.SimpleSwitch;

public class SettingsFragment extends BaseFragment {

    static final String TAG = SettingsFragment.class.getSimpleName();

    // Lets the hosting activity react to changed settings
    static void notifyActivity(final SettingsFragment fragment) {
        // A host that is not a BaseActivity, including a null host, fails the instanceof check and
        // is skipped.
        if (fragment.getHostActivity() instanceof BaseActivity) {
            ((BaseActivity) fragment.getHostActivity()).onSettingsChanged();
        }
    }

    @SuppressLint("InflateParams")
    @Override
    public final View createView(final LayoutInflater inflater, final ViewGroup container) {
        // Inflated with no parent, so the root element's layout attributes have no parent to
        // resolve against; the InflateParams suppression above covers that.
        final View v = inflater.inflate(R.layout.frag_settings, null); // xml转化成java代码

        // Every later lookup searches inside this section only, so the ids used below must exist
        // under x_light_sett.
        final View xLightSett = v.findViewById(R.id.x_light_sett);
        xLightSett.setVisibility(View.VISIBLE);

        final ImageView logo = (ImageView) xLightSett.findViewById(R.id.header_logo);
        final View onlineStoreEntryBoard = xLightSett.findViewById(R.id.online_store_entry_board);
        final View websiteEntry = xLightSett.findViewById(R.id.we_smart_web_entry);
        final View userGuide = xLightSett.findViewById(R.id.user_guide);
        final View checkUpdateSettings = xLightSett.findViewById(R.id.check_update);
        final View faqBoard = xLightSett.findViewById(R.id.faq_board);
        final View shareAppBoard = xLightSett.findViewById(R.id.share_app_board);
        final TextView feedBack = (TextView) xLightSett.findViewById(R.id.feedback);
        final TextView copyrightText = (TextView) xLightSett.findViewById(R.id.copyright_text);

        if (UIConfig.brandType == 1) {
            logo.setImageResource(R.drawable.logo_w_light);
            onlineStoreEntryBoard.setVisibility(View.GONE);
            websiteEntry.setVisibility(View.GONE);
            feedBack.setText(UIConfig.brandText);
            copyrightText.setText(UIConfig.brandText);
        }

        onlineStoreEntryBoard.setVisibility(View.GONE);

        // One listener instance serves all six entries and tells them apart by view id.
        final SettingsClickListener settingsClickListener = new SettingsClickListener(this);
        onlineStoreEntryBoard.setOnClickListener(settingsClickListener);
        websiteEntry.setOnClickListener(settingsClickListener);
        userGuide.setOnClickListener(settingsClickListener);
        checkUpdateSettings.setOnClickListener(settingsClickListener);
        faqBoard.setOnClickListener(settingsClickListener);
        shareAppBoard.setOnClickListener(settingsClickListener);

        final TextView appVersionBoard = (TextView) xLightSett.findViewById(R.id.version_txt);
        // The label is the localized version prefix, a space, then the version name from
        // SysConfig.
        appVersionBoard.setText(loadString(R.string.settings_version) + " " + SysConfig.UpdateInfo.getVersionName());

        final View shouldShowWidgetView = xLightSett.findViewById(R.id.should_show_widget);
        final View shouldKeepOnlineBgView = xLightSett.findViewById(R.id.should_keep_online_bg);
        final View shouldEnableSmsCheckView = xLightSett.findViewById(R.id.should_enable_sms_check);
        final View shouldEnableCallCheckView = xLightSett.findViewById(R.id.should_enable_call_check);
        final View shouldEnableAutoDisableBleWhenUnstableView = xLightSett
                .findViewById(R.id.should_enable_auto_disable_ble_when_unstable);
        final View shouldGradianLightingView = xLightSett.findViewById(R.id.should_gradian_lighting);
        final View shouldDoNotDisturbView = xLightSett.findViewById(R.id.should_do_not_disturb);

        // Each row holds its own child with id on_off, so the lookup is scoped to the row;
        // searching from xLightSett would return the first on_off match every time.
        final SimpleSwitch shouldShowWidgetSwitch = (SimpleSwitch) shouldShowWidgetView.findViewById(R.id.on_off);
        final SimpleSwitch shouldKeepOnlineBgSwitch = (SimpleSwitch) shouldKeepOnlineBgView.findViewById(R.id.on_off);
        final SimpleSwitch shouldEnableSmsCheckSwitch = (SimpleSwitch) shouldEnableSmsCheckView
                .findViewById(R.id.on_off);
        final SimpleSwitch shouldEnableCallCheckSwitch = (SimpleSwitch) shouldEnableCallCheckView
                .findViewById(R.id.on_off);
        final SimpleSwitch shouldEnableAutoDisableBleWhenUnstableSwitch = (SimpleSwitch) shouldEnableAutoDisableBleWhenUnstableView
                .findViewById(R.id.on_off);
        final SimpleSwitch shouldGradianLightingSwitch = (SimpleSwitch) shouldGradianLightingView
                .findViewById(R.id.on_off);
        final SimpleSwitch shouldDoNotDisturbSwitch = (SimpleSwitch) shouldDoNotDisturbView
                .findViewById(R.id.on_off);

        // Each switch is tagged with its enclosing row view, so code that holds only a switch can
        // reach its row through getTag.
        shouldShowWidgetSwitch.setTag(shouldShowWidgetView);
        shouldKeepOnlineBgSwitch.setTag(shouldKeepOnlineBgView);
        shouldEnableSmsCheckSwitch.setTag(shouldEnableSmsCheckView);
        shouldEnableCallCheckSwitch.setTag(shouldEnableCallCheckView);
        shouldEnableAutoDisableBleWhenUnstableSwitch.setTag(shouldEnableAutoDisableBleWhenUnstableView);
        shouldGradianLightingSwitch.setTag(shouldGradianLightingView);
        shouldDoNotDisturbSwitch.setTag(shouldDoNotDisturbView);

        // Switch state: 1 = on, 3 = off
        shouldShowWidgetSwitch.setState(CoreData.getInstance().settings.showWidget ? 1 : 3);
        // Inverted because the switch shows keep-online while the flag records stop-online; e.g.
        // stopOnlineInBackground true gives state 3, off.
        shouldKeepOnlineBgSwitch.setState(SysConfig.stopOnlineInBackground ? 3 : 1);
        shouldEnableSmsCheckSwitch.setState(CoreData.getInstance().settings.smsCheck ? 1 : 3);
        shouldEnableCallCheckSwitch.setState(CoreData.getInstance().settings.callCheck ? 1 : 3);
        shouldEnableAutoDisableBleWhenUnstableSwitch
                .setState(SysConfig.autoDisableBleWhenUnstable ? 1 : 3);
        shouldGradianLightingSwitch.setState(SysConfig.gradientLighting ? 1 : 3);
        shouldDoNotDisturbSwitch.setState(SysConfig.doNotDisturb ? 1 : 3);

        // The constructor receives four of the seven switches; the same single instance is then
        // added to the stateListeners of all seven.
        final SwitchChangeListener switchChangeListener = new SwitchChangeListener(this, shouldKeepOnlineBgSwitch,
                shouldEnableCallCheckSwitch, shouldEnableAutoDisableBleWhenUnstableSwitch, shouldShowWidgetSwitch);
        shouldShowWidgetSwitch.stateListeners.add(switchChangeListener);
        shouldKeepOnlineBgSwitch.stateListeners.add(switchChangeListener);
        shouldEnableSmsCheckSwitch.stateListeners.add(switchChangeListener);
        shouldEnableCallCheckSwitch.stateListeners.add(switchChangeListener);
        shouldEnableAutoDisableBleWhenUnstableSwitch.stateListeners.add(switchChangeListener);
        shouldGradianLightingSwitch.stateListeners.add(switchChangeListener);
        shouldDoNotDisturbSwitch.stateListeners.add(switchChangeListener);

        final View setSpecButton = xLightSett.findViewById(R.id.set_spec);
        final View setLastButton = xLightSett.findViewById(R.id.set_last);
        final View readSpecLastButton = xLightSett.findViewById(R.id.read_spec_last);

        final EditText sendText = (EditText) xLightSett.findViewById(R.id.le_send_text);

        final Button sendButton = (Button) xLightSett.findViewById(R.id.send_le_msg);

        // The three spec buttons and the send button share this one listener, which gets the text
        // field at construction.
        final BleSendListener bleSendListener = new BleSendListener(this, sendText);

        setSpecButton.setOnClickListener(bleSendListener);
        setLastButton.setOnClickListener(bleSendListener);
        readSpecLastButton.setOnClickListener(bleSendListener);
        sendButton.setOnClickListener(bleSendListener);
        // The whole inflated root is returned, not just the x_light_sett section.
        return v;
    }
}
