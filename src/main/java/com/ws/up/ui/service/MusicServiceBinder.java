package com.ws.up.ui.service;

import android.os.Binder;

/**
 * Binder handing the bound client its music play service.
 */
public final class MusicServiceBinder extends Binder {

    private final MusicPlayService service;

    MusicServiceBinder(MusicPlayService service) {
        this.service = service;
    }

    public MusicPlayService getService() {
        return service;
    }
}
