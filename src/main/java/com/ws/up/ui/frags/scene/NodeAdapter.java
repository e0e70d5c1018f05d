/*
 * Lists the nodes of the breath field, one row each, showing the node's colour and its keep and
 * transition times. Tapping a row's colour or one of its times stores that node in selected, and
 * for a time also sets editType, then opens the picker or the slider on the fragment.
 * ColorPickerListener and applyProgress later write the result into selected. breath must be set
 * before the list asks for rows.
 */
package com.ws.up.ui.frags.scene;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ws.up.R;
import com.ws.up.frame.devices.slaves.StandardSlave$RGBCWContext$CustomedBreath;
import com.ws.up.frame.devices.slaves.StandardSlave$RGBCWContext$CustomedBreath$NodeConf;
import com.ws.up.ui.config.UiHelper;

/**
 * 呼吸节点列表: one row per node, its colour, keep time and transition time
 */
final class NodeAdapter extends BaseAdapter {

  final BreathEditFragment fragment;

  /**
   * The breath shown
   */
  StandardSlave$RGBCWContext$CustomedBreath breath;

  /**
   * What the time slider edits: 1 keep time, 2 transition time
   */
  int editType = 1;

  /**
   * The node being edited
   */
  StandardSlave$RGBCWContext$CustomedBreath$NodeConf selected;

  NodeAdapter(BreathEditFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Set the selected node's edited time from the slider, 0..1000000 as 0..100 s
   */
  void applyProgress(int progress) {
    // Slider units are ten-thousandths of a second, so progress 25000 gives 2.5 s. selected must
    // already be set.
    final double seconds = progress / 10000.0;
    if (editType == 1) {
      selected.keepTime = seconds;
    } else {
      selected.transTime = seconds;
    }
    fragment.timeValueView.setText(seconds + " s");
    notifyDataSetChanged();
  }

  /**
   * The node's colour as an Android colour
   */
  static int colorOf(StandardSlave$RGBCWContext$CustomedBreath$NodeConf node) {
    // HSVToColor takes hue in degrees and saturation and value in 0..1, and returns an opaque
    // colour.
    return Color.HSVToColor(new float[]{(float) node.hue, (float) node.saturation, (float) node.value});
  }

  @Override
  public final int getCount() {
    return breath.nodes.size();
  }

  @Override
  public final Object getItem(int position) {
    return breath.nodes.get(position);
  }

  @Override
  public final long getItemId(int position) {
    return position;
  }

  @Override
  public final View getView(int position, View row, ViewGroup parent) {
    // A recycled row keeps its old views, but every call below resets the colour, the texts and
    // the listeners. A reused row therefore shows, and acts on, only the node now at this
    // position.
    if (row == null) {
      row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_breath_node, parent, false);
    }
    final StandardSlave$RGBCWContext$CustomedBreath$NodeConf node = breath.nodes.get(position);
    final View color = row.findViewById(R.id.node_color);
    color.setBackgroundColor(colorOf(node));
    color.setOnClickListener(new NodeColorClickListener(this, node));
    final TextView keep = (TextView) row.findViewById(R.id.node_keep);
    keep.setText(UiHelper.getString(R.string.breath_keep_time_prefix) + ": " + node.keepTime + " s");
    keep.setOnClickListener(new NodeTimeClickListener(this, node, 1));
    final TextView trans = (TextView) row.findViewById(R.id.node_trans);
    trans.setText(UiHelper.getString(R.string.breath_trans_time_prefix) + ": " + node.transTime + " s");
    trans.setOnClickListener(new NodeTimeClickListener(this, node, 2));
    return row;
  }
}
