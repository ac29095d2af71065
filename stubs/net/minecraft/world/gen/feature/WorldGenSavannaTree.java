// Stand-in for Minecraft's WorldGenSavannaTree: only what the mod uses.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.world.World;

/** Plain: a trunk of 5 to 7 logs on solid ground with a flat 5x5 crown of leaves. */
public class WorldGenSavannaTree extends WorldGenAbstractTree {
	public WorldGenSavannaTree(boolean doBlockNotify) {
		super(doBlockNotify);
	}

	public boolean func_76484_a(World world, Random rand, int x, int y, int z) {
		int height = 5 + rand.nextInt(3);
		if (y < 1 || y + height + 1 > 256 || !world.func_147439_a(x, y - 1, z).func_149688_o().func_76220_a()) return false;
		for (int i = 0; i <= height; i++)
			if (!func_150523_a(world.func_147439_a(x, y + i, z))) return false;
		for (int i = 0; i < height; i++)
			func_150516_a(world, x, y + i, z, Blocks.field_150363_s, 0);
		for (int dx = -2; dx <= 2; dx++)
			for (int dz = -2; dz <= 2; dz++)
				if (world.func_147437_c(x + dx, y + height, z + dz))
					func_150516_a(world, x + dx, y + height, z + dz, Blocks.field_150362_t, 0);
		return true;
	}
}
