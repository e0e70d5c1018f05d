package com.ws.up.frame.devices.slaves;

import com.ws.utils.Util$UIColor;

/**
 * Colour with cold and warm white (0..1) for a standard bulb.
 */
public class StandardSlave$RGBCWContext {

    public final Util$UIColor color;

    public final double cold, warm;

    public StandardSlave$RGBCWContext(Util$UIColor color, double cold, double warm) {
        this.color = color;
        this.cold = cold;
        this.warm = warm;
    }

    /** The colour command [1, r, g, b, cold, warm] */
    public byte[] toCommand() {
        return new byte[]{1, (byte) color.r, (byte) color.g, (byte) color.b,
                (byte) Math.round(cold * 255), (byte) Math.round(warm * 255)};
    }
}
