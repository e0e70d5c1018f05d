package com.ws.up.ui.service;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Reads songs on the task queue, then hands them to the service on its handler's thread.
 */
final class SongLoadTask implements Runnable {

    final MusicPlayService service;

    /** One file to add, or null for the public Music folder */
    private final String path;

    private ArrayList<SongInfo> found = null;

    SongLoadTask(MusicPlayService service, String path) {
        this.service = service;
        this.path = path;
    }

    @Override
    public final void run() {
        if (found != null) {
            service.songs.addAll(found);
            service.loaded = true;
            if (service.callback != null) {
                service.callback.onSongsLoaded();
            }
            return;
        }
        File[] files = path != null ? new File[]{new File(path)} : Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).listFiles();
        found = new ArrayList<SongInfo>();
        if (files != null) {
            Arrays.sort(files);
            for (File f : files) {
                SongInfo song = SongInfo.read(f.getPath());
                if (song != null) {
                    found.add(song);
                }
            }
        }
        service.handler.post(this);
    }
}
