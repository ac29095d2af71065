// Stand-in for LWJGL's Keyboard: only what the mod uses.
package org.lwjgl.input;

/** Key state is set by the caller (tests) instead of a real keyboard. */
public class Keyboard {
	public static final int KEY_E = 18;
	public static final int KEY_LCONTROL = 29;
	public static final int KEY_SPACE = 57;

	private static final boolean[] down = new boolean[256];
	private static boolean repeatEvents;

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
