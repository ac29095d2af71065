// Stand-in for Minecraft's RandomPositionGenerator: only what the mod uses.
package net.minecraft.entity.ai;

import java.util.Random;

import net.minecraft.entity.EntityCreature;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;

public class RandomPositionGenerator {
	// findRandomTarget: a random block within xz horizontally and y vertically
	public static Vec3 func_75463_a(EntityCreature entity, int xz, int y) {
		return around(entity, xz, y, 0.0D, 0.0D);
	}

	// findRandomTargetBlockAwayFrom: a random block on the side away from the given point
	public static Vec3 func_75461_b(EntityCreature entity, int xz, int y, Vec3 from) {
		return around(entity, xz, y, entity.field_70165_t - from.field_72450_a, entity.field_70161_v - from.field_72449_c);
	}

	private static Vec3 around(EntityCreature entity, int xz, int y, double dirX, double dirZ) {
		Random rand = entity.func_70681_au();
		int dx = rand.nextInt(2 * xz + 1) - xz;
		int dy = rand.nextInt(2 * y + 1) - y;
		int dz = rand.nextInt(2 * xz + 1) - xz;
		if (dirX * dx < 0.0D) {
			dx = -dx;
		}
		if (dirZ * dz < 0.0D) {
			dz = -dz;
		}
		return Vec3.func_72443_a(MathHelper.func_76128_c(entity.field_70165_t) + dx, MathHelper.func_76128_c(entity.field_70163_u) + dy, MathHelper.func_76128_c(entity.field_70161_v) + dz);
	}
}
