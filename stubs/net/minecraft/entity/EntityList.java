// Stand-in for Minecraft's EntityList: only what the mod uses.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** The entity registry: names, ids and classes both ways, and the spawn egg colours by id. */
public class EntityList {
	// stringToClassMapping
	public static Map<String, Class> field_75625_b = new HashMap<String, Class>();
	// classToStringMapping
	public static Map<Class, String> field_75626_c = new HashMap<Class, String>();
	// IDtoClassMapping
	public static Map<Integer, Class> field_75623_d = new HashMap<Integer, Class>();
	// entityEggs
	public static HashMap<Integer, EntityEggInfo> field_75627_a = new LinkedHashMap<Integer, EntityEggInfo>();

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
