package com.ws.up.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

/**
 * Two-state switch: 1 = on, 3 = off. A click toggles it and tells every state listener.
 */
public class SimpleSwitch extends View {

    public final ArrayList<SwitchStateListener> stateListeners = new ArrayList<>();

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int state = 3;

    public SimpleSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        invalidate();
    }

    @Override
    public boolean performClick() {
        setState(state == 1 ? 3 : 1);
        for (SwitchStateListener l : stateListeners) {
            l.onStateChanged(this);
        }
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Green track with the knob on the right when on, grey with the knob on the left when off
        final float h = getHeight(), w = getWidth();
        paint.setColor(state == 1 ? 0xff4caf50 : 0xff9e9e9e);
        canvas.drawRoundRect(0, 0, w, h, h / 2, h / 2, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(state == 1 ? w - h / 2 : h / 2, h / 2, h / 2 - 3, paint);
    }
}
