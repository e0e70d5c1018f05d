/*
 * Checks the music page reached from the main screen's scene tab. It lists audio from the public
 * Music folder and drives MusicPlayService through the play, next and mode buttons. It also covers
 * saving the playback position on pause, an unplayable song, moving between pager pages, a record
 * mode that sends sound-driven messages to a connected bulb, and a file picked through
 * ACTION_GET_CONTENT. Media are registered with Robolectric's metadata and media player shadows.
 * Each wait drains the shared TaskQueue and then the main looper.
 */
package com.ws.up.ui.frags.scene;

import static android.media.MediaMetadataRetriever.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.net.Uri;
import android.os.*;
import android.view.*;
import android.widget.*;

import com.ws.up.R;
import com.ws.up.base.comm.BleLink;
import com.ws.up.frame.CoreData;
import com.ws.up.ui.activity.ContainerActivity;
import com.ws.up.ui.activity.MainActivity;
import com.ws.up.ui.service.MusicPlayService;
import com.ws.utils.TaskQueue;

import java.io.*;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MusicPageTest {

  File dir;
  MainActivity m;
  ActivityController<ContainerActivity> ctl;
  ContainerActivity a;
  MusicFragment f;
  MusicPlayService svc;

  @Before
  public void reset() {
    BleLink.reset();
    // The Music folder is emptied before each test, so only files made by that test are found.
    dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
    dir.mkdirs();
    for (File x : dir.listFiles()) x.delete();
  }

  // An audio file in the Music folder; a broken one can't be played
  String song(String name, boolean ok) throws IOException {
    File x = new File(dir, name);
    x.createNewFile();
    String p = x.getPath();
    ShadowMediaMetadataRetriever.addMetadata(p, METADATA_KEY_MIMETYPE, "audio/mpeg");
    // The title is the file name and the artist is "Ann"; the list rows are expected to show both.
    ShadowMediaMetadataRetriever.addMetadata(p, METADATA_KEY_TITLE, name);
    ShadowMediaMetadataRetriever.addMetadata(p, METADATA_KEY_ARTIST, "Ann");
    DataSource d = DataSource.toDataSource(p);
    // A playable file gets 1000 ms of media with no preparation delay; a broken one makes the
    // media player throw IOException for that source.
    if (ok) ShadowMediaPlayer.addMediaInfo(d, new ShadowMediaPlayer.MediaInfo(1000, 0));
    else ShadowMediaPlayer.addException(d, new IOException());
    return p;
  }

  // From the main screen's scene tab, as a user opens it; the page binds the app's own service
  void open() throws Exception {
    m = Robolectric.buildActivity(MainActivity.class).setup().get();
    m.findViewById(R.id.llt_tab3).performClick();
    m.findViewById(R.id.img_frag_scene_music).performClick();
    // The music button starts ContainerActivity, and that started intent is the one built here.
    ctl = Robolectric.buildActivity(ContainerActivity.class, shadowOf(m).getNextStartedActivity()).setup();
    a = ctl.get();
    f = (MusicFragment) a.getSupportFragmentManager().findFragmentById(R.id.frag_placer);
    // Idling first lets queued background work and the main-thread callbacks it posts run before
    // the fragment's fields are read.
    idle();
    svc = f.playService;
    // Play mode 0 gives every test the same starting mode; svc stays null when binding is refused,
    // as in buttonsBeforeTheServiceConnects.
    if (svc != null) svc.setPlayMode(0);
  }

  /**
   * Queues a latch countdown behind the work already on the single-thread TaskQueue and waits for
   * it, so all earlier tasks have finished, then runs the main-thread messages they posted.
   */
  void idle() throws Exception {
    CountDownLatch l = new CountDownLatch(1);
    TaskQueue.getInstance().execute(l::countDown);
    l.await();
    shadowOf(Looper.getMainLooper()).idle();
  }

  void click(int id) throws Exception {
    a.findViewById(id).performClick();
    idle();
  }

  // A drag across the view from x0 to x1
  void swipe(View v, float x0, float x1) throws Exception {
    // All three events share down time 0 and y 10; only x changes, so the gesture is a purely
    // horizontal drag.
    v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x0, 10, 0));
    v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x1, 10, 0));
    v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x1, 10, 0));
    idle();
  }

  int icon(int id) {
    return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
  }

  String text(View v, int id) {
    return ((TextView) v.findViewById(id)).getText().toString();
  }

  /**
   * Returns the resource id of a view's background drawable; the play mode button shows its mode
   * this way.
   */
  int bg(View v) {
    return shadowOf(v.getBackground()).getCreatedFromResId();
  }

  @Test
  public void loadsAudioOfMusicFolder() throws Exception {
    song("a.mp3", true);
    song("b.mp3", true);
    // A non-audio file is also in the folder, and the list must still hold two rows, not three.
    new File(dir, "cover.jpg").createNewFile();
    open();
    // With songs found the tip overlay is hidden, and row 1 is b.mp3, so rows follow the order a,
    // b.
    assertEquals(View.INVISIBLE, f.tipDialogLayout.getVisibility());
    assertEquals(2, f.songListAdapter.getCount());
    View row = f.songListAdapter.getView(1, null, f.songList);
    assertEquals("b.mp3", text(row, R.id.tv_song_name));
    assertEquals("Ann", text(row, R.id.tv_song_artist));
  }

  @Test
  public void playPauseNextAndSongEnd() throws Exception {
    song("a.mp3", true);
    song("b.mp3", true);
    song("c.mp3", false);
    open();
    // The first play starts a.mp3 with the playing icon; the second click pauses it.
    click(R.id.img_music_play);
    assertEquals(R.drawable.icon_music_playing, icon(R.id.img_music_play));
    assertEquals("a.mp3", f.songNameView.getText().toString());
    click(R.id.img_music_play);
    assertEquals(R.drawable.icon_music_paused, icon(R.id.img_music_play));
    // Resuming and then pressing next moves to b at position 1, and the seek to 400 is what the
    // pause below saves.
    click(R.id.img_music_play);
    click(R.id.img_music_next);
    shadowOf(f.progressBar).getOnSeekBarChangeListener().onProgressChanged(f.progressBar, 400, true);
    idle();
    // Pausing the container stores the service's position 1 and progress 400 in CoreData settings.
    ctl.pause();
    assertEquals(1, CoreData.getInstance().settings.lastMusicPosition);
    assertEquals(400, CoreData.getInstance().settings.lastMusicProgress);
    // At the end of b the service goes on to c, which can't be played
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    // One simulated second runs past the rest of b's 1000 ms after the seek to 400; the failed
    // start on c leaves position -1 and the play button on the resume icon.
    assertEquals(-1, svc.getPosition());
    assertEquals(R.drawable.icon_music_resume, icon(R.id.img_music_play));
  }

  @Test
  public void playModeCyclesAndRules() throws Exception {
    song("a.mp3", true);
    song("b.mp3", true);
    open();
    click(R.id.img_music_play);
    // From mode 0, the mode button steps to single cycle, where next replays the current song at
    // position 0; it then steps to random and then to cycle.
    click(R.id.img_music_play_mode);
    assertEquals(R.drawable.icon_music_single_cycle, bg(f.playModeButton));
    click(R.id.img_music_next);
    assertEquals(0, svc.getPosition());
    click(R.id.img_music_play_mode);
    assertEquals(R.drawable.icon_music_random, bg(f.playModeButton));
    click(R.id.img_music_play_mode);
    assertEquals(R.drawable.icon_music_cycle, bg(f.playModeButton));
  }

  @Test
  public void listButtonShowsListAndSwipeGoesBack() throws Exception {
    song("a.mp3", true);
    song("b.mp3", true);
    open();
    // Playing position 1 first lets the list page be checked for selecting the playing song.
    svc.playAt(1);
    click(R.id.music_list);
    // The list button moves the pager to page 1; after a second of posted work has run, the add
    // button must be fully opaque and row 1 selected.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertEquals(1, f.pager.getCurrentItem());
    assertEquals(1f, f.addManualButton.getAlpha(), 0);
    assertEquals(1, f.songList.getSelectedItemPosition());
    // A rightward drag from x 10 to 200 returns the music pager to page 0.
    swipe(f.pager, 10, 200);
    assertEquals(0, f.pager.getCurrentItem());
    // the main tabs follow a swipe too: scene to settings
    swipe(m.findViewById(R.id.act_main_pager), 200, 10);
    ImageView tab = (ImageView) m.findViewById(R.id.img_tab_settings);
    assertEquals(R.drawable.tab_settings_highlight, shadowOf(tab.getDrawable()).getCreatedFromResId());
  }

  @Test
  public void playWithNoSongsDoesNothing() throws Exception {
    open();
    // With an empty list, play leaves the service at position -1, the same value seen after the
    // unplayable song.
    click(R.id.img_music_play);
    assertEquals(-1, svc.getPosition());
  }

  @Test
  public void addsPickedFile() throws Exception {
    open();
    // An empty folder shows the no-music text in workingTip.
    assertEquals(a.getString(R.string.cannot_search_any_music), text(f.workingTip, R.id.working_tip));
    // The manual add button shows the searching toast and starts a GET_CONTENT picker for a
    // result.
    click(R.id.add_music_manual);
    assertEquals(a.getString(R.string.searching_music), ShadowToast.getTextOfLatestToast());
    Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
    assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
    Uri u = Uri.fromFile(new File(song("My Song.mp3", true)));
    // The song is registered after the page opened, and returning its file URI as RESULT_OK data
    // adds it; once the queue drains, the list has one row and the tip is hidden.
    shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(u));
    idle();
    assertEquals(1, f.songListAdapter.getCount());
    assertEquals(View.INVISIBLE, f.tipDialogLayout.getVisibility());
  }

  @Test
  public void buttonsBeforeTheServiceConnects() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // Refusing the bind keeps playService null. Apart from the page count, no asserts follow, so
    // the clicks below only have to run without throwing while no service is bound.
    shadowOf(app).declareComponentUnbindable(new ComponentName(app, MusicPlayService.class));
    open();
    click(R.id.img_music_next);
    a.findViewById(R.id.music_controls).findViewById(R.id.img_music_record).performClick();
    click(R.id.img_music);
    assertEquals(2, f.pager.getChildCount());
    ctl.pause();
  }

  @Test
  public void recordModeSendsSoundColours() throws Exception {
    // Bulb "AA" is put in range and connected so record mode has a device to send to.
    BleLink.inRange.add("AA");
    CoreData.getDeviceController().connect();
    // Every read fills the buffer with the constant sample 1000, giving the recorder a steady
    // non-zero level.
    ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
      @Override
      public int readInShortArray(short[] s, int off, int n, boolean block) {
        Arrays.fill(s, off, off + n, (short) 1000);
        return n;
      }
    });
    song("a.mp3", true);
    open();
    click(R.id.img_music_play);
    // The record button of the control bar, not the cover of the playing page
    a.findViewById(R.id.music_controls).findViewById(R.id.img_music_record).performClick();
    idle();
    // Entering record mode stops playback, hides the song name and leaves one pager page, whose
    // record image has the note background.
    assertFalse(svc.isPlaying());
    assertEquals(View.INVISIBLE, f.songNameView.getVisibility());
    assertEquals(1, f.pager.getChildCount());
    assertEquals(R.drawable.icon_record_note, bg(f.pager.getChildAt(0).findViewById(R.id.img_music_record)));
    // Polls up to 200 times, 10 ms apart, because the message arrives asynchronously; the first
    // byte of the first message must be 1.
    for (int t = 0; t < 200 && BleLink.get("AA").received.isEmpty(); t++) Thread.sleep(10);
    assertEquals(1, BleLink.get("AA").received.get(0)[0]);
    // Clicking the cover leaves record mode, resumes playback and restores both pages.
    click(R.id.img_music);
    assertTrue(svc.isPlaying());
    assertEquals(2, f.pager.getChildCount());
    ctl.pause().stop();
  }
}
