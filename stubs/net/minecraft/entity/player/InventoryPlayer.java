// Stand-in for Minecraft's InventoryPlayer: only what the mod uses.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

// slots 0-35 main (0-8 hotbar), 36-39 armour (boots to helmet)
public class InventoryPlayer implements IInventory {
	// mainInventory
	public ItemStack[] field_70462_a = new ItemStack[36];
	// armorInventory
	public ItemStack[] field_70460_b = new ItemStack[4];
	// currentItem
	public int field_70461_c;
	// player
	public EntityPlayer field_70458_d;

	private ItemStack cursorStack;

	public InventoryPlayer(EntityPlayer player) {
		this.field_70458_d = player;
	}

	// getCurrentItem
	public ItemStack func_70448_g() {
		return this.field_70461_c >= 0 && this.field_70461_c < 9 ? this.field_70462_a[this.field_70461_c] : null;
	}

	private int slotOf(Item item) {
		for (int i = 0; i < this.field_70462_a.length; ++i) {
			if (this.field_70462_a[i] != null && this.field_70462_a[i].func_77973_b() == item) {
				return i;
			}
		}
		return -1;
	}

	// hasItem
	public boolean func_146028_b(Item item) {
		return this.slotOf(item) >= 0;
	}

	// consumeInventoryItem: takes one of the item
	public boolean func_146026_a(Item item) {
		int i = this.slotOf(item);
		if (i < 0) {
			return false;
		}
		if (--this.field_70462_a[i].field_77994_a <= 0) {
			this.field_70462_a[i] = null;
		}
		return true;
	}

	// addItemStackToInventory: merges into like stacks, then empty slots; true when all of it fits
	public boolean func_70441_a(ItemStack stack) {
		if (stack == null || stack.field_77994_a <= 0) {
			return false;
		}
		for (int i = 0; i < this.field_70462_a.length && stack.field_77994_a > 0; ++i) {
			ItemStack s = this.field_70462_a[i];
			if (s != null && s.func_77969_a(stack) && s.field_77994_a < s.func_77976_d()) {
				int moved = Math.min(stack.field_77994_a, s.func_77976_d() - s.field_77994_a);
				s.field_77994_a += moved;
				stack.field_77994_a -= moved;
			}
		}
		for (int i = 0; i < this.field_70462_a.length && stack.field_77994_a > 0; ++i) {
			if (this.field_70462_a[i] == null) {
				this.field_70462_a[i] = stack.func_77946_l();
				stack.field_77994_a = 0;
			}
		}
		return stack.field_77994_a == 0;
	}

	// damageArmor: each armour piece loses a quarter of the damage, at least 1
	public void func_70449_g(float damage) {
		int amount = Math.max(1, (int) (damage / 4.0F));
		for (int i = 0; i < this.field_70460_b.length; ++i) {
			ItemStack s = this.field_70460_b[i];
			if (s != null && s.func_77973_b() instanceof ItemArmor) {
				s.func_77972_a(amount, this.field_70458_d);
				if (s.field_77994_a <= 0) {
					this.field_70460_b[i] = null;
				}
			}
		}
	}

	// getItemStack: the stack held on the cursor
	public ItemStack func_70445_o() {
		return this.cursorStack;
	}

	// setItemStack
	public void func_70437_b(ItemStack stack) {
		this.cursorStack = stack;
	}

	// getSizeInventory
	public int func_70302_i_() {
		return this.field_70462_a.length + this.field_70460_b.length;
	}

	// getStackInSlot
	public ItemStack func_70301_a(int slot) {
		return slot < 36 ? this.field_70462_a[slot] : this.field_70460_b[slot - 36];
	}

	// setInventorySlotContents
	public void func_70299_a(int slot, ItemStack stack) {
		if (slot < 36) {
			this.field_70462_a[slot] = stack;
		} else {
			this.field_70460_b[slot - 36] = stack;
		}
	}

	// markDirty
	public void func_70296_d() {
	}

	// isItemValidForSlot
	public boolean func_94041_b(int slot, ItemStack stack) {
		return true;
	}
}
