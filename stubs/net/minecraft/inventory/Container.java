// Stand-in for Minecraft's Container: only what the mod uses.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
	// inventorySlots
	public List<Slot> field_75151_b = new ArrayList<Slot>();

	// addSlotToContainer: the slot's number is its place in the list
	protected Slot func_75146_a(Slot slot) {
		slot.field_75222_d = this.field_75151_b.size();
		this.field_75151_b.add(slot);
		return slot;
	}

	// getInventory: the stack of every slot, in order
	public List<ItemStack> func_75138_a() {
		List<ItemStack> stacks = new ArrayList<ItemStack>();
		for (Slot slot : this.field_75151_b)
			stacks.add(slot.func_75211_c());
		return stacks;
	}

	// canInteractWith
	public abstract boolean func_75145_c(EntityPlayer player);

	// transferStackInSlot (shift-click)
	public ItemStack func_82846_b(EntityPlayer player, int index) {
		Slot slot = this.field_75151_b.get(index);
		return slot != null ? slot.func_75211_c() : null;
	}

	// slotClick: mode 1 is a shift-click; mode 0 picks up (button 0 all, 1 half) or puts down
	// (button 0 all, 1 one) against the stack the player holds on the cursor
	public ItemStack func_75144_a(int index, int button, int mode, EntityPlayer player) {
		if (index < 0 || index >= this.field_75151_b.size())
			return null;
		if (mode == 1)
			return this.func_82846_b(player, index);
		if (mode != 0)
			return null;
		Slot slot = this.field_75151_b.get(index);
		InventoryPlayer inv = player.field_71071_by;
		ItemStack held = inv.func_70445_o();
		ItemStack inSlot = slot.func_75211_c();
		ItemStack result = inSlot == null ? null : inSlot.func_77946_l();
		if (inSlot == null) {
			if (held != null && slot.func_75214_a(held)) {
				int n = button == 0 ? held.field_77994_a : 1;
				ItemStack put = held.func_77946_l();
				put.field_77994_a = n;
				held.field_77994_a -= n;
				slot.func_75215_d(put);
			}
		} else if (held == null) {
			int n = button == 0 ? inSlot.field_77994_a : (inSlot.field_77994_a + 1) / 2;
			held = inSlot.func_77946_l();
			held.field_77994_a = n;
			inSlot.field_77994_a -= n;
			slot.func_75215_d(inSlot.field_77994_a == 0 ? null : inSlot);
		} else if (slot.func_75214_a(held)) {
			if (sameKind(held, inSlot)) {
				int n = Math.min(button == 0 ? held.field_77994_a : 1, inSlot.func_77976_d() - inSlot.field_77994_a);
				inSlot.field_77994_a += n;
				held.field_77994_a -= n;
				slot.func_75218_e();
			} else {
				slot.func_75215_d(held);
				held = inSlot;
			}
		}
		inv.func_70437_b(held != null && held.field_77994_a <= 0 ? null : held);
		return result;
	}

	// mergeItemStack: tops up stacks of the same kind in [start, end), then fills the first empty
	// slot that takes it; true when anything moved
	protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		for (int k = 0; k < end - start && stack.field_77994_a > 0; ++k) {
			Slot slot = this.field_75151_b.get(reverse ? end - 1 - k : start + k);
			ItemStack there = slot.func_75211_c();
			if (there != null && sameKind(stack, there) && there.field_77994_a < there.func_77976_d()) {
				int n = Math.min(stack.field_77994_a, there.func_77976_d() - there.field_77994_a);
				there.field_77994_a += n;
				stack.field_77994_a -= n;
				slot.func_75218_e();
				moved = true;
			}
		}
		for (int k = 0; k < end - start && stack.field_77994_a > 0; ++k) {
			Slot slot = this.field_75151_b.get(reverse ? end - 1 - k : start + k);
			if (slot.func_75211_c() == null && slot.func_75214_a(stack)) {
				slot.func_75215_d(stack.func_77946_l());
				stack.field_77994_a = 0;
				moved = true;
			}
		}
		return moved;
	}

	private static boolean sameKind(ItemStack a, ItemStack b) {
		return a.func_77973_b() == b.func_77973_b() && a.func_77960_j() == b.func_77960_j() && a.func_77976_d() > 1;
	}
}
