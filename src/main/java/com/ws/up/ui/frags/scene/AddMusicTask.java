package com.ws.up.ui.frags.scene;

import android.content.Intent;

import com.ws.up.ui.config.UIConfig;

/**
 * Ask the activity for an audio file; the result comes back to the fragment with request 1
 */
final class AddMusicTask implements Runnable {

    final MusicFragment fragment;

    AddMusicTask(MusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType(UIConfig.musicIntent);
        fragment.getActivity().startActivityForResult(pick, 1);
    }
}
