package com.ws.up.frame.group;

import java.util.ArrayList;

/**
 * Holds the groups; the control group has id 0.
 */
public final class GroupManager {

    private final ArrayList<Group> groups = new ArrayList<>();

    public GroupManager(Group controlGroup) {
        groups.add(controlGroup);
    }

    /** The group of this id, or null */
    public Group getGroup(int id) {
        for (Group g : groups) {
            if (g.getId() == id) {
                return g;
            }
        }
        return null;
    }
}
