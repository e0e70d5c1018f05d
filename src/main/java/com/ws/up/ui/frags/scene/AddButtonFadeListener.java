/*
 * Animates the music fragment's add button on each page change. The animator and page number go to
 * FadeEndListener, which runs once the fade ends.
 */
package com.ws.up.ui.frags.scene;

import android.animation.ObjectAnimator;

final class AddButtonFadeListener extends android.support.v4.view.ViewPager.SimpleOnPageChangeListener
{

  final MusicFragment fragment;

  // ---------------------------------------------------------

  AddButtonFadeListener(MusicFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Fade the add button in on the list page, out on the others.
   */
  @Override
  public final void onPageSelected(int pos) {
    // Page 1 animates alpha from 0 to 1, and any other page from 1 to 0.
    float start = (pos == 1) ? 0.0f : 1.0f;
    float end = (pos == 1) ? 1.0f : 0.0f;
    ObjectAnimator animator = ObjectAnimator.ofFloat(
            fragment.addManualButton, "alpha", start, end);
    animator.addListener(new FadeEndListener(this, animator, pos));
    animator.start();
  }

}
