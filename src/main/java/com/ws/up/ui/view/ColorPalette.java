package com.ws.up.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

/**
 * 色相条: a touch picks the fully saturated colour of the hue under it
 */
public class ColorPalette extends View {

  /**
   * Red to red, left to right
   */
  private static final int[] HUES = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN,
          Color.BLUE, Color.MAGENTA, Color.RED};

  private final Paint paint = new Paint();

  private final Paint marker = new Paint();

  private final float[] hsv = {0, 1, 1};

  private ColorPickListener listener;

  ColorPalette(Context context) {
    super(context);
    marker.setStrokeWidth(4);
  }

  public void setListener(ColorPickListener listener) {
    this.listener = listener;
  }

  /**
   * Mark the hue of a colour
   */
  void setColor(int color) {
    Color.colorToHSV(color, hsv);
    invalidate();
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    paint.setShader(new LinearGradient(0, 0, w, 0, HUES, null, Shader.TileMode.CLAMP));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    // The marker is a black bar at the hue.
    final float x = hsv[0] / 360f * getWidth();
    canvas.drawLine(x, 0, x, getHeight(), marker);
  }

  @Override
  public boolean onTouchEvent(MotionEvent e) {
    hsv[0] = Math.max(0f, Math.min(359.9f, e.getX() / getWidth() * 360f));
    hsv[1] = 1;
    hsv[2] = 1;
    invalidate();
    listener.onColorPicked(Color.HSVToColor(hsv));
    return true;
  }
}
