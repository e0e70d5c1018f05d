package com.ws.up.ui.frags.scene;

import android.view.View;

import com.ws.up.R;

final class SearchResultTask implements Runnable {
    final MusicServiceCallback outer;

    SearchResultTask(MusicServiceCallback outer) {
        this.outer = outer;
    }

    @Override
    public final void run() {
        // The spinner is hidden whether or not any songs were found.
        outer.fragment.searchingProgress.setVisibility(View.INVISIBLE);
        // With no songs, the tip dialog stays visible and says nothing was found. Otherwise the
        // whole dialog is hidden.
        if (outer.fragment.playService.getSongCount() == 0) {
            outer.fragment.workingTip.setText(R.string
                    .cannot_search_any_music);
        } else {
            outer.fragment.workingTip.setVisibility(View.INVISIBLE);
            outer.fragment.tipDialogLayout.setVisibility(View.INVISIBLE);
        }
        outer.fragment.songListAdapter.notifyDataSetChanged();
    }
}
