// Stand-in for Minecraft's ShapedRecipes: only what the mod uses.
package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;

public class ShapedRecipes implements IRecipe {
	// recipeWidth, recipeHeight
	public final int field_77576_b;
	public final int field_77577_c;
	// recipeItems: row by row, null for an empty cell
	public final ItemStack[] field_77574_d;
	// recipeOutput
	private final ItemStack field_77575_e;

	public ShapedRecipes(int width, int height, ItemStack[] items, ItemStack output) {
		this.field_77576_b = width;
		this.field_77577_c = height;
		this.field_77574_d = items;
		this.field_77575_e = output;
	}

	public ItemStack func_77571_b() {
		return this.field_77575_e;
	}
}
