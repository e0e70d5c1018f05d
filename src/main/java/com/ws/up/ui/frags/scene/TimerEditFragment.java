package com.ws.up.ui.frags.scene;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ws.up.R;
import com.ws.up.frame.devices.slaves.TimerContext;
import com.ws.up.ui.frags.BaseFragment;

/**
 * Page 3: timer `timerId` of bulb `deviceId`, with its delete button.
 */
public class TimerEditFragment extends BaseFragment {

    @Override
    public final View createView(final LayoutInflater inflater, final ViewGroup container) {
        final View v = inflater.inflate(R.layout.frag_timer_edit, container, false);
        // Both ids come with the intent that opened the page; 0 when absent.
        final Intent it = getActivity().getIntent();
        final TimerContext ctx = new TimerContext(it.getIntExtra("deviceId", 0), it.getIntExtra("timerId", 0));
        v.findViewById(R.id.timer_delete).setOnClickListener(new DeleteTimerClickListener(this, ctx, this));
        return v;
    }
}
