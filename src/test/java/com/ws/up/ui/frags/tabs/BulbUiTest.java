/*
 * Checks the bulb list page and the message panel on the main screen's fourth page, with bulb A in
 * range in every test. Panel buttons send fixed messages and show replies in a toast, and the text
 * field sends typed hex. Each click's result is read from the latest toast and from A's last
 * received message.
 */
package com.ws.up.ui.frags.tabs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.ws.up.R;
import com.ws.up.base.comm.BleLink;
import com.ws.up.frame.CoreData;
import com.ws.up.ui.activity.ContainerActivity;
import com.ws.up.ui.activity.MainActivity;
import com.ws.utils.TaskQueue;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BulbUiTest {

    @Before
    public void bulbs() {
        BleLink.reset();
        BleLink.inRange.add("A");
    }

    /**
     * Builds a ContainerActivity from the intent and returns its bulb_list view.
     */
    static ListView list(Intent it) {
        return Robolectric.buildActivity(ContainerActivity.class, it).setup().get().findViewById(R.id.bulb_list);
    }

    @Test
    public void bulbList() {
        BleLink.inRange.add("B");
        ListView l = list(new Intent().putExtra("fragment_id", 16));
        // Page 16 without a group lists both in-range addresses in order; page 12 for group 9
        // lists none.
        assertEquals(2, l.getCount());
        assertEquals("A", l.getItemAtPosition(0));
        assertEquals("B", l.getItemAtPosition(1));
        assertEquals(0, list(new Intent().putExtra("fragment_id", 12).putExtra("groupId", 9)).getCount());
    }

    // Clicks, waits for the TaskQueue; returns the toast shown
    static String click(Activity a, int id) throws Exception {
        // Resetting first means only a toast shown by this click can be returned.
        ShadowToast.reset();
        a.findViewById(id).performClick();
        CountDownLatch l = new CountDownLatch(1);
        TaskQueue.getInstance().execute(l::countDown);
        assertTrue(l.await(5, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    static String last() {
        BleLink l = BleLink.get("A");
        return Arrays.toString(l.received.get(l.received.size() - 1));
    }

    @Test
    public void blePanel() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((android.support.v4.view.ViewPager) a.findViewById(R.id.act_main_pager)).setCurrentItem(3);
        // Pager item 3 holds the panel buttons; idling lets the page switch settle before they are
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        click(a, R.id.set_last);
        assertEquals("[4, 0]", last());
        // set_spec sends 4,1 and its toast shows an empty reply; read_spec_last sends 5 and shows
        // reply byte 01.
        assertEquals("Recv msg(0): ", click(a, R.id.set_spec));
        assertEquals("[4, 1]", last());
        assertEquals("Recv msg(0): 01", click(a, R.id.read_spec_last));
        assertEquals("[5]", last());
        EditText t = a.findViewById(R.id.le_send_text);
        // The typed hex "04 00" is sent as the bytes 4 and 0, the same message set_last sends.
        t.setText("04 00");
        click(a, R.id.send_le_msg);
        assertEquals("[4, 0]", last());

        int n = BleLink.get("A").received.size();
        String bad = a.getString(R.string.alert_bad_hex);
        // Empty text and a non-hex digit both show alert_bad_hex and send nothing, so A's count
        // stays at n.
        t.setText("");
        assertEquals(bad, click(a, R.id.send_le_msg));
        t.setText("4g");
        assertEquals(bad, click(a, R.id.send_le_msg));
        assertEquals(n, BleLink.get("A").received.size());

        // After disconnecting, a panel button shows the not-connected toast and no message reaches
        // A.
        CoreData.getDeviceController().disconnect();
        assertEquals(a.getString(R.string.alert_device_not_connected), click(a, R.id.set_spec));
        assertEquals(n, BleLink.get("A").received.size());
    }
}
