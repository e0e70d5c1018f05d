/*
 * Opens the system chooser to send the given text and stream as text/plain under the given title;
 * CoreData.currentActivity must be set.
 */
package com.ws.up.ui.config;

import android.content.Intent;
import android.net.Uri;

import com.ws.up.frame.CoreData;

/**
 * 分享
 */
public final class ShareHelper {

    public static void share(String text, Uri stream, String title) {
        final Intent it = new Intent(Intent.ACTION_SEND);
        it.setType("text/plain");
        it.putExtra(Intent.EXTRA_TEXT, text);
        it.putExtra(Intent.EXTRA_STREAM, stream);
        CoreData.currentActivity.startActivity(Intent.createChooser(it, title));
    }
}
