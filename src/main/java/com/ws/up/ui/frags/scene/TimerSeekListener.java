package com.ws.up.ui.frags.scene;

import android.widget.SeekBar;

/**
 * The time slider sets the selected node's edited time
 */
final class TimerSeekListener implements SeekBar.OnSeekBarChangeListener {

  final BreathEditFragment fragment;

  TimerSeekListener(BreathEditFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    // Only the user's moves: setMax and setProgress also land here.
    if (fromUser) {
      fragment.nodeAdapter.applyProgress(progress);
      BreathEditFragment.markChanged(fragment, true);
    }
  }

  @Override
  public final void onStartTrackingTouch(SeekBar seekBar) {
  }

  @Override
  public final void onStopTrackingTouch(SeekBar seekBar) {
  }
}
