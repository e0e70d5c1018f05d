// Stand-in for one bulb reached over BLE. There is no radio here: the bulb's state is kept in memory, each
// command it receives is recorded, and request() answers [status, payload...] by the bulb protocol.
// inRange names the bulbs in range, in scan order; it stays empty until a test or the example adds addresses.
package com.ws.up.base.comm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BleLink {

    /** Addresses of the bulbs in range */
    public static final List<String> inRange = new CopyOnWriteArrayList<>();

    private static final Map<String, BleLink> bulbs = new HashMap<>();

    /** The bulb at address, kept for as long as the process lives */
    public static synchronized BleLink get(String address) {
        BleLink link = bulbs.get(address);
        if (link == null) {
            link = new BleLink(address);
            bulbs.put(address, link);
        }
        return link;
    }

    /** Forgets every bulb and empties the range */
    public static synchronized void reset() {
        bulbs.clear();
        inRange.clear();
    }

    public final String address;

    /** Commands received, in order */
    public final List<byte[]> received = new ArrayList<>();

    /** Ids of the timers the bulb holds */
    public final Set<Integer> timers = new HashSet<>();

    /** Colour r, g, b, cold, warm */
    public final int[] color = new int[5];

    public boolean on;

    /** Power-on state: 1 specified colour, 0 last state */
    public int powerOnMode;

    private BleLink(String address) {
        this.address = address;
    }

    public synchronized byte[] request(byte[] command) {
        received.add(command.clone());
        if (!inRange.contains(address)) {
            return new byte[]{(byte) 255};
        }
        final int op = command.length > 0 ? command[0] : -1;
        if (op == 1 && command.length == 6) {
            for (int i = 0; i < 5; i++) {
                color[i] = command[i + 1] & 0xff;
            }
        } else if (op == 2 && command.length == 2) {
            on = command[1] == 1;
        } else if (op == 3 && command.length == 2) {
            return new byte[]{(byte) (timers.remove(command[1] & 0xff) ? 0 : 7)};
        } else if (op == 4 && command.length == 2) {
            powerOnMode = command[1];
        } else if (op == 5 && command.length == 1) {
            return new byte[]{0, (byte) powerOnMode};
        } else {
            return new byte[]{1};
        }
        return new byte[]{0};
    }
}
