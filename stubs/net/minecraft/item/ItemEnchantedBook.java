// Stand-in for Minecraft's ItemEnchantedBook: only what the mod uses.
package net.minecraft.item;

import net.minecraft.enchantment.EnchantmentData;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class ItemEnchantedBook extends Item {
	public ItemEnchantedBook() {
		this.field_77777_bU = 1;
	}

	// func_92110_g: the enchantments the book stores ("StoredEnchantments")
	public NBTTagList func_92110_g(ItemStack stack) {
		return stack.field_77990_d == null ? new NBTTagList() : stack.field_77990_d.func_150295_c("StoredEnchantments", 10);
	}

	// getEnchantedItemStack: a book storing the one enchantment
	public ItemStack func_92111_a(EnchantmentData data) {
		ItemStack stack = new ItemStack(this);
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74777_a("id", (short) data.field_76302_b.field_77352_x);
		tag.func_74777_a("lvl", (short) data.field_76303_c);
		NBTTagList list = new NBTTagList();
		list.func_74742_a(tag);
		stack.field_77990_d = new NBTTagCompound();
		stack.field_77990_d.func_74782_a("StoredEnchantments", list);
		return stack;
	}
}
