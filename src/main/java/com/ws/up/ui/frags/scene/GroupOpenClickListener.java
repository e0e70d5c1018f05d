package com.ws.up.ui.frags.scene;

import android.view.View;

import com.ws.up.frame.CoreData;
import com.ws.up.frame.group.Group;
import com.ws.up.ui.config.ClickAnimator;
import com.ws.utils.TaskQueue;

/**
 * Specific OnClickListener for {@link GroupEditFragment} to open group action
 */
final class GroupOpenClickListener implements View.OnClickListener {

	/**
	 * enabled says whether GroupOpenTask turns the group on or off.
	 */
	public GroupOpenClickListener(GroupEditFragment fragment, boolean enabled) {
		this.enabled = enabled;
		this.fragment = fragment;
	}

	// ---------------------------------------------------------

	/**
	 * Animate the button, then run the group task in background if the group exists.
	 */
	@Override
	public final void onClick(View view) {
		ClickAnimator.of(view).start();
		// The group is looked up by the fragment's groupId at click time, so a group that no
		// longer exists gives null and no task is queued.
		final Group g = CoreData.getInstance().groupManager.getGroup(fragment.groupId);
		if(g != null) {
			TaskQueue.getInstance().execute(new GroupOpenTask(this, g));
		}
	}

	// ====================================================

	/**
	 * Enabled state given by the fragment
	 */
	boolean enabled = false;

	/**
	 * The 'parent' fragment
	 */
	private GroupEditFragment fragment;
}
