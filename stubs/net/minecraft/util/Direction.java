// Stand-in for Minecraft's Direction: only what the mod uses.
package net.minecraft.util;

public class Direction {
	// offsetX per horizontal direction (south, west, north, east)
	public static final int[] field_71583_a = {0, -1, 0, 1};
	// offsetZ
	public static final int[] field_71581_b = {1, 0, -1, 0};
	// rotateOpposite
	public static final int[] field_71580_e = {2, 3, 0, 1};
}
