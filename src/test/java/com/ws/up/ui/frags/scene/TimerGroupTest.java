/*
 * Checks two ContainerActivity pages with bulbs A and B in range: timer deletion (fragment_id 3)
 * and group on and off (fragment_id 6). Each click is followed by draining the TaskQueue and the
 * main looper. Results are read from the latest toast and from the last message each bulb
 * received.
 */
package com.ws.up.ui.frags.scene;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.ws.up.R;
import com.ws.up.base.comm.BleLink;
import com.ws.up.ui.activity.ContainerActivity;
import com.ws.utils.TaskQueue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TimerGroupTest {

    @Before
    public void bulbs() {
        BleLink.reset();
        BleLink.inRange.add("A");
        BleLink.inRange.add("B");
    }

    static Activity open(Intent it) {
        return Robolectric.buildActivity(ContainerActivity.class, it).setup().get();
    }

    // Clicks, waits for the TaskQueue and the main thread
    static void click(Activity a, int id) throws Exception {
        a.findViewById(id).performClick();
        CountDownLatch l = new CountDownLatch(1);
        TaskQueue.getInstance().execute(l::countDown);
        // The latch counts down only after the tasks queued before it, so passing means the
        // click's background work is done; the five-second limit stops a stuck queue from hanging
        // the test.
        assertTrue(l.await(5, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void toast(int res) {
        assertEquals(RuntimeEnvironment.getApplication().getString(res), ShadowToast.getTextOfLatestToast());
    }

    static String last(String address) {
        BleLink l = BleLink.get(address);
        // Returns the last message as Arrays.toString, e.g. "[3, 5]", or "" when the bulb has
        // received nothing.
        return l.received.isEmpty() ? "" : java.util.Arrays.toString(l.received.get(l.received.size() - 1));
    }

    @Test
    public void timerDelete() throws Exception {
        // no deviceId: device 0 is never connected
        click(open(new Intent().putExtra("fragment_id", 3)), R.id.timer_delete);
        toast(R.string.alert_device_not_connected);
        // A refused delete sends nothing to A.
        assertEquals("", last("A"));

        // Bulb A holds timer 5; device 1 is expected to be A, the first address in range.
        BleLink.get("A").timers.add(5);
        Activity a = open(new Intent().putExtra("fragment_id", 3).putExtra("deviceId", 1).putExtra("timerId", 5));
        click(a, R.id.timer_delete);
        // The delete message is command 3 followed by the timer id, and afterwards A no longer
        // holds timer 5.
        assertEquals("[3, 5]", last("A"));
        assertFalse(BleLink.get("A").timers.contains(5));
        toast(R.string.alert_delete_success);
        assertTrue(a.isFinishing());

        ShadowToast.reset();
        click(a, R.id.timer_delete); // not held: 7
        // Deleting a timer the bulb no longer holds still shows the success toast.
        toast(R.string.alert_delete_success);

        BleLink.inRange.remove("A"); // 255
        click(a, R.id.timer_delete);
        // With A out of range, the delete shows the failure toast.
        toast(R.string.alert_delete_failed);
    }

    @Test
    public void groupPage() throws Exception {
        Activity a = open(new Intent().putExtra("fragment_id", 6));
        // Without a groupId, the group page sends 2,1 for on and 2,0 for off to both bulbs.
        click(a, R.id.group_on);
        assertEquals("[2, 1]", last("A"));
        assertEquals("[2, 1]", last("B"));
        click(a, R.id.group_off);
        assertEquals("[2, 0]", last("A"));
        assertEquals("[2, 0]", last("B"));

        // Group 9 does not exist, so on sends nothing, and A's message count stays at n.
        int n = BleLink.get("A").received.size();
        a = open(new Intent().putExtra("fragment_id", 6).putExtra("groupId", 9));
        click(a, R.id.group_on); // no group 9
        assertEquals(n, BleLink.get("A").received.size());
        // The bulbs button opens page 16 carrying the same groupId 9.
        a.findViewById(R.id.group_bulbs).performClick();
        Intent it = shadowOf(a).getNextStartedActivity();
        assertEquals(16, it.getIntExtra("fragment_id", 0));
        assertEquals(9, it.getIntExtra("groupId", 0));
    }
}
