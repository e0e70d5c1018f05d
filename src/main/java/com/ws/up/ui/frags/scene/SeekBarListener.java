/*
 * Turns the user's drags on the seek bar into seeks of the fragment's play service, to that many
 * milliseconds.
 */
package com.ws.up.ui.frags.scene;

import android.widget.SeekBar;

/**
 * A seek by the user moves the playback
 */
final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final MusicFragment fragment;

    SeekBarListener(MusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        // Progress set from code also arrives here with fromUser false and is skipped; with no
        // bound service a drag does nothing.
        if (fromUser && fragment.playService != null) {
            fragment.playService.seekTo(progress);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar bar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar bar) {
    }
}
