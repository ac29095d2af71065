// Stand-in for Minecraft's WorldGenIceSpike: only what the mod uses.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.world.World;

/** Plain: a column of 4 to 7 packed ice standing on snow. */
public class WorldGenIceSpike extends WorldGenerator {
	public boolean func_76484_a(World world, Random rand, int x, int y, int z) {
		while (world.func_147437_c(x, y, z) && y > 2) y--;
		if (world.func_147439_a(x, y, z) != Blocks.field_150433_aE) return false;
		int height = 4 + rand.nextInt(4);
		for (int i = 1; i <= height && y + i < 256; i++)
			func_150515_a(world, x, y + i, z, Blocks.field_150403_cj);
		return true;
	}
}
