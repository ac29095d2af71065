// Stand-in for Minecraft's BlockTorch: only what the mod uses.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockTorch extends Block {
	public BlockTorch() {
		super(Material.field_151594_q);
	}

	// isOpaqueCube
	public boolean func_149662_c() {
		return false;
	}

	// renderAsNormalBlock
	public boolean func_149686_d() {
		return false;
	}
}
