// Stand-in for Minecraft's EntityXPOrb: only what the mod uses.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityXPOrb extends Entity {
	// delayBeforeCanPickup
	public int field_70532_c;
	// xpValue
	public int field_70530_e;

	public EntityXPOrb(World world) {
		super(world);
		this.func_70105_a(0.5F, 0.5F);
	}

	public EntityXPOrb(World world, double x, double y, double z, int xp) {
		this(world);
		this.func_70107_b(x, y, z);
		this.field_70530_e = xp;
	}

	// onUpdate
	public void func_70071_h_() {
		super.func_70071_h_();
		if (this.field_70532_c > 0) {
			--this.field_70532_c;
		}
	}

	// readEntityFromNBT
	protected void func_70037_a(NBTTagCompound tag) {
		this.field_70530_e = tag.func_74762_e("Value");
	}

	// writeEntityToNBT
	protected void func_70014_b(NBTTagCompound tag) {
		// Stored as an int here; Minecraft reads and writes Value as a short.
		tag.func_74768_a("Value", this.field_70530_e);
	}
}
