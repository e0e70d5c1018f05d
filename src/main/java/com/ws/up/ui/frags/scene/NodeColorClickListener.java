/*
 * Selects its row's node in the adapter and opens the colour picker preset to the node's current
 * colour. ColorPickerListener then writes the pick back into the selected node.
 */
package com.ws.up.ui.frags.scene;

import android.view.View;

import com.ws.up.frame.devices.slaves.StandardSlave$RGBCWContext$CustomedBreath$NodeConf;

/**
 * A click on a node's colour selects the node and opens the colour picker
 */
final class NodeColorClickListener implements View.OnClickListener {

  final NodeAdapter adapter;

  private final StandardSlave$RGBCWContext$CustomedBreath$NodeConf node;

  NodeColorClickListener(NodeAdapter adapter, StandardSlave$RGBCWContext$CustomedBreath$NodeConf node) {
    this.adapter = adapter;
    this.node = node;
  }

  @Override
  public final void onClick(View v) {
    // This must be set before the picker opens, because the picker's callback edits
    // adapter.selected.
    adapter.selected = node;
    adapter.fragment.colorPicker.setColor(NodeAdapter.colorOf(node));
    BreathEditFragment.showColorPicker(adapter.fragment);
  }
}
