// Stand-in for Minecraft's Vec3: only what the mod uses.
package net.minecraft.util;

public class Vec3 {
	// xCoord, yCoord, zCoord
	public double field_72450_a;
	public double field_72448_b;
	public double field_72449_c;

	protected Vec3(double x, double y, double z) {
		this.field_72450_a = x;
		this.field_72448_b = y;
		this.field_72449_c = z;
	}

	// createVectorHelper
	public static Vec3 func_72443_a(double x, double y, double z) {
		return new Vec3(x, y, z);
	}
}
