package com.ws.up.ui.service;

import java.util.ArrayList;

/**
 * Receives blocks of sample magnitudes (int[]) read from the microphone.
 */
public interface AudioDataListener {

    void onAudioData(ArrayList data);
}
