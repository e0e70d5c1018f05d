/*
 * Checks the breath editor opened in ContainerActivity with fragment_id 4. It covers the default
 * or pending breath the editor loads, name editing, and row clicks that select a node and open an
 * edit board. It also covers the palette and time seeker writing into the selected node, and the
 * add, confirm and cancel buttons. Each test clears the static pending breath first, so none
 * carries over from an earlier test.
 */
package com.ws.up.ui.frags.scene;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ws.up.R;
import com.ws.up.frame.devices.slaves.StandardSlave$RGBCWContext$CustomedBreath;
import com.ws.up.frame.devices.slaves.StandardSlave$RGBCWContext$CustomedBreath$NodeConf;
import com.ws.up.ui.activity.ContainerActivity;

import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BreathEditTest {

  ContainerActivity act;
  BreathEditFragment f;

  @Before
  public void reset() {
    BreathEditFragment.pendingBreath = null;
  }

  void open() {
    Intent i = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class);
    act = Robolectric.buildActivity(ContainerActivity.class, i.putExtra("fragment_id", 4)).setup().get();
    // The fragment is reached through the list's NodeAdapter, which holds a reference to it.
    f = ((NodeAdapter) ((ListView) act.findViewById(R.id.edit_list)).getAdapter()).fragment;
  }

  void click(int id, int node) {
    // Builds a new row for position node through the adapter and clicks the child view with the
    // given id.
    f.nodeAdapter.getView(node, null, (ListView) act.findViewById(R.id.edit_list)).findViewById(id).performClick();
  }

  void seekRight() {
    // Sends one DPAD_RIGHT press to the seeker; the tests expect it to add 5 seconds to the time
    // being edited, e.g. keep time 3 to 8 and transition time 2 to 7.
    f.timerSeeker.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
  }

  String text(int id) {
    return ((TextView) act.findViewById(id)).getText().toString();
  }

  @Test
  public void opensDefaultOrCopyOfPending() {
    open();
    assertEquals(1, f.nodeAdapter.getCount());
    // values() lists five numbers; the later asserts tie index 3 to keepTime and index 4 to
    // transTime.
    assertArrayEquals(new double[]{0, 0.95, 0.9, 2, 2}, f.breath.nodes.get(0).values(), 0);
    StandardSlave$RGBCWContext$CustomedBreath b = new StandardSlave$RGBCWContext$CustomedBreath();
    b.name = "Sea";
    b.nodes.add(new StandardSlave$RGBCWContext$CustomedBreath$NodeConf().withValues(new double[]{1, 1, 1, 3, 4}));
    BreathEditFragment.setPendingBreath(b);
    open();
    assertEquals("Sea", text(R.id.edit_breath_name));
    click(R.id.node_keep, 0);
    seekRight();
    assertEquals(8, f.breath.nodes.get(0).keepTime, 0);
    // The edit lands on the fragment's own breath: the pending breath b still has keep time 3.
    assertEquals(3, b.nodes.get(0).keepTime, 0);
  }

  @Test
  public void nameSetsBreathAndChanged() {
    open();
    // A freshly opened default breath is unchanged; setting the name text updates breath.name at
    // once and marks the breath changed.
    assertFalse(f.isChanged());
    f.nameView.setText("Dawn");
    assertEquals("Dawn", f.breath.name);
    assertTrue(f.isChanged());
  }

  @Test
  public void rowClicksSelectAndOpenBoard() {
    open();
    // Adding a node first creates row 1, so it can be clicked.
    act.findViewById(R.id.tv_add_op).performClick();
    click(R.id.node_color, 1);
    assertSame(f.breath.nodes.get(1), f.nodeAdapter.selected);
    assertEquals(View.VISIBLE, f.paramAdjBoard.getVisibility());
    assertEquals(View.VISIBLE, f.colorPicker.getVisibility());
    // A colour row shows the picker and hides the time slider board; a transition row then hides
    // the picker, sets editType 2 and shows the transition time, 2.0 s by default.
    assertEquals(View.INVISIBLE, f.timeSliderBoard.getVisibility());
    click(R.id.node_trans, 0);
    assertSame(f.breath.nodes.get(0), f.nodeAdapter.selected);
    assertEquals(2, f.nodeAdapter.editType);
    assertEquals(View.INVISIBLE, f.colorPicker.getVisibility());
    assertEquals("Transition: ", text(R.id.time_tip));
    assertEquals("2.0 s", text(R.id.time_value));
  }

  @Test
  public void pickerAndSliderEditSelectedNode() {
    open();
    click(R.id.node_color, 0);
    // The palette is given a 360 by 40 layout, so a touch at x 120 sets the node's first value to
    // 120 and the next two to 1.
    f.colorPicker.palette.layout(0, 0, 360, 40);
    f.colorPicker.palette.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 120, 5, 0));
    assertArrayEquals(new double[]{120, 1, 1, 2, 2}, f.breath.nodes.get(0).values(), 0);
    click(R.id.node_trans, 0);
    seekRight();
    assertEquals(7, f.breath.nodes.get(0).transTime, 0);
    assertEquals("7.0 s", text(R.id.time_value));
    assertEquals(2, f.breath.nodes.get(0).keepTime, 0);
  }

  @Test
  public void buttons() {
    open();
    click(R.id.node_keep, 0);
    seekRight();
    act.findViewById(R.id.tv_add_op).performClick();
    // The added node carries node 0's edited values, including the keep time raised from 2 to 7.
    assertArrayEquals(new double[]{0, 0.95, 0.9, 7, 2}, f.breath.nodes.get(1).values(), 0);
    assertEquals(2, ((ListView) act.findViewById(R.id.edit_list)).getAdapter().getCount());
    act.findViewById(R.id.confirm).performClick();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    // Confirm hides the adjust board once up to one second of posted work has run.
    assertEquals(View.INVISIBLE, f.paramAdjBoard.getVisibility());
    // Cancel finishes the activity.
    act.findViewById(R.id.tv_cancle_op).performClick();
    assertTrue(act.isFinishing());
    BreathEditFragment.setPendingBreath(f.breath);
    open();
    // Destroying the fragment clears the static pending breath; a later resume with nothing
    // pending finishes the new activity.
    f.onDestroy();
    assertNull(BreathEditFragment.pendingBreath);
    f.onResume();
    assertTrue(act.isFinishing());
  }
}
