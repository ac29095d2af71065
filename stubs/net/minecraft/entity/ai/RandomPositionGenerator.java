// Stand-in for Minecraft's RandomPositionGenerator: only what the mod uses.
package net.minecraft.entity.ai;

import java.util.Random;

import net.minecraft.entity.EntityCreature;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

// random spots to walk to: free blocks standing on solid ground
public class RandomPositionGenerator {
	// findRandomTarget: a random spot within xz horizontally and y vertically
	public static Vec3 func_75463_a(EntityCreature entity, int xz, int y) {
		return around(entity, xz, y, 0.0D, 0.0D);
	}

	// findRandomTargetBlockAwayFrom: a random spot on the side away from the given point
	public static Vec3 func_75461_b(EntityCreature entity, int xz, int y, Vec3 from) {
		return around(entity, xz, y, entity.field_70165_t - from.field_72450_a, entity.field_70161_v - from.field_72449_c);
	}

	// ten tries; each random block is lifted out of solid blocks and dropped onto the ground below,
	// both within y of the entity's height
	private static Vec3 around(EntityCreature entity, int xz, int y, double dirX, double dirZ) {
		Random rand = entity.func_70681_au();
		World world = entity.field_70170_p;
		int baseY = MathHelper.func_76128_c(entity.field_70121_D.field_72338_b);
		for (int i = 0; i < 10; i++) {
			int dx = rand.nextInt(2 * xz + 1) - xz;
			int py = baseY + rand.nextInt(2 * y + 1) - y;
			int dz = rand.nextInt(2 * xz + 1) - xz;
			if (dirX * dx < 0.0D) dx = -dx;
			if (dirZ * dz < 0.0D) dz = -dz;
			int px = MathHelper.func_76128_c(entity.field_70165_t) + dx, pz = MathHelper.func_76128_c(entity.field_70161_v) + dz;
			while (py < baseY + y && world.func_147439_a(px, py, pz).func_149688_o().func_76220_a()) py++;
			while (py > baseY - y && !world.func_147439_a(px, py - 1, pz).func_149688_o().func_76220_a()) py--;
			if (!world.func_147439_a(px, py, pz).func_149688_o().func_76220_a() && world.func_147439_a(px, py - 1, pz).func_149688_o().func_76220_a())
				return Vec3.func_72443_a(px + 0.5D, py, pz + 0.5D);
		}
		return null;
	}
}
