// Stand-in for Minecraft's IInventory: only what the mod uses.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public interface IInventory {
	// getSizeInventory
	int func_70302_i_();

	// getStackInSlot
	ItemStack func_70301_a(int slot);

	// setInventorySlotContents
	void func_70299_a(int slot, ItemStack stack);

	// markDirty
	void func_70296_d();

	// isItemValidForSlot
	boolean func_94041_b(int slot, ItemStack stack);
}
