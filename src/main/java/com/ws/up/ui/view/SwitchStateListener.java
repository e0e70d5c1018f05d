package com.ws.up.ui.view;

/**
 * Told when a SimpleSwitch is toggled by a click.
 */
public interface SwitchStateListener {

    /** The switch already holds its new state. */
    void onStateChanged(SimpleSwitch view);
}
