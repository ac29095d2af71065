// Stand-in for Minecraft's TileEntity: only what the mod uses.
package net.minecraft.tileentity;

import net.minecraft.world.World;

public class TileEntity {
	// worldObj
	protected World field_145850_b;
	// xCoord, yCoord, zCoord
	public int field_145851_c;
	public int field_145848_d;
	public int field_145849_e;

	// setWorldObj
	public void func_145834_a(World world) {
		this.field_145850_b = world;
	}

	// markDirty
	public void func_70296_d() {
	}
}
