package com.ws.up.ui.frags.scene;

import android.content.Intent;
import android.view.View;

import com.ws.up.frame.CoreData;
import com.ws.up.ui.activity.ContainerActivity;
import com.ws.up.ui.config.ClickAnimator;

/**
 * Specific OnClickListener for {@link GroupEditFragment} to container action
 */
final class ContainerOpenClickListener implements View.OnClickListener {

	public ContainerOpenClickListener(GroupEditFragment fragment) {
		this.fragment = fragment;
	}

	// ---------------------------------------------------------

	/**
	 * Animate the button, then open the container activity for the group.
	 */
	@Override
	public final void onClick(View view) {
		ClickAnimator.of(view).start();
		// The activity is started from CoreData.currentActivity rather than from the clicked
		// view's context.
		final Intent it = new Intent(CoreData.currentActivity, ContainerActivity.class);
		it.putExtra("fragment_id", 16);
		// groupId is read at click time, so it reflects the fragment's current group.
		it.putExtra("groupId", fragment.groupId);
		CoreData.currentActivity.startActivity(it);
	}

	// ====================================================

	/**
	 * The 'parent' fragment
	 */
	private GroupEditFragment fragment;

}
