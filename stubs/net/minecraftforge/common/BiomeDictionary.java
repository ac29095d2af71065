// Stand-in for Forge's BiomeDictionary: only what the mod uses.
package net.minecraftforge.common;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.world.biome.BiomeGenBase;

/** Biomes tagged with types; registerAllBiomes gives the untagged ones a type from their climate. */
public class BiomeDictionary {
	public enum Type {
		HOT, WET, FOREST, PLAINS, HILLS, SNOWY
	}

	private static final Map<BiomeGenBase, Set<Type>> types = new HashMap<BiomeGenBase, Set<Type>>();

	public static boolean registerBiomeType(BiomeGenBase biome, Type... list) {
		Set<Type> set = types.get(biome);
		if (set == null) types.put(biome, set = EnumSet.noneOf(Type.class));
		for (Type t : list)
			set.add(t);
		return true;
	}

	public static boolean isBiomeRegistered(BiomeGenBase biome) {
		return types.containsKey(biome);
	}

	public static Type[] getTypesForBiome(BiomeGenBase biome) {
		Set<Type> set = types.get(biome);
		// An unregistered biome gives an empty array here; Forge first guesses and registers its
		// types.
		return set == null ? new Type[0] : set.toArray(new Type[0]);
	}

	public static void registerAllBiomes() {
		for (BiomeGenBase biome : BiomeGenBase.func_150565_n()) {
			if (biome == null || isBiomeRegistered(biome)) continue;
			float t = biome.func_150564_a(0, 64, 0);
			registerBiomeType(biome, t < 0.15F ? Type.SNOWY : t > 1.0F ? Type.HOT : biome.func_76736_e() ? Type.WET : Type.PLAINS);
		}
	}
}
