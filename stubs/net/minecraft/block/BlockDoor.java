// Stand-in for Minecraft's BlockDoor: only what the mod uses.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.world.IBlockAccess;

public class BlockDoor extends Block {
	public BlockDoor() {
		super(Material.field_151575_d);
	}

	// isOpaqueCube
	public boolean func_149662_c() {
		return false;
	}

	// isDoorOpen: the open bit of the lower half's metadata
	public boolean func_150015_f(IBlockAccess world, int x, int y, int z) {
		int lower = (world.func_72805_g(x, y, z) & 8) != 0 ? y - 1 : y;
		return (world.func_72805_g(x, lower, z) & 4) != 0;
	}
}
