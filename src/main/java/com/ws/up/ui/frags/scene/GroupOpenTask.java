package com.ws.up.ui.frags.scene;

import com.ws.up.frame.group.Group;

/**
 * Turns every bulb of a group on or off, as the clicked button says.
 */
final class GroupOpenTask implements Runnable {

    final GroupOpenClickListener owner;

    final Group group;

    GroupOpenTask(GroupOpenClickListener owner, Group group) {
        this.owner = owner;
        this.group = group;
    }

    @Override
    public final void run() {
        group.send(new byte[] {2, (byte) (owner.enabled ? 1 : 0)}, null);
    }
}
