// Stand-in for Minecraft's WeightedRandom: only what the mod uses.
package net.minecraft.util;

import java.util.Collection;
import java.util.Random;

public class WeightedRandom {
	// getRandomItem: each entry is picked with a chance proportional to its weight
	public static WeightedRandom.Item func_76271_a(Random rand, Collection<? extends WeightedRandom.Item> items) {
		int total = 0;
		for (WeightedRandom.Item item : items)
			total += item.field_76292_a;
		if (total <= 0)
			return null;
		int pick = rand.nextInt(total);
		for (WeightedRandom.Item item : items) {
			pick -= item.field_76292_a;
			if (pick < 0)
				return item;
		}
		return null;
	}

	public static class Item {
		// itemWeight
		public int field_76292_a;

		public Item(int weight) {
			this.field_76292_a = weight;
		}
	}
}
