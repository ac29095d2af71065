// Stand-in for Minecraft's WorldGenerator: only what the mod uses.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;

public abstract class WorldGenerator {
	private final boolean doBlockNotify;

	public WorldGenerator() {
		this(false);
	}

	public WorldGenerator(boolean doBlockNotify) {
		this.doBlockNotify = doBlockNotify;
	}

	// generate
	public abstract boolean func_76484_a(World world, Random rand, int x, int y, int z);

	// setBlockAndNotifyAdequately
	protected void func_150515_a(World world, int x, int y, int z, Block block) {
		func_150516_a(world, x, y, z, block, 0);
	}

	// setBlockAndNotifyAdequately with metadata
	protected void func_150516_a(World world, int x, int y, int z, Block block, int meta) {
		world.func_147465_d(x, y, z, block, meta, doBlockNotify ? 3 : 2);
	}
}
