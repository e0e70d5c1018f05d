package com.ws.up.ui.frags.scene;

import com.ws.up.R;

final class PausedIconTask implements Runnable {
  final MusicServiceCallback outer;

  PausedIconTask(MusicServiceCallback outer) {
    this.outer = outer;
  }

  @Override
  public final void run() {
    // Posted from onPaused; this runs on the fragment handler's thread.
    outer.fragment.playButton.setImageResource(R.drawable.icon_music_paused);
  }
}
