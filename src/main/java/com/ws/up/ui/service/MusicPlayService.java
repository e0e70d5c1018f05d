package com.ws.up.ui.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;

import com.ws.utils.TaskQueue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

/**
 * Music play service: the songs of the public Music folder and their player
 */
public class MusicPlayService extends Service {

    /** 0 cycle, 1 single cycle, 2 random */
    private static int playMode = 0;

    final ArrayList<SongInfo> songs = new ArrayList<SongInfo>();

    /** The first song search is done */
    boolean loaded = false;

    MusicServiceListener callback = null;

    Handler handler = null;

    private MediaPlayer player = null;

    /** Index of the current song, -1 when none */
    private int position = -1;

    private final Random random = new Random();

    public static int getPlayMode() {
        return playMode;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        handler = new Handler();
        player = new MediaPlayer();
        player.setOnCompletionListener(new SongEndListener(this));
        TaskQueue.getInstance().execute(new SongLoadTask(this, null));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new MusicServiceBinder(this);
    }

    @Override
    public void onDestroy() {
        player.release();
        super.onDestroy();
    }

    /**
     * Set the listener; it hears at once of songs already loaded
     */
    public void setCallback(MusicServiceListener cb) {
        callback = cb;
        if (cb != null && loaded) {
            cb.onSongsLoaded();
        }
    }

    /** Play the song at index; with no song there nothing happens */
    public void playAt(int index) {
        if (index >= songs.size()) {
            return;
        }
        SongInfo song = songs.get(index);
        player.reset();
        try {
            player.setDataSource(song.path);
            player.prepare();
        } catch (IOException e) {
            player.reset();
            position = -1;
            if (callback != null) {
                callback.onStopped();
            }
            return;
        }
        position = index;
        player.start();
        if (callback != null) {
            callback.onNewPlay(song);
            callback.onPlaying();
        }
    }

    public void setPlaying(boolean playing) {
        if (playing) {
            player.start();
        } else {
            player.pause();
        }
        if (callback != null) {
            if (playing) {
                callback.onPlaying();
            } else {
                callback.onPaused();
            }
        }
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    /**
     * Play the next song by the play mode
     */
    public void playNext() {
        if (songs.isEmpty()) {
            return;
        }
        if (playMode == 1) {
            playAt(Math.max(position, 0));
        } else if (playMode == 2) {
            playAt(random.nextInt(songs.size()));
        } else {
            playAt((position + 1) % songs.size());
        }
    }

    public void setPlayMode(int mode) {
        int old = playMode;
        playMode = mode;
        if (callback != null) {
            callback.onPlayModeChanged(old, mode);
        }
    }

    public int getPosition() {
        return position;
    }

    /** Playback position in ms */
    public int getProgress() {
        return player.getCurrentPosition();
    }

    /** Length of the current song in ms, 0 when none */
    public int getDuration() {
        return position < 0 ? 0 : player.getDuration();
    }

    public void seekTo(int ms) {
        player.seekTo(ms);
    }

    public int getSongCount() {
        return songs.size();
    }

    public SongInfo getSong(int index) {
        return songs.get(index);
    }

    /**
     * Add one song file; onSongsLoaded tells when it is in
     */
    public void addSong(String path) {
        TaskQueue.getInstance().execute(new SongLoadTask(this, Uri.decode(path)));
    }
}
