// Stand-in for Minecraft's EntityList: only what the mod uses.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.World;

/** The entity registry: names, ids and classes both ways, and the spawn egg colours by id. */
public class EntityList {
	private static final Map<String, Class> stringToClass = new HashMap<String, Class>();
	// classToStringMapping
	public static Map<Class, String> field_75626_c = new HashMap<Class, String>();
	// IDtoClassMapping
	public static Map<Integer, Class> field_75623_d = new HashMap<Integer, Class>();
	// entityEggs
	public static HashMap<Integer, EntityEggInfo> field_75627_a = new LinkedHashMap<Integer, EntityEggInfo>();

	// addMapping: what a global entity id registration does
	public static void func_75618_a(Class entityClass, String name, int id) {
		if (field_75623_d.containsKey(id)) throw new IllegalArgumentException("ID is already registered: " + id);
		stringToClass.put(name, entityClass);
		field_75626_c.put(entityClass, name);
		field_75623_d.put(id, entityClass);
	}

	// createEntityByName: through the class's (World) constructor
	public static Entity func_75620_a(String name, World world) {
		Class cls = stringToClass.get(name);
		if (cls == null) return null;
		try {
			return (Entity) cls.getConstructor(World.class).newInstance(world);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("Cannot create entity " + name, e);
		}
	}

	// getEntityString
	public static String func_75621_b(Entity entity) {
		return field_75626_c.get(entity.getClass());
	}

	// getClassFromID
	public static Class func_75617_a(int id) {
		return field_75623_d.get(id);
	}

	public static class EntityEggInfo {
		// spawnedID, primaryColor, secondaryColor
		public final int field_75611_a;
		public final int field_75609_b;
		public final int field_75610_c;

		public EntityEggInfo(int id, int primaryColor, int secondaryColor) {
			this.field_75611_a = id;
			this.field_75609_b = primaryColor;
			this.field_75610_c = secondaryColor;
		}
	}
}
