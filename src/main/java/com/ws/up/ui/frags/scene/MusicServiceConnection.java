package com.ws.up.ui.frags.scene;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.ws.up.ui.service.MusicServiceBinder;

/**
 * Keeps the bound music service in the fragment and attaches its callback
 */
final class MusicServiceConnection implements ServiceConnection {

    final MusicFragment fragment;

    MusicServiceConnection(MusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        fragment.playService = ((MusicServiceBinder) binder).getService();
        fragment.playService.setCallback(fragment.serviceCallback);
        // A song may already be playing
        fragment.refresh();
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        fragment.playService = null;
    }
}
