// Stand-in for Minecraft's FurnaceRecipes: only what the mod uses.
package net.minecraft.item.crafting;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class FurnaceRecipes {
	private static final FurnaceRecipes instance = new FurnaceRecipes();
	// smeltingList: input to result
	private final Map<ItemStack, ItemStack> field_77604_b = new LinkedHashMap<ItemStack, ItemStack>();

	// smelting
	public static FurnaceRecipes func_77602_a() {
		return instance;
	}

	// func_151393_a: smelt a block (its item, any damage)
	public void func_151393_a(Block input, ItemStack output, float experience) {
		this.func_151396_a(Item.func_150898_a(input), output, experience);
	}

	// func_151396_a: smelt an item (any damage)
	public void func_151396_a(Item input, ItemStack output, float experience) {
		this.func_151394_a(new ItemStack(input, 1, 32767), output, experience);
	}

	// func_151394_a: smelt a stack (the stand-in keeps no experience)
	public void func_151394_a(ItemStack input, ItemStack output, float experience) {
		this.field_77604_b.put(input, output);
	}

	// getSmeltingResult: null when nothing smelts from the stack
	public ItemStack func_151395_a(ItemStack input) {
		for (Map.Entry<ItemStack, ItemStack> e : this.field_77604_b.entrySet()) {
			ItemStack key = e.getKey();
			if (key.func_77973_b() == input.func_77973_b() && (key.func_77960_j() == 32767 || key.func_77960_j() == input.func_77960_j()))
				return e.getValue();
		}
		return null;
	}
}
