package com.ws.up.ui.service;

import android.media.MediaMetadataRetriever;

import java.io.File;
import java.io.IOException;

/**
 * One song of the list: its file, name and artist.
 */
public final class SongInfo {

    public final String path;

    public final String name;

    public final String artist;

    SongInfo(String path, String name, String artist) {
        this.path = path;
        this.name = name;
        this.artist = artist;
    }

    /**
     * Read a song's tags; null when the file is not audio.
     */
    static SongInfo read(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String mime = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            if (mime == null || !mime.startsWith("audio/")) {
                return null;
            }
            String title = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE);
            return new SongInfo(path, title != null ? title : new File(path).getName(),
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST));
        } catch (RuntimeException e) {
            // Not a media file
            return null;
        } finally {
            try {
                retriever.release();
            } catch (IOException e) {
                // nothing left to free
            }
        }
    }

    @Override
    public String toString() {
        return name;
    }
}
