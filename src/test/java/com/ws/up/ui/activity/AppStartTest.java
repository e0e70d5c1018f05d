/*
 * Checks the app's start path under Robolectric: the launch screen handing off to MainActivity,
 * and MainActivity's lifecycle driving the application's activity list, settings saves, error
 * logging and CoreData states. It also checks the four main tabs and ContainerActivity picking its
 * page from the fragment_id extra. Each test starts after BleLink.reset(), and tests that need
 * bulbs add their addresses to BleLink.inRange themselves.
 */
package com.ws.up.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.support.v4.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import com.ws.up.R;
import com.ws.up.base.comm.BleLink;
import com.ws.up.config.SysConfig;
import com.ws.up.frame.CoreData;
import com.ws.up.frame.group.GroupCtrlItem;
import com.ws.up.ui.app.SmartLightApplication;
import com.ws.up.ui.config.SettingsHelper;
import com.ws.up.ui.frags.BaseFragment;
import com.ws.up.ui.frags.scene.BreathEditFragment;
import com.ws.up.ui.frags.tabs.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Tests set this shadow's running-process list to steer the stop path: an empty list is read
     * as being in the background, and an info with no fields set makes onStop throw.
     */
    final ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);

    @Before
    public void setUp() {
        BleLink.reset();
    }

    @Test
    public void launchShowsPage13AndRedirectsOnce() {
        final LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The launch page is a plain BaseFragment in frag_placer, not a subclass.
        assertEquals(BaseFragment.class, launch.getSupportFragmentManager().findFragmentById(R.id.frag_placer).getClass());
        // After idling, the next started activity must be MainActivity, and the launch screen
        // finishes itself.
        assertEquals(MainActivity.class.getName(), shadowOf(launch).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launch.isFinishing());
        assertFalse(CoreData.getInstance().sysConfig.isFirstStart());
        assertEquals(1, LaunchMode.getMode());
        assertEquals(13, SettingsHelper.getStartFragment());
        // A freshly created CoreData must still read first start as false, so the flag outlives
        // the CoreData instance that set it.
        CoreData.create();
        assertFalse(CoreData.getInstance().sysConfig.isFirstStart());
    }

    @Test
    public void lifecycleRegistersSavesAndReportsErrors() {
        final SmartLightApplication app = (SmartLightApplication) RuntimeEnvironment.getApplication();
        final ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(app.activities.contains(c.get()));
        // a pause saves only when asked to
        CoreData.getInstance().settings.smsCheck = true;
        c.pause();
        // With keepRunning unset, the pause leaves the "config" preferences as they were, so
        // smsCheck reads its default of false.
        assertFalse(prefs().getBoolean("smsCheck", false));
        c.resume();
        // The controller is already paused, so it is resumed before keepRunning is set; the next
        // pause is then the one that writes settings out.
        c.get().setKeepRunning(true);
        c.pause();
        assertTrue(prefs().getBoolean("smsCheck", false));
        // a throw in onStop goes to handleError and the stop still completes
        final ActivityManager.RunningAppProcessInfo bad = new ActivityManager.RunningAppProcessInfo();
        shadowOf(am).setProcesses(Collections.singletonList(bad));
        c.stop();
        // The handled error must leave at least one log line under the CoreData tag.
        assertTrue(ShadowLog.getLogsForTag("CoreData").size() > 0);
        c.destroy();
        // Destroy removes the activity from the application list that setup added it to.
        assertFalse(app.activities.contains(c.get()));
    }

    @Test
    public void startWalksStatesAndConnectsBulbs() {
        BleLink.inRange.add("AA:01");
        BleLink.inRange.add("AA:02");
        // This static flag set to true makes a stop in the background disconnect, which the state
        // 6 step below depends on.
        SysConfig.stopOnlineInBackground = true;
        final ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        // After setup, CoreData must be in state 3 with both in-range bulbs connected, numbered 1
        // and 2 in the order they were added.
        assertEquals(3, CoreData.getInstance().getState());
        assertEquals("[1 AA:01, 2 AA:02]", items());
        // stopped in the foreground: 4, then back to 3 without entering 2
        c.pause().stop();
        assertEquals(4, CoreData.getInstance().getState());
        // Disconnecting while stopped lets the restart show that leaving state 4 does not
        // reconnect: the item list stays "[]".
        CoreData.getDeviceController().disconnect();
        c.restart();
        assertEquals(3, CoreData.getInstance().getState());
        assertEquals("[]", items());
        // in the background: 6 disconnects, then the walk from 1 connects again
        shadowOf(am).setProcesses(new ArrayList<ActivityManager.RunningAppProcessInfo>());
        c.stop();
        assertEquals(6, CoreData.getInstance().getState());
        c.restart();
        // Restarting from state 6 connects both bulbs again, with the same ids 1 and 2.
        assertEquals("[1 AA:01, 2 AA:02]", items());
        // keep online: they stay
        SysConfig.stopOnlineInBackground = false;
        c.stop();
        assertEquals("[1 AA:01, 2 AA:02]", items());
    }

    @Test
    public void mainScreenTabsSelectPages() {
        final MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        final Class<?>[] pages = {BulbListFragment.class, InteractionFragment.class, SceneFragment.class, SettingsFragment.class};
        final int[] tabs = {R.id.llt_tab1, R.id.llt_tab2, R.id.llt_tab3, R.id.llt_tab4};
        // Walking from the last tab down to the first means each click moves to a page other than
        // the one just shown.
        for (int i = 3; i >= 0; i--) {
            a.findViewById(tabs[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, a.pager.getCurrentItem());
            // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>", so
            // this finds the fragment made for position i.
            final Fragment f = a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.act_main_pager + ":" + i);
            assertEquals(pages[i], f.getClass());
        }
        // Checked without idling, so the icon swap must happen within the click itself: scene tab
        // highlighted, colour tab normal, and tabNowIcon given an animation.
        a.findViewById(R.id.llt_tab3).performClick();
        assertEquals(R.drawable.tab_scene_highlight, icon(a.tabSceneIcon));
        assertEquals(R.drawable.tab_color_normal, icon(a.tabColorIcon));
        assertNotNull(a.tabNowIcon.getAnimation());
    }

    @Test
    public void containerShowsTheAskedPage() {
        // With no fragment_id extra the container shows a plain BaseFragment; id 4 selects
        // BreathEditFragment, which must also be the fragment held in frag_placer.
        final ContainerActivity plain = Robolectric.buildActivity(ContainerActivity.class).setup().get();
        assertEquals(BaseFragment.class, plain.currentFragment.getClass());
        final Intent it = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class).putExtra("fragment_id", 4);
        final ContainerActivity breath = Robolectric.buildActivity(ContainerActivity.class, it).setup().get();
        assertEquals(BreathEditFragment.class, breath.currentFragment.getClass());
        assertSame(breath.currentFragment, breath.getSupportFragmentManager().findFragmentById(R.id.frag_placer));
    }

    /**
     * Returns the resource id the ImageView's drawable was created from, as recorded by
     * Robolectric.
     */
    static int icon(ImageView v) {
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    /**
     * Returns the private "config" preferences, where the pause check reads smsCheck.
     */
    static android.content.SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    /**
     * Lists the controller's items as "deviceId address" in order, e.g. "[1 AA:01, 2 AA:02]"; with
     * no items it prints "[]".
     */
    static String items() {
        final ArrayList<String> s = new ArrayList<>();
        for (GroupCtrlItem i : CoreData.getDeviceController().getItems()) {
            s.add(i.getDeviceId() + " " + i.getDevice().getAddress());
        }
        return s.toString();
    }
}
