// Stand-in for Minecraft's TileEntitySign: only what the mod uses.
package net.minecraft.tileentity;

public class TileEntitySign extends TileEntity {
	// signText
	public String[] field_145915_a = {"", "", "", ""};
}
