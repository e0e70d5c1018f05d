package com.ws.up.ui.frags.scene;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Shows the parameter board as it starts to fade in
 */
final class ShowEndListener extends AnimatorListenerAdapter {

  final BreathEditFragment fragment;

  ShowEndListener(BreathEditFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onAnimationStart(Animator animation) {
    fragment.paramAdjBoard.setVisibility(View.VISIBLE);
  }
}
