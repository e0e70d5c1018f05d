/*
 * Runs a microphone loop on its own thread: start spawns it, resume and pause gate the reading
 * through this object's monitor, and release ends it. While resumed it reads 16-bit mono PCM at
 * 8000 Hz, takes each sample's absolute value and passes the block, wrapped in a one-element list,
 * to the current listener. The recorder is created on the first resume and kept across pauses, and
 * it is released when the thread leaves its loop.
 */
package com.ws.up.ui.frags.scene;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.ws.up.ui.service.AudioDataListener;

import java.util.ArrayList;

/**
 * Microphone thread: while resumed, hands each block of sample magnitudes (int[]) to its listener
 */
final class SongController implements Runnable {

    private static final int RATE = 8000;

    private volatile AudioDataListener listener = null;

    private volatile boolean recording = false;

    private volatile boolean released = false;

    final void setListener(AudioDataListener listener) {
        this.listener = listener;
    }

    final void start() {
        new Thread(this, "SongController").start();
    }

    final synchronized void pause() {
        recording = false;
    }

    final synchronized void resume() {
        recording = true;
        notifyAll();
    }

    final synchronized void release() {
        released = true;
        notifyAll();
    }

    /** Wait until resumed; false once released */
    private synchronized boolean waitForResume() {
        while (!recording && !released) {
            try {
                wait();
            } catch (InterruptedException e) {
                // An interrupt counts as a release, which ends run.
                released = true;
            }
        }
        return !released;
    }

    @Override
    public final void run() {
        int size = AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        short[] samples = new short[size];
        AudioRecord recorder = null;
        // Each pass is one resumed stretch: the recorder starts, reads until a pause or release,
        // then stops.
        while (waitForResume()) {
            if (recorder == null) {
                recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, RATE,
                        AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size * 2);
                // No microphone (or no permission to use it): record mode stays silent
                if (recorder.getState() != AudioRecord.STATE_INITIALIZED) {
                    break;
                }
            }
            recorder.startRecording();
            while (recording && !released) {
                int n = recorder.read(samples, 0, samples.length);
                // Read once, so a listener swapped or cleared during the block cannot turn null
                // between the check and the call.
                AudioDataListener l = listener;
                if (n > 0 && l != null) {
                    int[] block = new int[n];
                    for (int i = 0; i < n; i++) {
                        // Math.abs of the lowest short still fits in an int, so block values run
                        // from 0 to 32768.
                        block[i] = Math.abs(samples[i]);
                    }
                    ArrayList<int[]> data = new ArrayList<int[]>();
                    data.add(block);
                    l.onAudioData(data);
                }
            }
            recorder.stop();
        }
        if (recorder != null) {
            recorder.release();
        }
    }
}
