package com.ws.up.ui.frags.scene;

import com.ws.up.ui.service.AudioDataListener;
import com.ws.up.ui.service.SoundColorMapper;
import com.ws.utils.TaskQueue;
import com.ws.utils.Util$UIColor;

import java.util.ArrayList;

final class SpectrumListener implements AudioDataListener {

    final MusicFragment fragment;

    SpectrumListener(MusicFragment fragment) {
        this.fragment = fragment;
        this.colorMapper = new SoundColorMapper();
    }

    /**
     * Map the mean level of the first data block to a color and send it
     */
    @Override
    public final void onAudioData(ArrayList data) {
        // Only the first block is used. Empty batches and calls refused by the shared throttle are
        // dropped.
        if (data.size() > 0 && fragment.throttle.tryAcquire()) {
            double mean = 0.0;
            for (int c : (int[]) data.get(0)) {
                mean += c;
            }
            // This is the base-10 log of the average. For example, values summing to 4000 over 4
            // entries give log10(1000) = 3. An all-zero block gives negative infinity, and an
            // empty block gives NaN.
            mean = Math.log10(mean / ((int[]) data.get(0)).length);
            Util$UIColor color = colorMapper.toColor(mean);
            TaskQueue.getInstance().execute(new SendColorTask(this, mean, color));
        }
    }

    /**
     * Maps a sound level to a colour
     */
    SoundColorMapper colorMapper;
}
