package com.ws.up.frame.devices.slaves;

/**
 * 呼吸节点: a colour held for keepTime, then faded to the next in transTime
 */
public class StandardSlave$RGBCWContext$CustomedBreath$NodeConf {

  /**
   * Colour: hue in degrees, saturation and value 0..1
   */
  public double hue, saturation, value;

  /**
   * Keep and transition times in seconds
   */
  public double keepTime, transTime;

  /**
   * Set all values
   *
   * @param v {hue, saturation, value, keep s, trans s}
   * @return this
   */
  public StandardSlave$RGBCWContext$CustomedBreath$NodeConf withValues(double[] v) {
    hue = v[0];
    saturation = v[1];
    value = v[2];
    keepTime = v[3];
    transTime = v[4];
    return this;
  }

  /**
   * The values in withValues order
   */
  public double[] values() {
    return new double[]{hue, saturation, value, keepTime, transTime};
  }
}
