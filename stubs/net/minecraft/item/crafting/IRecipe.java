// Stand-in for Minecraft's IRecipe: only what the mod uses.
package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;

public interface IRecipe {
	// getRecipeOutput
	ItemStack func_77571_b();
}
