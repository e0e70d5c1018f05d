package com.ws.up.ui.frags.scene;

import com.ws.up.ui.service.MusicServiceListener;
import com.ws.up.ui.service.SongInfo;

/**
 * Each UI change is posted through the fragment's handler rather than applied inline, so it runs
 * on that handler's thread.
 */
final class MusicServiceCallback extends MusicServiceListener {

  final MusicFragment fragment;

  // ---------------------------------------------------------

  MusicServiceCallback(MusicFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Show the resume icon on the play button
   */
  @Override
  public final void onStopped() {
    fragment.handler.post(new ResetIconTask(this));
  }

  /**
   * Set proper button icon for paused.
   */
  @Override
  public final void onPaused() {
    fragment.handler.post(new PausedIconTask(this));
  }

  /**
   * Update the search tip and the song list
   */
  @Override
  public final void onSongsLoaded() {
    fragment.handler.post(new SearchResultTask(this));
  }

  /**
   * Show the icon of the new play mode
   */
  @Override
  public final void onPlayModeChanged(int oldMode, int newMode) {
    // newMode indexes PlayModeIconTask's icon array, so it must be 0, 1 or 2.
    fragment.handler.post(new PlayModeIconTask(this, newMode));
  }

  /**
   * Refresh the UI for the new song
   */
  @Override
  public final void onNewPlay(SongInfo song) {
    // refresh() already posts to the handler itself, so no post is needed here.
    fragment.refresh();
  }

  /**
   * Show the playing icon on the play button
   */
  @Override
  public final void onPlaying() {
    fragment.handler.post(new PlayingIconTask(this));
  }

}
