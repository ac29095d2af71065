// Stand-in for LWJGL's Keyboard: only what the mod uses.
package org.lwjgl.input;

import java.util.ArrayDeque;

/** Key state is set by the caller (tests) instead of a real keyboard. */
public class Keyboard {
	public static final int KEY_E = 18;
	public static final int KEY_LCONTROL = 29;
	public static final int KEY_SPACE = 57;

	private static final boolean[] down = new boolean[256];
	private static boolean repeatEvents;
	private static final ArrayDeque<int[]> events = new ArrayDeque<int[]>();
	private static int[] event;

	/** Stand-in's own: queues a key press typing the character, for the shown screen to read. */
	public static void typeKey(char c, int key) {
		events.add(new int[] {c, key});
	}

	/** Takes the next queued key press; false when none is left. */
	public static boolean next() {
		event = events.poll();
		return event != null;
	}

	public static int getEventKey() {
		return event[1];
	}

	public static char getEventCharacter() {
		return (char) event[0];
	}

	public static boolean isKeyDown(int key) {
		return down[key];
	}

	/** Stand-in's own: presses or releases a key. */
	public static void setKeyDown(int key, boolean pressed) {
		down[key] = pressed;
	}

	public static void enableRepeatEvents(boolean enable) {
		repeatEvents = enable;
	}

	public static boolean areRepeatEventsEnabled() {
		return repeatEvents;
	}
}
