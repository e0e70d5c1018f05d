/*
 * Scene tab fragment that inflates its layout and attaches a bulb selection handler. It makes
 * itself the click listener for six images and maps image clicks to SettingsHelper page numbers. A
 * click that maps to no page shows a wait-for-develop message instead. The root layout listener
 * fires once after the first layout and reads every image field, so createView has to assign them
 * all before that layout.
 */
package com.ws.up.ui.frags.tabs;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ws.up.R;
import com.ws.up.ui.config.ClickAnimator;
import com.ws.up.ui.config.SettingsHelper;
import com.ws.up.ui.config.UiHelper;
import com.ws.up.ui.frags.BaseFragment;

public final class SceneFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set by createView and null until then.
     */
    View rootView = null;
    ImageView breatheImage, dayNightImage, musicImage, timingImage, groupImage, sceneImage;

    /**
     * layoutListener passes each image on to childLayoutListener.
     */
    View.OnLayoutChangeListener layoutListener = new SceneLayoutListener(this);

    final View.OnLayoutChangeListener childLayoutListener = new SceneImageLayoutListener(this);

    @SuppressLint("InflateParams")
    @Override
    public final View createView(final LayoutInflater inflater, final ViewGroup container) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.frag_scene, container, false);
        rootView.findViewById(R.id.bulb_selection).setOnClickListener(new SceneClickListener(this));

        breatheImage = (ImageView) rootView.findViewById(R.id.img_frag_scene_breathe);
        dayNightImage = (ImageView) rootView.findViewById(R.id.img_frag_scene_day_night);
        musicImage = (ImageView) rootView.findViewById(R.id.img_frag_scene_music);
        timingImage = (ImageView) rootView.findViewById(R.id.img_frag_scene_timing);
        groupImage = (ImageView) rootView.findViewById(R.id.img_frag_group);
        sceneImage = (ImageView) rootView.findViewById(R.id.img_frag_scene);

        breatheImage.setOnClickListener(this);
        dayNightImage.setOnClickListener(this);
        musicImage.setOnClickListener(this);
        timingImage.setOnClickListener(this);
        groupImage.setOnClickListener(this);
        sceneImage.setOnClickListener(this);
        // Added after all six images are assigned, since its first callback reads each of them.
        rootView.addOnLayoutChangeListener(layoutListener);
        return rootView;
    }

    @Override
    public final void onVisible() {
        super.onVisible();
    }

    @Override
    public final void onClick(final View v) {
        ClickAnimator.of(v).start();
        // -1 means no page; it stays -1 for the scene image and any unknown id, which ends in the
        // wait_for_develop message instead of openPage.
        int pageId = -1;

        // e.g. tapping the timing image sets page 3, and the check below then passes 3 to
        // SettingsHelper.openPage.
        switch (v.getId()) {
            case R.id.img_frag_scene_breathe:
                pageId = 4;
                break;
            case R.id.img_frag_scene_day_night:
                pageId = 5;
                break;
            case R.id.img_frag_scene_timing:
                pageId = 3;
                break;
            case R.id.img_frag_scene_music:
                pageId = 2;
                break;
            case R.id.img_frag_group:
                pageId = 6;
                break;
            case R.id.img_frag_scene:
                break;
            default:
        }
        if (pageId != -1)
            SettingsHelper.openPage(pageId);
        else
            UiHelper.showMessage(R.string.wait_for_develop, false);
    }
}
