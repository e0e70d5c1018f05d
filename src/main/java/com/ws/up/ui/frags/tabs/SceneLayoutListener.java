/*
 * Serves as SceneFragment's root layout listener. The bounds it receives are ignored and each
 * image is forwarded with zeros for every bound and old bound, so on this path the per-image
 * listener gets no real coordinates.
 */
package com.ws.up.ui.frags.tabs;

import android.view.View;

/**
 * On its first layout pass, sends each of the owner's six images through owner.childLayoutListener.
 */
final class SceneLayoutListener implements View.OnLayoutChangeListener {

    final SceneFragment owner;

    SceneLayoutListener(SceneFragment fragment) {
        owner = fragment;
    }

    @Override
    public final void onLayoutChange(final View v, final int left, final int top, final int right, final int bottom,
            final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
        owner.childLayoutListener.onLayoutChange(owner.breatheImage, 0, 0, 0, 0, 0, 0, 0, 0);
        owner.childLayoutListener.onLayoutChange(owner.dayNightImage, 0, 0, 0, 0, 0, 0, 0, 0);
        owner.childLayoutListener.onLayoutChange(owner.musicImage, 0, 0, 0, 0, 0, 0, 0, 0);
        owner.childLayoutListener.onLayoutChange(owner.timingImage, 0, 0, 0, 0, 0, 0, 0, 0);
        owner.childLayoutListener.onLayoutChange(owner.groupImage, 0, 0, 0, 0, 0, 0, 0, 0);
        owner.childLayoutListener.onLayoutChange(owner.sceneImage, 0, 0, 0, 0, 0, 0, 0, 0);
        // Detaching here limits the forwarding to the first layout; without it every relayout of
        // the root would rerun the per-image listener for all six images.
        v.removeOnLayoutChangeListener(this);
    }
}
