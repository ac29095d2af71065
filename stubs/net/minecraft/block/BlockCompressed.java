// Stand-in for Minecraft's BlockCompressed: only what the mod uses.
package net.minecraft.block;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;

public class BlockCompressed extends Block {
	private final MapColor color;

	public BlockCompressed(MapColor color) {
		super(Material.field_151573_f);
		this.color = color;
	}

	// getMapColor
	public MapColor func_149728_f(int meta) {
		return color;
	}
}
