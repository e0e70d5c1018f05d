/*
 * Runs on the task queue and sends one color from the spectrum listener to the device controller,
 * wrapped as an RGBCW context whose two other values are 0.0.
 */
package com.ws.up.ui.frags.scene;

import com.ws.up.frame.CoreData;
import com.ws.up.frame.devices.slaves.StandardSlave$RGBCWContext;
import com.ws.utils.Util$UIColor;

final class SendColorTask implements Runnable {
    final SpectrumListener owner;

    /**
     * The decibel is log10 of the mean sample, so a mean of 100 gives 2.0.
     */
    SendColorTask(SpectrumListener owner, double decibel, Util$UIColor color) {
        this.owner = owner;
        this.decibel = decibel;
        this.color = color;
    }

    @Override
    public final void run() {
        String message = "DB -> RGB: " + decibel + " -> " + color;
        CoreData.getDeviceController().send(
                new StandardSlave$RGBCWContext(color, 0.0, 0.0), null);
    }

    private final double decibel;

    private final Util$UIColor color;
}
