// Stand-in for Minecraft's WorldGenTallGrass: only what the mod uses.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;

/** Plain: scatters the grass on free spots with solid ground around the first non-air block below. */
public class WorldGenTallGrass extends WorldGenerator {
	private final Block block;
	private final int meta;

	public WorldGenTallGrass(Block block, int meta) {
		this.block = block;
		this.meta = meta;
	}

	public boolean func_76484_a(World world, Random rand, int x, int y, int z) {
		while (y > 0 && (world.func_147437_c(x, y, z) || world.func_147439_a(x, y, z).isLeaves(world, x, y, z))) y--;
		for (int i = 0; i < 128; i++) {
			int px = x + rand.nextInt(8) - rand.nextInt(8);
			int py = y + rand.nextInt(4) - rand.nextInt(4);
			int pz = z + rand.nextInt(8) - rand.nextInt(8);
			if (py > 0 && world.func_147437_c(px, py, pz) && world.func_147439_a(px, py - 1, pz).func_149688_o().func_76220_a())
				world.func_147465_d(px, py, pz, block, meta, 2);
		}
		return true;
	}
}
