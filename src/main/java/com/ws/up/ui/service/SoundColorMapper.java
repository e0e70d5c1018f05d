package com.ws.up.ui.service;

import android.graphics.Color;

import com.ws.utils.Util$UIColor;

/**
 * Maps a sound level to a colour: silence dark, quiet blue, loud red.
 */
public final class SoundColorMapper {

    /**
     * @param level base-10 log of the mean sample magnitude (16-bit samples: about 1 to 4.5)
     */
    public Util$UIColor toColor(double level) {
        float t = (float) Math.max(0.0, Math.min(1.0, (level - 1.0) / 3.5));
        int c = Color.HSVToColor(new float[]{240f * (1f - t), 1f, t});
        return new Util$UIColor(Color.red(c), Color.green(c), Color.blue(c));
    }
}
