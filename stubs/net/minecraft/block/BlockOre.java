// Stand-in for Minecraft's BlockOre: only what the mod uses.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockOre extends Block {
	public BlockOre() {
		super(Material.field_151576_e);
	}
}
