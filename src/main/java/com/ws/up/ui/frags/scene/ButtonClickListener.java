package com.ws.up.ui.frags.scene;

import android.view.View;

import com.ws.up.R;
import com.ws.up.frame.devices.slaves.StandardSlave$RGBCWContext$CustomedBreath$NodeConf;

import java.util.ArrayList;

/**
 * Cancel, add, confirm and the board itself
 */
final class ButtonClickListener implements View.OnClickListener {

  final BreathEditFragment fragment;

  ButtonClickListener(BreathEditFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    final int id = v.getId();
    if (id == R.id.tv_cancle_op) {
      fragment.getActivity().finish();
    } else if (id == R.id.tv_add_op) {
      // The new node repeats the last one.
      final ArrayList<StandardSlave$RGBCWContext$CustomedBreath$NodeConf> nodes = fragment.breath.nodes;
      nodes.add(new StandardSlave$RGBCWContext$CustomedBreath$NodeConf()
              .withValues(nodes.get(nodes.size() - 1).values()));
      BreathEditFragment.markChanged(fragment, true);
      fragment.nodeAdapter.notifyDataSetChanged();
    } else {
      // Confirm, or a tap on the board
      BreathEditFragment.hideParamBoard(fragment);
    }
  }
}
