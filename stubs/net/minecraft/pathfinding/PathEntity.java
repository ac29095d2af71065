// Stand-in for Minecraft's PathEntity: only what the mod uses.
package net.minecraft.pathfinding;

import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;

/** A straight path: just the point it leads to. */
public class PathEntity {
	final double x, y, z;

	public PathEntity(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	// isDestinationSame: the same block as the end of the path
	public boolean func_75880_b(Vec3 v) {
		return MathHelper.func_76128_c(v.field_72450_a) == MathHelper.func_76128_c(x)
			&& MathHelper.func_76128_c(v.field_72448_b) == MathHelper.func_76128_c(y)
			&& MathHelper.func_76128_c(v.field_72449_c) == MathHelper.func_76128_c(z);
	}
}
