// Stand-in for LWJGL 2 in this project: the keys held and the key event being handled.
package org.lwjgl.input;

import java.util.HashSet;
import java.util.Set;

public class Keyboard {
    public static final int KEY_ESCAPE = 1;
    public static final int KEY_LSHIFT = 42;
    public static final int KEY_SPACE = 57;
    public static final int KEY_F3 = 61;
    public static final int KEY_F4 = 62;

    private static final Set<Integer> DOWN = new HashSet<>();
    private static int eventKey;
    private static boolean eventKeyState;

    /** Starts with no key held. */
    public static void create() {
        DOWN.clear();
    }

    public static void event(int key, boolean down) {
        eventKey = key;
        eventKeyState = down;
        if (down) DOWN.add(key);
        else DOWN.remove(key);
    }

    public static int getEventKey() {
        return eventKey;
    }

    public static boolean getEventKeyState() {
        return eventKeyState;
    }

    public static boolean isKeyDown(int key) {
        return DOWN.contains(key);
    }
}
