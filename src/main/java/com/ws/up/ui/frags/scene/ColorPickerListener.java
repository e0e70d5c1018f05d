/*
 * Converts the palette's colour to HSV and stores it on the node last selected in the adapter. It
 * then marks the page changed and redraws the list.
 */
package com.ws.up.ui.frags.scene;

import android.graphics.Color;

import com.ws.up.frame.devices.slaves.StandardSlave$RGBCWContext$CustomedBreath$NodeConf;
import com.ws.up.ui.view.ColorPickListener;

/**
 * The palette's pick becomes the selected node's colour
 */
final class ColorPickerListener implements ColorPickListener {

  final BreathEditFragment fragment;

  ColorPickerListener(BreathEditFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onColorPicked(int color) {
    final float[] hsv = new float[3];
    Color.colorToHSV(color, hsv);
    // NodeColorClickListener sets this before the picker is shown; a null value here would throw.
    final StandardSlave$RGBCWContext$CustomedBreath$NodeConf node = fragment.nodeAdapter.selected;
    node.hue = hsv[0];
    node.saturation = hsv[1];
    node.value = hsv[2];
    BreathEditFragment.markChanged(fragment, true);
    fragment.nodeAdapter.notifyDataSetChanged();
  }
}
