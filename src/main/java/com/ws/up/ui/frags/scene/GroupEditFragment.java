package com.ws.up.ui.frags.scene;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ws.up.R;
import com.ws.up.ui.frags.BaseFragment;

/**
 * Page 6: switches group `groupId` on or off and opens its bulb list.
 */
public class GroupEditFragment extends BaseFragment {

    /** The group shown, 0 (the control group) when the intent names none */
    int groupId;

    @Override
    public final View createView(final LayoutInflater inflater, final ViewGroup container) {
        groupId = getActivity().getIntent().getIntExtra("groupId", 0);
        final View v = inflater.inflate(R.layout.frag_group_edit, container, false);
        v.findViewById(R.id.group_on).setOnClickListener(new GroupOpenClickListener(this, true));
        v.findViewById(R.id.group_off).setOnClickListener(new GroupOpenClickListener(this, false));
        v.findViewById(R.id.group_bulbs).setOnClickListener(new ContainerOpenClickListener(this));
        return v;
    }
}
