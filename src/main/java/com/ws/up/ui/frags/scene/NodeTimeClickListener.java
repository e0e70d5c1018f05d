package com.ws.up.ui.frags.scene;

import android.view.View;

import com.ws.up.frame.devices.slaves.StandardSlave$RGBCWContext$CustomedBreath$NodeConf;

/**
 * A click on a node's keep or transition time selects the node and opens the time slider
 */
final class NodeTimeClickListener implements View.OnClickListener {

  final NodeAdapter adapter;

  private final StandardSlave$RGBCWContext$CustomedBreath$NodeConf node;

  /**
   * 1 keep time, 2 transition time
   */
  private final int editType;

  NodeTimeClickListener(NodeAdapter adapter, StandardSlave$RGBCWContext$CustomedBreath$NodeConf node,
                        int editType) {
    this.adapter = adapter;
    this.node = node;
    this.editType = editType;
  }

  @Override
  public final void onClick(View v) {
    adapter.selected = node;
    adapter.editType = editType;
    // showTimeSlider applies the slider's progress to the node, so start it at the node's own time.
    adapter.fragment.timerSeeker.setProgress((int) Math.round(
            (editType == 1 ? node.keepTime : node.transTime) * 10000));
    BreathEditFragment.showTimeSlider(adapter.fragment);
  }
}
