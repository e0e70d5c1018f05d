package com.ws.up.ui.frags.scene;

import com.ws.up.R;

final class PlayingIconTask implements Runnable {
    final MusicServiceCallback outer;

    PlayingIconTask(MusicServiceCallback outer) {
        this.outer = outer;
    }

    @Override
    public final void run() {
        // Posted from onPlaying; this shows the playing state on the button.
        outer.fragment.playButton.setImageResource(R.drawable
                .icon_music_playing);
    }
}
