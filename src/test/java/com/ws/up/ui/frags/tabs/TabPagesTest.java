/*
 * Opens MainActivity, switches to one tab, clicks a list of views on that tab's pager page, and
 * checks that each either starts ContainerActivity with the expected fragment_id or starts
 * nothing. It also checks that the first six views are square once layout has run.
 */
package com.ws.up.ui.frags.tabs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.ws.up.R;
import com.ws.up.ui.activity.ContainerActivity;
import com.ws.up.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TabPagesTest {

    MainActivity a;

    @Before
    public void setUp() {
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the work posted while the activity starts finish before any tab is clicked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Shows the tab, clicks each view and checks the page each one opens (0: none) */
    void clickOpens(int tab, int index, int[] ids, int[] pages) {
        a.findViewById(tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < ids.length; i++) {
            // Looking inside pager child index means an id used on more than one page, such as
            // bulb_selection, resolves to this tab's view.
            final View target = ((ViewGroup) a.findViewById(R.id.act_main_pager)).getChildAt(index).findViewById(ids[i]);
            target.performClick();
            // getNextStartedActivity takes the intent off the list, so each pass of the loop sees
            // only what its own click started.
            final Intent it = shadowOf(a).getNextStartedActivity();
            if (pages[i] == 0) {
                assertNull(it);
            } else {
                assertEquals(ContainerActivity.class.getName(), it.getComponent().getClassName());
                assertEquals(pages[i], it.getIntExtra("fragment_id", -1));
            }
            // the image is square after layout
            shadowOf(Looper.getMainLooper()).idle();
            // Only the first six ids are held to the size check; in both tests the seventh is
            // bulb_selection.
            if (i < 6) {
                assertTrue(target.getWidth() > 0);
                assertEquals(target.getWidth(), target.getHeight());
            }
        }
    }

    @Test
    public void interactionImagesOpenTheirPages() {
        // A 0 in the pages array means the click must start nothing, as for kick_squares here.
        clickOpens(R.id.llt_tab2, 1, new int[]{R.id.img_frag_interaction_bounce, R.id.img_frag_interaction_roar,
                R.id.img_frag_interaction_baby_love_color, R.id.img_frag_interaction_heart_beat,
                R.id.img_frag_interaction_shake, R.id.img_frag_interaction_kick_squares, R.id.bulb_selection},
                new int[]{8, 9, 10, 11, 1, 0, 12});
    }

    @Test
    public void sceneImagesOpenTheirPages() {
        clickOpens(R.id.llt_tab3, 2, new int[]{R.id.img_frag_scene_breathe, R.id.img_frag_scene_day_night,
                R.id.img_frag_scene_timing, R.id.img_frag_scene_music, R.id.img_frag_group, R.id.img_frag_scene,
                R.id.bulb_selection}, new int[]{4, 5, 3, 2, 6, 0, 12});
        // At least one click on this tab showed the wait_for_develop toast.
        assertTrue(ShadowToast.showedToast(a.getString(R.string.wait_for_develop)));
    }
}
