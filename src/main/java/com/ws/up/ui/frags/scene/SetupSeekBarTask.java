package com.ws.up.ui.frags.scene;

import com.ws.up.ui.service.MusicPlayService;

/**
 * Keeps the seek bar (in ms) on the playback, once a second while the page lives
 */
final class SetupSeekBarTask implements Runnable {

    final MusicFragment fragment;

    SetupSeekBarTask(MusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (!fragment.isAdded()) {
            return;
        }
        MusicPlayService service = fragment.playService;
        if (service != null && service.getPosition() >= 0) {
            fragment.progressBar.setMax(service.getDuration());
            fragment.progressBar.setProgress(service.getProgress());
        }
        fragment.handler.postDelayed(this, 1000L);
    }
}
