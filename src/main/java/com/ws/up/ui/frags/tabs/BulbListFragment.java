package com.ws.up.ui.frags.tabs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ws.up.R;
import com.ws.up.frame.CoreData;
import com.ws.up.frame.group.Group;
import com.ws.up.frame.group.GroupCtrlItem;
import com.ws.up.ui.frags.BaseFragment;

import java.util.ArrayList;

/**
 * Lists the addresses of the bulbs in group `groupId` (0, the control group, when the intent
 * names none).
 */
public class BulbListFragment extends BaseFragment {

    private ListView list;

    @Override
    public final View createView(final LayoutInflater inflater, final ViewGroup container) {
        list = (ListView) inflater.inflate(R.layout.frag_bulb_list, container, false);
        return list;
    }

    @Override
    public final void onVisible() {
        // Filled on each show, since the bulbs connect after the page is built.
        final ArrayList<String> addresses = new ArrayList<>();
        final Group g = CoreData.getInstance().groupManager
                .getGroup(getHostActivity().getIntent().getIntExtra("groupId", 0));
        if (g != null) {
            for (final GroupCtrlItem i : g.getItems()) {
                addresses.add(i.getDevice().getAddress());
            }
        }
        list.setAdapter(new ArrayAdapter<>(getHostActivity(), android.R.layout.simple_list_item_1, addresses));
    }
}
