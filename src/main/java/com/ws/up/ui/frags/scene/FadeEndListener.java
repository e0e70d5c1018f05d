package com.ws.up.ui.frags.scene;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;

import com.ws.up.ui.config.ClickAnimator;

final class FadeEndListener extends AnimatorListenerAdapter {

  final AddButtonFadeListener owner;

  FadeEndListener(AddButtonFadeListener owner,
                  ObjectAnimator animator, int pos) {
    this.owner = owner;
    this.animator = animator;
    this.position = pos;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    // Clearing the target drops the animator's reference to the button.
    animator.setTarget(null);
    if (position == 1) {
      ClickAnimator.of(owner.fragment.addManualButton).start();
      // The list is scrolled to the service's current song only when the service is connected and
      // the list has a row at that position.
      if (owner.fragment.playService != null && owner.fragment.songList.getCount()
              > owner.fragment.playService.getPosition()) {
        owner.fragment.songList.setSelection(owner.fragment.playService
                .getPosition());
      }
    }
  }

  private final int position;

  private final ObjectAnimator animator;
}
