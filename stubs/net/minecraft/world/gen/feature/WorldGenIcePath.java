// Stand-in for Minecraft's WorldGenIcePath: only what the mod uses.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

/** Plain: turns the snow and dirt of a disk on a snow surface into packed ice. */
public class WorldGenIcePath extends WorldGenerator {
	private final int radius;

	public WorldGenIcePath(int radius) {
		this.radius = radius;
	}

	public boolean func_76484_a(World world, Random rand, int x, int y, int z) {
		while (world.func_147437_c(x, y, z) && y > 2) y--;
		if (world.func_147439_a(x, y, z) != Blocks.field_150433_aE) return false;
		int r = rand.nextInt(radius - 1) + 2;
		for (int dx = -r; dx <= r; dx++)
			for (int dz = -r; dz <= r; dz++) {
				if (dx * dx + dz * dz > r * r) continue;
				Block block = world.func_147439_a(x + dx, y, z + dz);
				if (block == Blocks.field_150433_aE || block == Blocks.field_150346_d)
					func_150515_a(world, x + dx, y, z + dz, Blocks.field_150403_cj);
			}
		return true;
	}
}
