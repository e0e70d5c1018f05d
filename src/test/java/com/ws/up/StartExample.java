/*
 * Starts the app as the launcher does, under Robolectric with native graphics. LaunchActivity is
 * built from a MAIN/LAUNCHER intent, and the activity it starts is built into MainActivity. The
 * main window's decor view is then drawn into a bitmap and saved as a PNG.
 */
package com.ws.up;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.ws.up.base.comm.BleLink;
import com.ws.up.ui.activity.LaunchActivity;
import com.ws.up.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as the launcher does and writes the main screen to target/main-screen.png.
 * An example, not a test: see README.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {

    @Test
    public void start() throws Exception {
        // one stand-in bulb in range
        BleLink.inRange.add("AC:23:3F:00:00:01");
        final Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        final LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class, launcher).setup().get();
        // Idling the main looper runs the work posted during setup, so the next activity has been
        // started before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        final Intent redirect = shadowOf(launch).getNextStartedActivity();
        final MainActivity main = Robolectric.buildActivity(MainActivity.class, redirect).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        final View screen = main.getWindow().getDecorView();
        // The bitmap is sized to the decor view, so drawing the view captures the whole window.
        final Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            // PNG is lossless, so the quality value has no effect; the target directory must
            // already exist, or opening the stream throws.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
