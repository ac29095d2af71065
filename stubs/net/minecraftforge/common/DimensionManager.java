// Stand-in for Forge's DimensionManager: only what the mod uses.
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;

/**
 * Provider types and dimensions; getWorld makes a dimension's World from its provider type on
 * first use. Provider type 0 and dimension 0 are the plain overworld.
 */
public class DimensionManager {
	private static final Map<Integer, Class<? extends WorldProvider>> providers = new HashMap<Integer, Class<? extends WorldProvider>>();
	private static final Map<Integer, Integer> dimensions = new TreeMap<Integer, Integer>();
	private static final Map<Integer, World> worlds = new HashMap<Integer, World>();

	static {
		registerProviderType(0, WorldProvider.class, true);
		registerDimension(0, 0);
	}

	public static boolean registerProviderType(int id, Class<? extends WorldProvider> provider, boolean keepLoaded) {
		if (providers.containsKey(id)) return false;
		providers.put(id, provider);
		return true;
	}

	public static void registerDimension(int id, int providerType) {
		if (!providers.containsKey(providerType))
			throw new IllegalArgumentException("Failed to register dimension for id " + id + ", provider type " + providerType + " does not exist");
		if (dimensions.containsKey(id))
			throw new IllegalArgumentException("Failed to register dimension for id " + id + ", One is already registered");
		dimensions.put(id, providerType);
	}

	public static boolean isDimensionRegistered(int dim) {
		return dimensions.containsKey(dim);
	}

	public static int getProviderType(int dim) {
		if (!dimensions.containsKey(dim)) throw new IllegalArgumentException("Could not get provider type for dimension " + dim + ", does not exist");
		return dimensions.get(dim);
	}

	public static int[] getStaticDimensionIDs() {
		int[] ids = new int[dimensions.size()];
		int i = 0;
		for (int id : dimensions.keySet())
			ids[i++] = id;
		return ids;
	}

	public static WorldProvider createProviderFor(int dim) {
		try {
			WorldProvider provider = providers.get(getProviderType(dim)).newInstance();
			provider.setDimension(dim);
			return provider;
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("No WorldProvider bound for dimension " + dim, e);
		}
	}

	/** Installs a world as the dimension's (the start and tests use it for their worlds). */
	public static void setWorld(int dim, World world) {
		if (world == null) worlds.remove(dim);
		else worlds.put(dim, world);
	}

	/** The worlds made or set so far. */
	public static World[] getWorlds() {
		return worlds.values().toArray(new World[0]);
	}

	/** The dimension's world, made on first use; null for an unregistered dimension. */
	public static World getWorld(int dim) {
		World world = worlds.get(dim);
		if (world == null && isDimensionRegistered(dim)) worlds.put(dim, world = new World(createProviderFor(dim)));
		return world;
	}
}
