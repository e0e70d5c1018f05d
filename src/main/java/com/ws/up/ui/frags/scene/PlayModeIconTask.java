/*
 * Posted by the service callback when the play mode changes, it shows that mode's icon on the
 * play-mode button.
 */
package com.ws.up.ui.frags.scene;

import com.ws.up.R;

final class PlayModeIconTask implements Runnable {
    final MusicServiceCallback owner;

    PlayModeIconTask(MusicServiceCallback owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    /**
     * set new play mode icon
     */
    @Override
    public final void run() {
        // Each mode indexes this array: 0, 1 and 2 map to cycle, single cycle and random, and any
        // other mode throws.
        int[] modeID = {R.drawable.icon_music_cycle, R.drawable
                .icon_music_single_cycle, R.drawable.icon_music_random};
        owner.fragment.playModeButton.setBackgroundResource(modeID[mode]);
    }

    private final int mode;
}
