/*
 * Runs through the fragment's UI handler when the service reports a pause, and sets the paused
 * icon on the play button.
 */
package com.ws.up.ui.frags.scene;

import com.ws.up.R;

final class PausedIconTask implements Runnable {
  final MusicServiceCallback owner;

  PausedIconTask(MusicServiceCallback owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    owner.fragment.playButton.setImageResource(R.drawable.icon_music_paused);
  }
}
