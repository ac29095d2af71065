// Stand-in for Minecraft's MathHelper: only what the mod uses.
package net.minecraft.util;

public class MathHelper {
	// sin
	public static float func_76126_a(float f) {
		return (float) Math.sin(f);
	}

	// cos
	public static float func_76134_b(float f) {
		return (float) Math.cos(f);
	}

	// sqrt_float
	public static float func_76129_c(float f) {
		return (float) Math.sqrt(f);
	}

	// sqrt_double
	public static float func_76133_a(double d) {
		return (float) Math.sqrt(d);
	}

	// floor_double
	public static int func_76128_c(double d) {
		return (int) Math.floor(d);
	}

	// clamp_float
	public static float func_76131_a(float f, float min, float max) {
		return f < min ? min : (f > max ? max : f);
	}
}
