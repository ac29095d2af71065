// Stand-in for Minecraft's EntityItem: only what the mod uses.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityItem extends Entity {
	// delayBeforeCanPickup
	public int field_145804_b;
	private ItemStack stack;

	public EntityItem(World world) {
		super(world);
		this.func_70105_a(0.25F, 0.25F);
	}

	public EntityItem(World world, double x, double y, double z, ItemStack stack) {
		this(world);
		this.func_70107_b(x, y, z);
		this.stack = stack;
	}

	// onUpdate
	public void func_70071_h_() {
		super.func_70071_h_();
		if (this.field_145804_b > 0) {
			--this.field_145804_b;
		}
	}

	// getEntityItem
	public ItemStack func_92059_d() {
		return this.stack;
	}

	// setEntityItemStack
	public void func_92058_a(ItemStack stack) {
		this.stack = stack;
	}

	// readEntityFromNBT
	protected void func_70037_a(NBTTagCompound tag) {
		// Unlike Minecraft, the stack is neither loaded nor saved here; Minecraft keeps it under
		// the Item tag.
		this.field_145804_b = tag.func_74762_e("PickupDelay");
	}

	// writeEntityToNBT
	protected void func_70014_b(NBTTagCompound tag) {
		tag.func_74768_a("PickupDelay", this.field_145804_b);
	}
}
