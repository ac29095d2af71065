// Stand-in for Minecraft's TileEntityChest: only what the mod uses.
package net.minecraft.tileentity;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class TileEntityChest extends TileEntity implements IInventory {
	private final ItemStack[] contents = new ItemStack[27];

	// getSizeInventory
	public int func_70302_i_() {
		return contents.length;
	}

	// getStackInSlot
	public ItemStack func_70301_a(int slot) {
		return contents[slot];
	}

	// setInventorySlotContents
	public void func_70299_a(int slot, ItemStack stack) {
		contents[slot] = stack;
	}

	// isItemValidForSlot
	public boolean func_94041_b(int slot, ItemStack stack) {
		return true;
	}
}
