// Stand-in for Forge's ChestGenHooks: only what the mod uses.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.util.WeightedRandomChestContent;

/** Named loot categories, each a list of chest contents and a count range. */
public class ChestGenHooks {
	public static final String DUNGEON_CHEST = "dungeonChest";
	public static final String MINESHAFT_CORRIDOR = "mineshaftCorridor";
	public static final String PYRAMID_DESERTY_CHEST = "pyramidDesertyChest";
	public static final String STRONGHOLD_CORRIDOR = "strongholdCorridor";
	public static final String VILLAGE_BLACKSMITH = "villageBlacksmith";

	private static final Map<String, ChestGenHooks> categories = new HashMap<String, ChestGenHooks>();

	private final List<WeightedRandomChestContent> contents = new ArrayList<WeightedRandomChestContent>();
	private final int countMin;
	private final int countMax;

	public ChestGenHooks(String category, int min, int max) {
		this.countMin = min;
		this.countMax = max;
	}

	public static ChestGenHooks getInfo(String category) {
		ChestGenHooks info = categories.get(category);
		// Categories start empty with fixed count ranges here; Forge fills the vanilla ones with
		// their loot and ranges.
		if (info == null) categories.put(category, info = new ChestGenHooks(category, DUNGEON_CHEST.equals(category) ? 8 : 3, 8));
		return info;
	}

	public static WeightedRandomChestContent[] getItems(String category, Random rand) {
		return getInfo(category).getItems(rand);
	}

	public static int getCount(String category, Random rand) {
		return getInfo(category).getCount(rand);
	}

	public void addItem(WeightedRandomChestContent item) {
		contents.add(item);
	}

	public WeightedRandomChestContent[] getItems(Random rand) {
		// rand is ignored here; Forge lets each item adjust its own entry.
		return contents.toArray(new WeightedRandomChestContent[0]);
	}

	public int getCount(Random rand) {
		return countMin + rand.nextInt(countMax - countMin + 1);
	}
}
