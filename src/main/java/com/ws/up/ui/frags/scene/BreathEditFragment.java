package com.ws.up.ui.frags.scene;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ws.up.R;
import com.ws.up.frame.devices.slaves.StandardSlave$RGBCWContext$CustomedBreath;
import com.ws.up.frame.devices.slaves.StandardSlave$RGBCWContext$CustomedBreath$NodeConf;
import com.ws.up.ui.config.UiHelper;
import com.ws.up.ui.frags.BaseFragment;
import com.ws.up.ui.view.SimpleColorPicker;

/**
 * 呼吸编辑
 */
public class BreathEditFragment extends BaseFragment {

  /**
   * LOG tag
   */
  static final String TAG = BreathEditFragment.class.getSimpleName();

  /**
   * To set the breath to edit before start
   *
   * @param dev the pending breath
   */
  public static void setPendingBreath(
          StandardSlave$RGBCWContext$CustomedBreath dev) {
    // The value is static, so it persists until onDestroy() clears it. onCreateView() edits a copy,
    // not this object.
    pendingBreath = dev;
  }

  /**
   * Hide the parameter adjustment board
   */
  static void hideParamBoard(BreathEditFragment fragment) {
    fragment.hideAnimator.start();
  }

  /**
   * Mark the fragment as changed
   */
  static void markChanged(BreathEditFragment fragment, boolean changed) {
    fragment.setChanged(true);
  }

  /**
   * Show the color picker on the parameter adjustment board
   */
  static void showColorPicker(BreathEditFragment fragment) {
    fragment.timeSliderBoard.setVisibility(View.INVISIBLE);
    fragment.colorPicker.setVisibility(View.VISIBLE);
    fragment.paramAdjBoard.setAlpha(0.0f);
    fragment.showAnimator.start();
  }

  /**
   * Show the time slider on the parameter adjustment board
   */
  static void showTimeSlider(BreathEditFragment fragment) {
    fragment.colorPicker.setVisibility(View.INVISIBLE);
    fragment.timeSliderBoard.setVisibility(View.VISIBLE);
    // Edit type 1 is the keep time, others the transition time
    fragment.timeTipView.setText(UiHelper.getString(fragment.nodeAdapter.editType == 1
            ? R.string.breath_keep_time_prefix : R.string.breath_trans_time_prefix) + ": ");
    fragment.nodeAdapter.applyProgress(fragment.timerSeeker.getProgress());
    fragment.showAnimator.start();
  }

