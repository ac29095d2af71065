// Stand-in for Minecraft's BlockChest: only what the mod uses.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.world.World;

/**
 * Unlike Minecraft's chest, no activation or double-chest joining here.
 */
public class BlockChest extends Block {
	public BlockChest() {
		super(Material.field_151575_d);
	}

	// isOpaqueCube
	public boolean func_149662_c() {
		return false;
	}

	public boolean hasTileEntity(int meta) {
		return true;
	}

	public TileEntity createTileEntity(World world, int meta) {
		return new TileEntityChest();
	}
}
