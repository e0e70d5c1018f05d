/*
 * Pulls the current song from the fragment's bound play service and copies its name, artist,
 * length and playback position in ms onto the fragment's views.
 */
package com.ws.up.ui.frags.scene;

import com.ws.up.ui.service.MusicPlayService;
import com.ws.up.ui.service.SongInfo;

/**
 * Show the current song: name, artist and seek bar
 */
final class RefreshTask implements Runnable {

    final MusicFragment fragment;

    RefreshTask(MusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        MusicPlayService service = fragment.playService;
        // Position -1 means no current song, so getSong is never called with -1, which the song
        // list would reject.
        if (service == null || service.getPosition() < 0) {
            return;
        }
        SongInfo song = service.getSong(service.getPosition());
        fragment.songNameView.setText(song.name);
        fragment.artistView.setText(song.artist);
        fragment.progressBar.setMax(service.getDuration());
        fragment.progressBar.setProgress(service.getProgress());
    }
}
