// Stand-in for FML's EntityRegistry: only what the mod uses.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.StandInLoader;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.world.biome.BiomeGenBase;

public class EntityRegistry {
	public record EntityRegistration(Class<? extends Entity> entityClass, String name, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {}

	/** Every mod entity, in registration order. */
	public static final List<EntityRegistration> registrations = new ArrayList<EntityRegistration>();

	public static void registerModEntity(Class<? extends Entity> entityClass, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
		registrations.add(new EntityRegistration(entityClass, entityName, id, mod, trackingRange, updateFrequency, sendsVelocityUpdates));
		// EntityList knows the class by "modid.name"
		if (!EntityList.field_75626_c.containsKey(entityClass)) {
			String name = StandInLoader.modId + "." + entityName;
			EntityList.field_75626_c.put(entityClass, name);
			EntityList.field_75625_b.put(name, entityClass);
		}
	}

	/** Adds a spawn entry for the class to each biome's list for the creature type. */
	@SuppressWarnings("unchecked")
	public static void addSpawn(Class<? extends Entity> entityClass, int weightedProb, int min, int max, EnumCreatureType typeOfCreature, BiomeGenBase... biomes) {
		for (BiomeGenBase biome : biomes)
			biome.func_76747_a(typeOfCreature).add(new BiomeGenBase.SpawnListEntry(entityClass, weightedProb, min, max));
	}
}
