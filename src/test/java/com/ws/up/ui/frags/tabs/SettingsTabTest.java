/*
 * Drives MainActivity under Robolectric, switches to the tab behind llt_tab4 and checks what that
 * page shows and does: version and brand text, two switches whose values survive a new CoreData,
 * the pages and intents each entry starts, and the toast an update check ends with. open() must
 * run before any other helper, since they all read the activity it stores in a. Tests share static
 * state in UIConfig, SysConfig and the CoreData singleton, so reset() restores the brand fields
 * before each test.
 */
package com.ws.up.ui.frags.tabs;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ws.up.R;
import com.ws.up.config.SysConfig;
import com.ws.up.frame.CoreData;
import com.ws.up.stub.UpdateServer;
import com.ws.up.ui.activity.MainActivity;
import com.ws.up.ui.config.UIConfig;
import com.ws.up.ui.view.SimpleSwitch;
import com.ws.utils.TaskQueue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTabTest {

    MainActivity a;

    @Before
    public void reset() {
        // Static fields outlive one test, and pageShowsVersionAndBrand sets brandType to 1, so
        // each test starts from type 0 and the text "Brand" the assertions compare against.
        UIConfig.brandType = 0;
        UIConfig.brandText = "Brand";
    }

    void open() {
        // setup() takes the activity through create, start and resume, and each call builds a new
        // activity, so static config changed between calls is read again.
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(R.id.llt_tab4);
    }

    void click(int id) {
        a.findViewById(id).performClick();
        // Runs the work the click posted to the main looper, so tab switches, started activities
        // and toasts are in place before anything is asserted.
        shadowOf(getMainLooper()).idle();
    }

    String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    SimpleSwitch sw(int row) {
        // Each row holds its own view with the id on_off, so the lookup starts at the row to get
        // that row's switch.
        return (SimpleSwitch) a.findViewById(row).findViewById(R.id.on_off);
    }

    @Test
    public void pageShowsVersionAndBrand() {
        open();
        // The version name "1.0" is also the one the update check treats as current, as the last
        // case of checkUpdateTellsNewerLatestOrFailed shows.
        assertEquals(a.getString(R.string.settings_version) + " 1.0", text(R.id.version_txt));
        assertEquals(View.GONE, a.findViewById(R.id.online_store_entry_board).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.we_smart_web_entry).getVisibility());
        UIConfig.brandType = 1;
        // Reopens so a new activity reads brandType 1 and hides the web entry.
        open();
        assertEquals(View.GONE, a.findViewById(R.id.we_smart_web_entry).getVisibility());
        assertEquals(R.drawable.logo_w_light,
                shadowOf(((ImageView) a.findViewById(R.id.header_logo)).getDrawable()).getCreatedFromResId());
        assertEquals("Brand", text(R.id.feedback));
        assertEquals("Brand", text(R.id.copyright_text));
    }

    @Test
    public void switchesStoreTheirSettingsAcrossStarts() {
        open();
        // Fresh settings: keep-online shows on (stopOnlineInBackground false), widget off
        assertEquals(1, sw(R.id.should_keep_online_bg).getState());
        assertEquals(3, sw(R.id.should_show_widget).getState());
        sw(R.id.should_keep_online_bg).performClick();
        sw(R.id.should_show_widget).performClick();
        // A switch click writes straight into the static SysConfig field and the CoreData
        // settings.
        assertEquals(true, SysConfig.stopOnlineInBackground);
        assertEquals(true, CoreData.getInstance().settings.showWidget);
        // A new start reads the saved settings
        CoreData.create();
        open();
        assertEquals(3, sw(R.id.should_keep_online_bg).getState());
        assertEquals(1, sw(R.id.should_show_widget).getState());
    }

    @Test
    public void entriesOpenTheirPages() {
        open();
        final ShadowActivity s = shadowOf(a);
        click(R.id.we_smart_web_entry);
        Intent i = s.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("http://www.lightco.example/", i.getDataString());
        click(R.id.online_store_entry_board);
        assertEquals("http://shop.lightco.example", s.getNextStartedActivity().getDataString());
        // Starting from mode 0 shows that clicking the user guide is what sets mode 1.
        LaunchMode.setMode(0);
        click(R.id.user_guide);
        assertEquals(1, LaunchMode.getMode());
        assertEquals(13, s.getNextStartedActivity().getIntExtra("fragment_id", 0));
        click(R.id.faq_board);
        assertEquals(19, s.getNextStartedActivity().getIntExtra("fragment_id", 0));
        click(R.id.share_app_board);
        i = s.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, i.getAction());
        // The chooser wraps the share intent, and the text it shares is brandText.
        assertEquals("Brand", i.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void checkUpdateTellsNewerLatestOrFailed() throws Exception {
        open();
        final UpdateServer server = new UpdateServer("2.0");
        assertEquals(a.getString(R.string.update_new_version, "2.0"), check(server.url()));
        // The checking toast comes first and the result toast after it, so this one is found with
        // showedToast rather than as the latest toast.
        assertTrue(ShadowToast.showedToast(a.getString(R.string.checking_update)));
        server.stop();
        // Nothing listens on the stopped server's port
        assertEquals(a.getString(R.string.update_failed), check(server.url()));
        final UpdateServer same = new UpdateServer("1.0");
        assertEquals(a.getString(R.string.update_latest), check(same.url()));
        same.stop();
    }

    String check(String url) throws Exception {
        SysConfig.updateUrl = url;
        // No idle here: the check itself runs on TaskQueue, not on the main looper.
        a.findViewById(R.id.check_update).performClick();
        // Queued behind the check: counted down once the check has reported
        final CountDownLatch done = new CountDownLatch(1);
        TaskQueue.getInstance().execute(done::countDown);
        // Fails the test if the queue has not reached the latch within 10 seconds.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // The result toast only shows once the main looper runs the work posted to it.
        shadowOf(getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }
}
