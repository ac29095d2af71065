// Stand-in for Minecraft's WeightedRandomChestContent: only what the mod uses.
package net.minecraft.util;

import java.util.Arrays;
import java.util.Random;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class WeightedRandomChestContent extends WeightedRandom.Item {
	// theItemId, theMinimumChanceToGenerateItem, theMaximumChanceToGenerateItem
	public ItemStack field_76297_b;
	public int field_76295_d;
	public int field_76296_c;

	public WeightedRandomChestContent(ItemStack stack, int min, int max, int weight) {
		super(weight);
		this.field_76297_b = stack;
		this.field_76295_d = min;
		this.field_76296_c = max;
	}

	// generateChestContents: count weighted picks, each min..max items put in random slots
	public static void func_76293_a(Random rand, WeightedRandomChestContent[] contents, IInventory inventory, int count) {
		for (int i = 0; i < count; ++i) {
			WeightedRandomChestContent c = (WeightedRandomChestContent) WeightedRandom.func_76271_a(rand, Arrays.asList(contents));
			// A list whose weights add up to zero or less ends the filling here. In Minecraft the
			// weighted pick fails on such a list instead.
			if (c == null)
				return;
			int n = c.field_76295_d + rand.nextInt(c.field_76296_c - c.field_76295_d + 1);
			while (n > 0) {
				ItemStack stack = c.field_76297_b.func_77946_l();
				stack.field_77994_a = Math.min(n, stack.func_77976_d());
				n -= stack.field_77994_a;
				inventory.func_70299_a(rand.nextInt(inventory.func_70302_i_()), stack);
			}
		}
	}
}
