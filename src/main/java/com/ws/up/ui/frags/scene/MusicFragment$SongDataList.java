package com.ws.up.ui.frags.scene;

import com.ws.up.ui.service.SongInfo;

import java.util.ArrayList;

/**
 * The page's song list; the songs themselves are kept by the service
 */
final class MusicFragment$SongDataList extends ArrayList<SongInfo> {

    MusicFragment$SongDataList(Object unused) {
    }
}
