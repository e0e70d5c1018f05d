/*
 * One-shot root layout listener for InteractionFragment. On the first layout change it ignores its
 * own bounds and passes each of the fragment's six images to the shared childLayoutListener with
 * every bound and old bound set to zero, then detaches from the view it was registered on.
 */
package com.ws.up.ui.frags.tabs;

import android.view.View;

final class InteractionLayoutListener implements View.OnLayoutChangeListener {

    final InteractionFragment owner;

    InteractionLayoutListener(InteractionFragment fragment) {
        owner = fragment;
    }

    @Override
    public final void onLayoutChange(final View v, final int left, final int top, final int right, final int bottom,
            final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
        owner.childLayoutListener.onLayoutChange(owner.bounceImage, 0, 0, 0, 0, 0, 0, 0, 0);
        owner.childLayoutListener.onLayoutChange(owner.roarImage, 0, 0, 0, 0, 0, 0, 0, 0);
        owner.childLayoutListener.onLayoutChange(owner.babyLoveColorImage, 0, 0, 0, 0, 0, 0, 0, 0);
        owner.childLayoutListener.onLayoutChange(owner.heartBeatImage, 0, 0, 0, 0, 0, 0, 0, 0);
        owner.childLayoutListener.onLayoutChange(owner.shakeImage, 0, 0, 0, 0, 0, 0, 0, 0);
        owner.childLayoutListener.onLayoutChange(owner.kickSquaresImage, 0, 0, 0, 0, 0, 0, 0, 0);
        // Detaching limits this to one run; without it every relayout of the root would push all
        // six images through the per-image listener again.
        v.removeOnLayoutChangeListener(this);
    }
}
