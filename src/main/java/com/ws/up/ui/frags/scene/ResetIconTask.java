package com.ws.up.ui.frags.scene;

import com.ws.up.R;

final class ResetIconTask implements Runnable {
    final MusicServiceCallback outer;

    ResetIconTask(MusicServiceCallback outer) {
        this.outer = outer;
    }

    @Override
    public final void run() {
        // This shows the resume icon on stop; pause uses a separate paused icon.
        outer.fragment.playButton.setImageResource(R.drawable
                .icon_music_resume);
    }
}
