// Stand-in for Minecraft's ShapelessRecipes: only what the mod uses.
package net.minecraft.item.crafting;

import java.util.List;

import net.minecraft.item.ItemStack;

public class ShapelessRecipes implements IRecipe {
	// recipeOutput
	private final ItemStack field_77580_a;
	// recipeItems
	public final List<ItemStack> field_77579_b;

	public ShapelessRecipes(ItemStack output, List<ItemStack> items) {
		this.field_77580_a = output;
		this.field_77579_b = items;
	}

	public ItemStack func_77571_b() {
		return this.field_77580_a;
	}
}
