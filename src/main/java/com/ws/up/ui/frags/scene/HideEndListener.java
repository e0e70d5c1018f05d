/*
 * Makes the parameter board invisible when its fade-out animation ends, once the board is fully
 * transparent. INVISIBLE keeps the board's layout space.
 */
package com.ws.up.ui.frags.scene;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Hides the parameter board once it has faded out
 */
final class HideEndListener extends AnimatorListenerAdapter {

  final BreathEditFragment fragment;

  HideEndListener(BreathEditFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    fragment.paramAdjBoard.setVisibility(View.INVISIBLE);
  }
}