  /**
   * Create the editing view
   *
   * @param inflater    inflater
   * @param viewGroup   container view
   * @return the fragment view
   */
  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {

    // attachToRoot is false, so the caller attaches the returned view.
    final View v = inflater.inflate(R.layout.frag_define_breath, viewGroup, false);

    // Keep the pending breath scene.
    if (pendingBreath != null) {
      // Copy the pending breath as the temp.
      breath = pendingBreath.copy();
    } else {
      // Set a default customed breath.
      breath = new StandardSlave$RGBCWContext$CustomedBreath();
      // A new breath starts with one node, so the list is never empty when first shown.
      breath.nodes.add(new StandardSlave$RGBCWContext$CustomedBreath$NodeConf().withValues(new double[]{0, 0.95, 0.9, 2, 2}));
    }

    // Set the name view and its listener.
    nameView = (TextView) v.findViewById(R.id.edit_breath_name);
    nameView.setText(breath.name);
    nameView.addTextChangedListener(new NameTextWatcher(this));

    // Set the buttons' listener.
    cancelButton = (TextView) v.findViewById(R.id.tv_cancle_op);
    addButton = (TextView) v.findViewById(R.id.tv_add_op);
    // One shared listener handles cancel, add, the board and confirm.
    cancelButton.setOnClickListener(buttonListener);
    addButton.setOnClickListener(buttonListener);

    // Initialize the list adapter and the values of list.
    nodeAdapter.breath = breath;

    // Set the list adapter.
    nodeList = (ListView) v.findViewById(R.id.edit_list);
    nodeList.setAdapter(nodeAdapter);

    // initialize color picker
    colorPicker = (SimpleColorPicker) v.findViewById(R.id.color_picker);
    colorPicker.palette.setListener(new ColorPickerListener(this));
    // The picker starts at color 0.
    colorPicker.setColor(0);

    // Initialize the param adjust board.
    paramAdjBoard = v.findViewById(R.id.param_adj_board);
    // The board stays hidden until showColorPicker or showTimeSlider opens it.
    paramAdjBoard.setVisibility(View.INVISIBLE);
    // The board itself also gets the button listener, so taps on its background reach it too.
    paramAdjBoard.setOnClickListener(buttonListener);

    // Set the confirm button.
    confirmButton = (TextView) paramAdjBoard.findViewById(R.id.confirm);
    confirmButton.setOnClickListener(buttonListener);

    // Initialize the animator.
    showAnimator.playTogether(
      ObjectAnimator.ofFloat(paramAdjBoard, "alpha", paramAdjBoard.getAlpha(), 1f),
      ObjectAnimator.ofFloat(paramAdjBoard, "scaleX", paramAdjBoard.getScaleX(), 1f),
      ObjectAnimator.ofFloat(paramAdjBoard, "scaleY", paramAdjBoard.getScaleY(), 1f)
    );
    // Both animators last 300 ms.
    showAnimator.setDuration(300);
    hideAnimator.playTogether(
      ObjectAnimator.ofFloat(paramAdjBoard, "alpha", paramAdjBoard.getAlpha(), 0f),
      ObjectAnimator.ofFloat(paramAdjBoard, "scaleX", paramAdjBoard.getScaleX(), 0f),
      ObjectAnimator.ofFloat(paramAdjBoard, "scaleY", paramAdjBoard.getScaleY(), 0f)
    );
    hideAnimator.setDuration(300);
    // HideEndListener is attached to the hide animator and ShowEndListener to the show animator.
    hideAnimator.addListener(new HideEndListener(this));
    showAnimator.addListener(new ShowEndListener(this));

    // Initialize the timer slider board.
    timeSliderBoard = v.findViewById(R.id.time_slider_board);
    timeTipView = (TextView) v.findViewById(R.id.time_tip);
    timeValueView = (TextView) v.findViewById(R.id.time_value);
    timerSeeker = (SeekBar) v.findViewById(R.id.timer_seeker);
    timerSeeker.setOnSeekBarChangeListener(new TimerSeekListener(this));
    // The seeker range is 0 to 1000000; the adapter receives the raw progress from this range.
    timerSeeker.setMax(1000000);

    // Done.
    return v;
  }

  /**
   * Refresh the list whenever start
   */
  @Override
  public final void onResume() {
    super.onResume();
    // breath is null once onDestroy() has run. finish() does not return early, so the adapter is
    // still notified below.
    if (breath == null) {
      getActivity().finish();
    }
    nodeAdapter.notifyDataSetChanged();
  }

  /**
   * Empty the static member
   */
  @Override
  public final void onDestroy() {
    // Both the instance copy and the static pending breath are cleared, so the next a() starts
    // from whatever is set again.
    breath = null;
    pendingBreath = null;
    super.onDestroy();
  }

  // ----------------------------------------------------------

  /**
   * Timer seek bar
   */
  SeekBar timerSeeker;

  /**
   * Parameter adjustment board.
   */
  View paramAdjBoard;

  /**
   * Time slider board.
   */
  View timeSliderBoard;

  /**
   * Time tip label.
   */
  TextView timeTipView;

  /**
   * Time value label.
   */
  TextView timeValueView;

  /**
   * Color picker
   */
  SimpleColorPicker colorPicker;

  /**
   * Name view for breath
   */
  TextView nameView;

  /**
   * 节点列表
   */
  private ListView nodeList;

  /**
   * List adapter
   */
  NodeAdapter nodeAdapter = new NodeAdapter(this);

  /**
   * The temp breath of this fragment
   */
  StandardSlave$RGBCWContext$CustomedBreath breath = null;

  /**
   * Confirmation button.
   */
  private TextView confirmButton;

  /**
   * Cancel button.
   */
  private TextView cancelButton;

  /**
   * Add button.
   */
  private TextView addButton;

  /**
   * Show param adjustment board
   */
  AnimatorSet showAnimator = new AnimatorSet();

  /**
   * Hide param adjustment board
   */
  AnimatorSet hideAnimator = new AnimatorSet();

  /**
   * Buttons' click listener
   */
  private View.OnClickListener buttonListener = new ButtonClickListener(this);

  /**
   * Breath scene carried here
   */
  static StandardSlave$RGBCWContext$CustomedBreath pendingBreath = null;

}
