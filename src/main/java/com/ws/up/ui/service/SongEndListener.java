package com.ws.up.ui.service;

import android.media.MediaPlayer;

/**
 * At the end of a song the service goes on as with next.
 */
final class SongEndListener implements MediaPlayer.OnCompletionListener {

    final MusicPlayService service;

    SongEndListener(MusicPlayService service) {
        this.service = service;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        service.playNext();
    }
}
