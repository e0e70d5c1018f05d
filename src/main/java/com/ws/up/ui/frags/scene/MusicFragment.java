package com.ws.up.ui.frags.scene;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ws.up.R;
import com.ws.up.frame.CoreData;
import com.ws.up.ui.config.ClickAnimator;
import com.ws.up.ui.config.UiHelper;
import com.ws.up.ui.service.AudioDataListener;
import com.ws.up.ui.service.MusicPlayService;
import com.ws.up.ui.service.MusicServiceListener;
import com.ws.up.ui.view.CustomViewPager;
import com.ws.utils.RateLimiter;
import com.ws.utils.TaskQueue;

import java.util.ArrayList;

/**
 * Music Tab
 */
public class MusicFragment extends Fragment implements View.OnClickListener {

  /**
   * LOG tag
   */
  static final String TAG = MusicFragment.class.getSimpleName();

  /**
   * Initialize UI and bind the services
   */
  @SuppressLint("InflateParams")
  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    // Build music play service
    if (playService == null) {
      Intent it = new Intent(CoreData.appContext, MusicPlayService.class);
      // Starting the service as well as binding it keeps it running after onDestroy() unbinds.
      getActivity().startService(it);
      // bindService returns before the connection is made, so playService can still be null after
      // this method returns.
      getActivity().bindService(it, serviceConn, Context.BIND_AUTO_CREATE);
    }

    // Get main view
    View v = inflater.inflate(R.layout.frag_music, null);
    addManualButton = (ImageView)v.findViewById(R.id.add_music_manual);
    addManualButton.setOnClickListener(this);
    // The add button starts fully transparent; AddButtonFadeListener fades it in only on page 1,
    // the list page.
    addManualButton.setAlpha(0.0f);

    // Initialize viewPager
    pager = (CustomViewPager) v.findViewById(R.id.music_pager);
    // Page order matters: index 0 is the playing page and index 1 the list page. The list button
    // and the fade listeners both rely on index 1.
    pager.setOnPageChangeListener(new AddButtonFadeListener(this));
    pages = new ArrayList<View>();
    playingPage = View.inflate(getActivity(), R.layout
            .music_playing, null);
    listPage = View.inflate(getActivity(), R.layout.music_list, null);
    pages.add(playingPage);
    pages.add(listPage);
    tipDialogLayout = (RelativeLayout) listPage.findViewById(R.id.tip_dialog);
    searchingProgress = (ProgressBar) listPage.findViewById(R.id
            .searching_anim);
    workingTip = (TextView) listPage.findViewById(R.id.working_tip);
    pageAdapter = new PageAdapter(this);
    pageAdapter.setPages(pages);
    pager.setAdapter(pageAdapter);

    // Initialize adapters
    songList = (ListView) listPage.findViewById(R.id.lst_music);
    songListAdapter = new SongListAdapter(this);
    songList.setAdapter(songListAdapter);

    // initialize progressbar
    progressBar = (SeekBar) v.findViewById(R.id.sb_music);
    // Posted to the handler rather than run inline, so the seek bar setup runs after this method
    // has returned.
    handler.post(new SetupSeekBarTask(this));
    progressBar.setOnSeekBarChangeListener(new SeekBarListener(this));

    // Add listeners for main button
    playButton = (ImageView) v.findViewById(R.id.img_music_play);
    nextButton = (ImageView) v.findViewById(R.id.img_music_next);
    musicButton = (ImageView) v.findViewById(R.id.img_music);
    recordButton = (ImageView) v.findViewById(R.id.img_music_record);
    playButton.setOnClickListener(this);
    nextButton.setOnClickListener(this);
    musicButton.setOnClickListener(this);
    recordButton.setOnClickListener(this);

    // Add listeners for buttons in playing page
    coverImage = (ImageView) playingPage.findViewById(R.id.img_music_record);
    songNameView = (TextView) playingPage.findViewById(R.id.tv_music_name);
    artistView = (TextView) playingPage.findViewById(R.id.tv_music_artist);
    playModeButton = (ImageView) playingPage.findViewById(R.id
            .img_music_play_mode);
    playModeButton.setOnClickListener(this);
    listButton = (ImageView) playingPage.findViewById(R.id.music_list);
    listButton.setOnClickListener(this);

