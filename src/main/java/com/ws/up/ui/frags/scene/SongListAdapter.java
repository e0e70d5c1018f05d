/*
 * Feeds a list view with one row per song of the fragment's bound play service, reading each song
 * by index straight from the service.
 */
package com.ws.up.ui.frags.scene;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ws.up.R;
import com.ws.up.ui.service.SongInfo;

/**
 * Rows of the service's songs: name and artist
 */
final class SongListAdapter extends BaseAdapter {

    final MusicFragment fragment;

    SongListAdapter(MusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int getCount() {
        // Zero rows until a service is bound, so the list asks for no song before playService is
        // set.
        return fragment.playService == null ? 0 : fragment.playService.getSongCount();
    }

    @Override
    public final Object getItem(int position) {
        return fragment.playService.getSong(position);
    }

    @Override
    public final long getItemId(int position) {
        // The id is the index itself, in the service's song order.
        return position;
    }

    @Override
    public final View getView(int position, View row, ViewGroup parent) {
        // A recycled row already holds both text views and is only refilled.
        if (row == null) {
            row = View.inflate(parent.getContext(), R.layout.item_music_song, null);
        }
        SongInfo song = fragment.playService.getSong(position);
        ((TextView) row.findViewById(R.id.tv_song_name)).setText(song.name);
        ((TextView) row.findViewById(R.id.tv_song_artist)).setText(song.artist);
        return row;
    }
}
