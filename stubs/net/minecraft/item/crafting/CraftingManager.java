// Stand-in for Minecraft's CraftingManager: only what the mod uses.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class CraftingManager {
	private static final CraftingManager instance = new CraftingManager();
	// recipes
	private final List<IRecipe> field_77597_b = new ArrayList<IRecipe>();

	// getInstance
	public static CraftingManager func_77594_a() {
		return instance;
	}

	// getRecipeList
	public List<IRecipe> func_77592_b() {
		return this.field_77597_b;
	}

	// addRecipe (GameRegistry.addRecipe): pattern rows (or one String[]), then a character and
	// its Item, Block or ItemStack for each key
	public ShapedRecipes func_92103_a(ItemStack output, Object... params) {
		String pattern = "";
		int i = 0, width = 0, height = 0;
		if (params[i] instanceof String[]) {
			for (String row : (String[]) params[i++]) {
				++height;
				width = row.length();
				pattern += row;
			}
		} else {
			while (params[i] instanceof String) {
				String row = (String) params[i++];
				++height;
				width = row.length();
				pattern += row;
			}
		}
		Map<Character, ItemStack> keys = new HashMap<Character, ItemStack>();
		for (; i < params.length; i += 2)
			keys.put((Character) params[i], stackOf(params[i + 1], 32767));
		ItemStack[] items = new ItemStack[width * height];
		for (int j = 0; j < items.length; ++j) {
			ItemStack key = keys.get(pattern.charAt(j));
			items[j] = key == null ? null : key.func_77946_l();
		}
		ShapedRecipes recipe = new ShapedRecipes(width, height, items, output);
		this.field_77597_b.add(recipe);
		return recipe;
	}

	// addShapelessRecipe (GameRegistry.addShapelessRecipe)
	public void func_77596_b(ItemStack output, Object... params) {
		List<ItemStack> items = new ArrayList<ItemStack>();
		for (Object param : params)
			items.add(stackOf(param, 0));
		this.field_77597_b.add(new ShapelessRecipes(output, items));
	}

	// an ingredient as a stack; a block in a shaped recipe takes any damage (32767)
	private static ItemStack stackOf(Object o, int blockDamage) {
		if (o instanceof ItemStack)
			return ((ItemStack) o).func_77946_l();
		if (o instanceof Item)
			return new ItemStack((Item) o);
		if (o instanceof Block)
			return new ItemStack((Block) o, 1, blockDamage);
		throw new IllegalArgumentException("Invalid recipe ingredient: " + o);
	}
}
