package com.ws.up.frame.devices.slaves;

import java.util.ArrayList;

/**
 * 自定义呼吸: a named list of colour nodes
 */
public class StandardSlave$RGBCWContext$CustomedBreath {

  /**
   * Breath name
   */
  public String name;

  /**
   * Nodes in play order
   */
  public ArrayList<StandardSlave$RGBCWContext$CustomedBreath$NodeConf> nodes =
          new ArrayList<StandardSlave$RGBCWContext$CustomedBreath$NodeConf>();

  /**
   * Deep copy: the copy's nodes are new objects.
   */
  public StandardSlave$RGBCWContext$CustomedBreath copy() {
    final StandardSlave$RGBCWContext$CustomedBreath c = new StandardSlave$RGBCWContext$CustomedBreath();
    c.name = name;
    for (StandardSlave$RGBCWContext$CustomedBreath$NodeConf n : nodes) {
      c.nodes.add(new StandardSlave$RGBCWContext$CustomedBreath$NodeConf().withValues(n.values()));
    }
    return c;
  }
}
