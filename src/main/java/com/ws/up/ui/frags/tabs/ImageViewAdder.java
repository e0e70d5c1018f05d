/*
 * Runnable that attaches the icon view at one index of IconBoard's static arrays to the board's
 * container. It gives the view its matching drawable, a square size and center-crop scaling, and
 * leaves it invisible.
 */
package com.ws.up.ui.frags.tabs;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ws.up.ui.config.SettingsHelper;

final class ImageViewAdder implements Runnable {

    final IconBoard board;
    private final int index;

    ImageViewAdder(IconBoard board, final int index) {
        this.board = board;
        this.index = index;
    }

    @Override
    public final void run() {
        // The side length is the screen width divided by 4.8, passed through
        // SettingsHelper.scaleSize; e.g. a 1080-pixel width gives 225 before scaling.
        final int size = (int) SettingsHelper.scaleSize((SettingsHelper.getScreenSize().x / 4.8d));
        IconBoard.iconViews[index].setImageDrawable(IconBoard.iconDrawables[index]);
        board.container.addView(IconBoard.iconViews[index]);
        IconBoard.iconViews[index].setLayoutParams(new RelativeLayout.LayoutParams(size, size));
        IconBoard.iconViews[index].setScaleType(ImageView.ScaleType.CENTER_CROP);
        IconBoard.iconViews[index].setVisibility(View.INVISIBLE);
    }
}
