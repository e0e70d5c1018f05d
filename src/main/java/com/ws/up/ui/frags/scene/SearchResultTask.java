/*
 * Runs on the UI thread once the service has loaded songs. It hides the search spinner, shows a
 * no-music tip or hides the tip dialog, and refreshes the song list.
 */
package com.ws.up.ui.frags.scene;

import android.view.View;

import com.ws.up.R;

final class SearchResultTask implements Runnable {
    final MusicServiceCallback owner;

    SearchResultTask(MusicServiceCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.fragment.searchingProgress.setVisibility(View.INVISIBLE);
        // With zero songs the tip dialog stays up with the no-music text. Otherwise both the tip
        // and its dialog are hidden.
        if (owner.fragment.playService.getSongCount() == 0) {
            owner.fragment.workingTip.setText(R.string
                    .cannot_search_any_music);
        } else {
            owner.fragment.workingTip.setVisibility(View.INVISIBLE);
            owner.fragment.tipDialogLayout.setVisibility(View.INVISIBLE);
        }
        owner.fragment.songListAdapter.notifyDataSetChanged();
    }
}
