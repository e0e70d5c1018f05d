/*
 * Posted from onStopped(), it shows the resume icon on the play button through the fragment's
 * UI-thread handler.
 */
package com.ws.up.ui.frags.scene;

import com.ws.up.R;

final class ResetIconTask implements Runnable {
    final MusicServiceCallback owner;

    ResetIconTask(MusicServiceCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.fragment.playButton.setImageResource(R.drawable
                .icon_music_resume);
    }
}
