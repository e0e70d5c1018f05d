/*
 * On each layout change of its view, sets the layout height to the width the view has just been
 * laid out with.
 */
package com.ws.up.ui.frags.tabs;

import android.view.View;
import android.view.ViewGroup;

/**
 * Makes an image of the scene tab square: its height follows its width.
 */
final class SceneImageLayoutListener implements View.OnLayoutChangeListener {

    final SceneFragment owner;

    SceneImageLayoutListener(SceneFragment fragment) {
        owner = fragment;
    }

    @Override
    public final void onLayoutChange(final View v, final int left, final int top, final int right, final int bottom,
            final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
        final ViewGroup.LayoutParams params = v.getLayoutParams();
        // For example, a 480 px wide image is given a height of 480.
        params.height = v.getWidth();
        v.setLayoutParams(params);
    }
}
