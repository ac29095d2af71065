// Stand-in for Minecraft's MaterialLiquid: only what the mod uses.
package net.minecraft.block.material;

public class MaterialLiquid extends Material {
	public MaterialLiquid(MapColor color) {
		super(color);
		replaceable();
	}

	// isLiquid
	public boolean func_76224_d() {
		return true;
	}

	// isSolid
	public boolean func_76220_a() {
		return false;
	}
}
