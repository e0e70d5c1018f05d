package com.ws.up.ui.view;

/**
 * Hears the colour a palette picks
 */
public interface ColorPickListener {
  void onColorPicked(int color);
}
