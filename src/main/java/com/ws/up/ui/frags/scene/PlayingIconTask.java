/*
 * Posted to the fragment's handler from onPlaying(), so the play button's icon is changed on the
 * UI thread.
 */
package com.ws.up.ui.frags.scene;

import com.ws.up.R;

final class PlayingIconTask implements Runnable {
    final MusicServiceCallback owner;

    PlayingIconTask(MusicServiceCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.fragment.playButton.setImageResource(R.drawable
                .icon_music_playing);
    }
}