    // Done
    return v;
  }

  /**
   * Get song result after choose song by user manually
   */
  @Override
  public final void onActivityResult(int req, int res, Intent data) {
    // Request code 1 is the manual song pick
    if (req == 1 && res == Activity.RESULT_OK &&
            data != null) {
      UiHelper.showMessage(R.string.searching_music, false);
      if (playService != null) {
        playService.addSong(data.getData().getEncodedPath());
      }
    }
  }

  /**
   * Attach the activity's service callback to service to get async call
   */
  @Override
  public final void onStart() {
    super.onStart();

    // Initialize the song control thread
    songController = new SongController();
    songController.setListener(audioListener);
    songController.start();

    // If the service is not connected yet, no callback is attached here.
    if (playService != null) {
      playService.setCallback(serviceCallback);
    }
  }

  /**
   * Resume the song control thread in record mode, then refresh
   */
  @Override
  public final void onResume() {
    super.onResume();

    // Start the song controller
    if (!normalMode) {
      songController.resume();
    }

    // refresh list
    refresh();
  }

  /**
   * Pause the song control thread and keep the current play position
   */
  @Override
  public final void onPause() {
    songController.pause();
    // The current song index and progress are stored in the shared settings once the service is
    // connected.
    if (playService != null) {
      CoreData.getInstance().settings.lastMusicPosition = playService.getPosition();
      CoreData.getInstance().settings.lastMusicProgress = playService.getProgress();
    }
    super.onPause();
  }

  /**
   * Detach the activity's callback, then stop the song control thread
   */
  @Override
  public final void onStop() {
    // The callback is cleared first, so the service no longer posts tasks that touch this
    // fragment's views.
    if (playService != null) {
      playService.setCallback(null);
    }
    // The listener is detached before release, so no further audio data reaches SpectrumListener.
    songController.setListener(null);
    songController.release();
    super.onStop();
  }

  /**
   * Main button's click process
   */
  @Override
  public void onClick(View v) {
    ClickAnimator.of(v).start();
    switch (v.getId()) {
      // Add song manually
      case R.id.add_music_manual:
        if (playService != null) {
          UiHelper.showMessage(R.string.searching_music, false);
          TaskQueue.getInstance().execute(new AddMusicTask(this));
        }
        break;

      // Play button
      case R.id.img_music_play: {
        // In record mode the play button only switches back to music mode, through the music
        // button's handler.
        if (!normalMode) {
          onClick(musicButton);
          break;
        }
        if (playService != null) {
          // A negative position means no song is selected yet, so playback starts at the first
          // song instead of toggling.
          if (playService.getPosition() < 0) {
            playService.playAt(0);
          } else {
            playService.setPlaying(!playService.isPlaying());
          }
        } else {
          UiHelper.showMessage(R.string.music_not_ready, true);
        }
        break;
      }

      // Play next
      case R.id.img_music_next: {
        // Unlike the play button, this leaves record mode and still goes on to play the next song.
        if (!normalMode) {
          onClick(musicButton);
        }
        if (playService != null) {
          playService.playNext();
        }
        break;
      }

      // Record button
      case R.id.img_music_record: {
        if (normalMode) {
          if (playService != null && playService.isPlaying()) {
            // This is called while normalMode is still true, so the play handler toggles playback
            // off instead of redirecting to the music button.
            onClick(playButton);
          }
          normalMode = false;
          progressBar.setEnabled(false);
          listButton.setVisibility(View.INVISIBLE);
          songNameView.setVisibility(View.INVISIBLE);
          artistView.setVisibility(View.INVISIBLE);
          musicButton.setBackgroundResource(R.drawable
                  .icon_music_normal);
          recordButton.setBackgroundResource(R.drawable
                  .icon_music_record_highlight);
          // Record mode keeps only the playing page, so the list page can no longer be reached by
          // swiping.
          ArrayList<View> pageArray = new ArrayList<View>();
          pageArray.add(playingPage);
          pageAdapter.setPages(pageArray);
          pageAdapter.updatePages();
          // With false, this also moves the pager back to item 0.
          updateRecordIcon(normalMode);
          songController.resume();
        }
        break;
      }

      // Music button
      case R.id.img_music: {
        if (!normalMode) {
          // This must be set before onClick(playButton). While still in record mode, that handler
          // would call back into this case.
          normalMode = true;
          if (playService != null && !playService.isPlaying()) {
            onClick(playButton);
          }
          progressBar.setEnabled(true);
          listButton.setVisibility(View.VISIBLE);
          songNameView.setVisibility(View.VISIBLE);
          artistView.setVisibility(View.VISIBLE);
          musicButton.setBackgroundResource(R.drawable.icon_music_highlight);
          recordButton.setBackgroundResource(R.drawable
                  .icon_music_record_normal);
          songController.pause();
          updateRecordIcon(normalMode);
          ArrayList<View> pageArray = new ArrayList<View>();
          pageArray.add(playingPage);
          // Both pages are restored in the same 0/1 order that was used at setup.
          pageArray.add(listPage);
          pageAdapter.setPages(pageArray);
          pageAdapter.updatePages();
        }
        break;
      }

      // Play mode button
      case R.id.img_music_play_mode: {
        int mode = MusicPlayService.getPlayMode();
        // The mode cycles 0, 1, 2, 0. For example, mode 2 gives (2 + 1) % 3 = 0. The three values
        // match PlayModeIconTask's icon array.
        mode = (mode + 1) % 3;
        if (playService != null) {
          playService.setPlayMode(mode);
        }
        break;
      }

      // Song List button
      case R.id.music_list: {
        // Item 1 is the list page.
        pager.setCurrentItem(1, true);
        break;
      }
    }
  }

  /**
   * Unbind the music service
   */
  @Override
  public final void onDestroy() {
    // Unbinding does not stop the service, because it was also started with startService.
    getActivity().unbindService(serviceConn);
    super.onDestroy();
  }

  // --------------------------------------------------------------

  // UI elements
  ListView songList = null;
  SongListAdapter songListAdapter = null;
  TextView artistView = null;
  TextView songNameView = null;
  ImageView playButton = null;
  private ImageView nextButton = null;
  private ImageView musicButton = null;
  private ImageView recordButton = null;
  private ImageView coverImage = null;
  private ImageView listButton = null;
  ImageView addManualButton = null;
  SeekBar progressBar = null;
  ProgressBar searchingProgress = null;
  TextView workingTip = null;
  RelativeLayout tipDialogLayout = null;
  private PageAdapter pageAdapter = null;
  private View playingPage = null;
  private View listPage = null;
  CustomViewPager pager = null;
  ImageView playModeButton = null;

  /**
   * 页面列表
   */
  private ArrayList<View> pages = null;

  /**
   * 音乐列表
   */
  MusicFragment$SongDataList songData = new MusicFragment$SongDataList(null);

  // Music player
  private SongController songController = new SongController();

  // Service
  // 音频文件服务
  MusicPlayService playService = null;
  // 服务连接
  private MusicServiceConnection serviceConn = new MusicServiceConnection(this);
  // 播放模式
  private boolean normalMode = true;

  // Handler of the UI thread.
  Handler handler = new Handler();

  // The music service callback
  // 音频播放回调
  MusicServiceListener serviceCallback = new MusicServiceCallback(this);

  /**
   * Limits how often colors are sent to the devices.
   */
  RateLimiter throttle = new RateLimiter(120L);

  /**
   * 真彩模式下音频监听
   */
  private AudioDataListener audioListener =
          new SpectrumListener(this);

  /**
   * refresh the song list
   */
  final void refresh() {
    // This is posted to the handler, so it can be called from service callbacks such as onNewPlay.
    handler.post(new RefreshTask(this));
  }

  /**
   * Update the icon of scene
   *
   * @param musicMode true in music mode, false in record mode
   */
  private void updateRecordIcon(boolean musicMode) {
    // true means music mode: paging is re-enabled. false returns to item 0, the only page the
    // adapter then holds.
    if (musicMode) {
      coverImage.setBackgroundResource(R.drawable.icon_music_note);
      pager.setScrollEnabled(true);
    } else {
      coverImage.setBackgroundResource(R.drawable.icon_record_note);
      pager.setCurrentItem(0);
    }
  }

}
