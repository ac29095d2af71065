// Stand-in for LWJGL's Mouse: only what the stand-in's screens read.
package org.lwjgl.input;

import java.util.ArrayDeque;

/** Button presses are queued by the caller (tests) instead of a real mouse; the display's y runs up. */
public class Mouse {
	private static final ArrayDeque<int[]> events = new ArrayDeque<int[]>();
	private static int[] event;

	/** Stand-in's own: queues a press of the button at display point x, y. */
	public static void press(int x, int y, int button) {
		events.add(new int[] {x, y, button});
	}

	/** Takes the next queued press; false when none is left. */
	public static boolean next() {
		event = events.poll();
		return event != null;
	}

	public static int getEventX() {
		return event[0];
	}

	public static int getEventY() {
		return event[1];
	}

	public static int getEventButton() {
		return event[2];
	}
}
