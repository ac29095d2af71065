// Stand-in for Minecraft's WorldGenAbstractTree: only what the mod uses.
package net.minecraft.world.gen.feature;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

public abstract class WorldGenAbstractTree extends WorldGenerator {
	public WorldGenAbstractTree(boolean doBlockNotify) {
		super(doBlockNotify);
	}

	// isReplaceable: what a tree may grow through
	protected boolean func_150523_a(Block block) {
		Material m = block.func_149688_o();
		return m == Material.field_151579_a || m == Material.field_151584_j || block == Blocks.field_150349_c
			|| block == Blocks.field_150346_d || block == Blocks.field_150364_r || block == Blocks.field_150363_s || block == Blocks.field_150395_bd;
	}

	// Forge: isReplaceable at a position: air, leaves, wood, or what func_150523_a accepts
	protected boolean isReplaceable(World world, int x, int y, int z) {
		Block block = world.func_147439_a(x, y, z);
		return block.isAir(world, x, y, z) || block.isLeaves(world, x, y, z) || block.isWood(world, x, y, z) || func_150523_a(block);
	}
}
