/*
 * Runnable that returns one icon to its starting look: it stops its animation, restores its
 * drawable from IconBoard's static array at the stored index, makes it fully opaque and sets its
 * position.
 */
package com.ws.up.ui.frags.tabs;

import android.view.View;
import android.widget.ImageView;

final class ViewResetTask implements Runnable {

    final IconAnimator animator;
    private final View view;
    private final int index;

    ViewResetTask(IconAnimator animator, View view, final int index) {
        this.animator = animator;
        this.view = view;
        this.index = index;
    }

    @Override
    public final void run() {
        // Cancelling first keeps a running animation from overwriting the alpha and y set below.
        view.animate().cancel();
        ((ImageView)view).setImageDrawable(IconBoard.iconDrawables[index]);
        view.setAlpha(1.0f);
        // Move the icon just below the bottom of the container
        view.setY(animator.board.container.getHeight() + view.getHeight());
    }
}
