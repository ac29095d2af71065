package alvaren.inventory;

import java.util.Arrays;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/**
 * Inventory carried by an entity. Empty slots are null. Every change through the IInventory
 * methods sets inventoryChanged; nothing here clears it.
 */
public class inventoryEntity implements IInventory {

	public ItemStack[] inventory;
	public boolean inventoryChanged = false;
	private Entity owner;

	public inventoryEntity(Entity owner, int size) {
		this.owner = owner;
		this.inventory = new ItemStack[size];
	}

	public int func_70302_i_() {
		return this.inventory.length;
	}

	public ItemStack func_70301_a(int slot) {
		return this.inventory[slot];
	}

	/**
	 * Takes up to amount items from the slot; a slot taken empty becomes null.
	 */
	public ItemStack func_70298_a(int slot, int amount) {
		if (this.inventory[slot] == null) return null;

		ItemStack taken;

		if (this.inventory[slot].field_77994_a <= amount) {
			taken = this.inventory[slot];
			this.inventory[slot] = null;
		} else {
			taken = this.inventory[slot].func_77979_a(amount);
		}

		this.func_70296_d();
		return taken;
	}

	public ItemStack func_70304_b(int slot) {
		ItemStack itemStack = this.inventory[slot];
		this.inventory[slot] = null;
		return itemStack;
	}

	public void func_70299_a(int slot, ItemStack itemStack) {
		this.inventory[slot] = itemStack;

		if (itemStack != null && itemStack.field_77994_a > this.func_70297_j_()) {
			itemStack.field_77994_a = this.func_70297_j_();
		}

		this.func_70296_d();
	}

	public String func_145825_b() {
		return "inventoryEntity";
	}

	public boolean func_145818_k_() {
		return false;
	}

	public int func_70297_j_() {
		return 64;
	}

	public void func_70296_d() {
		this.inventoryChanged = true;
	}

	/**
	 * Only while the owner lives and the player stands within 8 blocks of it.
	 */
	public boolean func_70300_a(EntityPlayer player) {
		return !this.owner.field_70128_L && player.func_70068_e(this.owner) <= 64.0D;
	}

	public void func_70295_k_() {
	}

	public void func_70305_f() {
	}

	public boolean func_94041_b(int slot, ItemStack itemStack) {
		return true;
	}

	/**
	 * Drops every stack at the owner and empties the slots.
	 */
	public void dropAllItems() {
		for (int slot = 0; slot < this.inventory.length; slot++) {
			if (this.inventory[slot] != null) {
				this.owner.func_70099_a(this.inventory[slot], 0.0F);
				this.inventory[slot] = null;
			}
		}

		this.func_70296_d();
	}

	/**
	 * Appends one compound per filled slot, with the slot number in "Slot".
	 */
	public NBTTagList writeToNBT(NBTTagList tagList) {
		for (int slot = 0; slot < this.inventory.length; slot++) {
			if (this.inventory[slot] != null) {
				NBTTagCompound tag = new NBTTagCompound();
				tag.func_74774_a("Slot", (byte)slot);
				this.inventory[slot].func_77955_b(tag);
				tagList.func_74742_a(tag);
			}
		}

		return tagList;
	}

	/**
	 * Empties the slots, then fills those named in the list. Slots beyond the size are skipped.
	 */
	public void readFromNBT(NBTTagList tagList) {
		Arrays.fill(this.inventory, null);

		for (int i = 0; i < tagList.func_74745_c(); i++) {
			NBTTagCompound tag = tagList.func_150305_b(i);
			int slot = tag.func_74771_c("Slot") & 255;

			if (slot < this.inventory.length) {
				this.inventory[slot] = ItemStack.func_77949_a(tag);
			}
		}
	}
}
