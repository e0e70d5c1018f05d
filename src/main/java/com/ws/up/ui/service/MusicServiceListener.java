package com.ws.up.ui.service;

/**
 * Callback of the music play service.
 */
public abstract class MusicServiceListener {

    /** A song could not be played */
    public abstract void onStopped();

    public abstract void onPaused();

    /** The song list was loaded or grew */
    public abstract void onSongsLoaded();

    public abstract void onPlayModeChanged(int oldMode, int newMode);

    public abstract void onNewPlay(SongInfo song);

    public abstract void onPlaying();
}
