package com.ws.up.ui.frags.scene;

/**
 * Closes the timer page once its timer is deleted.
 */
final class DeleteTimerTask implements Runnable {

    final DeleteTimerCallback owner;

    DeleteTimerTask(DeleteTimerCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.owner.parentFragment.getActivity().finish();
    }
}
