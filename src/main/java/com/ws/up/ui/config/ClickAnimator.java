/*
 * Builds, without starting, a 150 ms animator that scales a view to 90% on both axes and then back
 * to full size.
 */
package com.ws.up.ui.config;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

/**
 * 点击效果: 短暂的按下缩放
 */
public final class ClickAnimator {

    public static Animator of(View v) {
        return ObjectAnimator.ofPropertyValuesHolder(v,
                PropertyValuesHolder.ofFloat("scaleX", 1f, 0.9f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 1f, 0.9f, 1f)).setDuration(150);
    }
}
