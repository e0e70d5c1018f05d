package com.ws.up.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 简单取色器: a hue palette
 */
public class SimpleColorPicker extends FrameLayout {

  /**
   * The hue strip; its listener hears the picked colours
   */
  public final ColorPalette palette;

  public SimpleColorPicker(Context context, AttributeSet attrs) {
    super(context, attrs);
    palette = new ColorPalette(context);
    addView(palette, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
  }

  /**
   * Mark the hue of a colour on the palette
   */
  public void setColor(int color) {
    palette.setColor(color);
  }
}
