/*
 * Tab fragment that inflates the interaction layout, gives the bulb selection view its own click
 * handler and makes itself the click listener for six images. Image clicks open ContainerActivity
 * with a numeric fragment_id extra. The root layout listener, InteractionLayoutListener, runs once
 * after the first layout and passes every image field to childLayoutListener. createView must
 * therefore assign all six images before the root view is first laid out.
 */
package com.ws.up.ui.frags.tabs;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ws.up.R;
import com.ws.up.ui.activity.ContainerActivity;
import com.ws.up.ui.config.ClickAnimator;
import com.ws.up.ui.frags.BaseFragment;

public final class InteractionFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set by createView and null until then.
     */
    View rootView = null;
    /**
     * Filled by createView and read by InteractionLayoutListener and onClick.
     */
    ImageView bounceImage, roarImage, babyLoveColorImage, heartBeatImage, shakeImage, kickSquaresImage;

    /**
     * Shared per-image handler that InteractionLayoutListener calls directly with each image and
     * all-zero bounds.
     */
    View.OnLayoutChangeListener childLayoutListener = new InteractionImageLayoutListener(this);

    /**
     * Added to the root view in createView, and it removes itself after its first call.
     */
    View.OnLayoutChangeListener layoutListener = new InteractionLayoutListener(this);

    @Override
    public final View createView(final LayoutInflater inflater, final ViewGroup container) {
        rootView = inflater.inflate(R.layout.frag_interaction, container, false);
        // The bulb selection view gets its own listener, so its clicks never reach this fragment's
        // onClick.
        rootView.findViewById(R.id.bulb_selection).setOnClickListener(new InteractionClickListener(this));

        bounceImage = (ImageView) rootView.findViewById(R.id.img_frag_interaction_bounce);
        roarImage = (ImageView) rootView.findViewById(R.id.img_frag_interaction_roar);
        babyLoveColorImage = (ImageView) rootView.findViewById(R.id.img_frag_interaction_baby_love_color);
        heartBeatImage = (ImageView) rootView.findViewById(R.id.img_frag_interaction_heart_beat);
        shakeImage = (ImageView) rootView.findViewById(R.id.img_frag_interaction_shake);
        kickSquaresImage = (ImageView) rootView.findViewById(R.id.img_frag_interaction_kick_squares);

        bounceImage.setOnClickListener(this);
        roarImage.setOnClickListener(this);
        babyLoveColorImage.setOnClickListener(this);
        heartBeatImage.setOnClickListener(this);
        shakeImage.setOnClickListener(this);
        kickSquaresImage.setOnClickListener(this);
        // Registered only after every image field is set, because its first callback reads all
        // six.
        rootView.addOnLayoutChangeListener(layoutListener);
        return rootView;
    }

    @Override
    public final void onVisible() {
        super.onVisible();

    }

    @Override
    public final void onClick(final View v) {
        // The click animation runs before the id check, so every image animates even when its case
        // launches nothing.
        ClickAnimator.of(v).start();

        // Each image maps to a fixed fragment_id for ContainerActivity; e.g. tapping the roar
        // image builds an intent with fragment_id 9 and hands it to launch.
        switch (v.getId()) {
            case R.id.img_frag_interaction_bounce:
                final Intent bounceIntent = new Intent(getHostActivity(), ContainerActivity.class);
                bounceIntent.putExtra("fragment_id", 8);
                launch(bounceIntent);
                break;
            case R.id.img_frag_interaction_roar:
                final Intent roarIntent = new Intent(getHostActivity(), ContainerActivity.class);
                roarIntent.putExtra("fragment_id", 9);
                launch(roarIntent);
                break;
            case R.id.img_frag_interaction_baby_love_color:
                final Intent babyLoveColorIntent = new Intent(getHostActivity(), ContainerActivity.class);
                babyLoveColorIntent.putExtra("fragment_id", 10);
                launch(babyLoveColorIntent);
                break;
            case R.id.img_frag_interaction_heart_beat:
                final Intent heartBeatIntent = new Intent(getHostActivity(), ContainerActivity.class);
                heartBeatIntent.putExtra("fragment_id", 11);
                launch(heartBeatIntent);
                break;
            case R.id.img_frag_interaction_shake:
                final Intent shakeIntent = new Intent(getHostActivity(), ContainerActivity.class);
                shakeIntent.putExtra("fragment_id", 1);
                launch(shakeIntent);
                break;
            case R.id.img_frag_interaction_kick_squares:
                break;
            default:
        }
    }
}
