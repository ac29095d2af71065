// Stand-in for Minecraft's IBlockAccess: only what the mod uses.
package net.minecraft.world;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.biome.BiomeGenBase;

public interface IBlockAccess {
	// getBlock
	Block func_147439_a(int x, int y, int z);

	// getBlockMetadata
	int func_72805_g(int x, int y, int z);

	// getTileEntity
	TileEntity func_147438_o(int x, int y, int z);

	// isAirBlock
	boolean func_147437_c(int x, int y, int z);

	// getBiomeGenForCoords
	BiomeGenBase func_72807_a(int x, int z);
}
