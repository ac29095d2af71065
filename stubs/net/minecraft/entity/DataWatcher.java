// Stand-in for Minecraft's DataWatcher: only what the mod uses.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

/** Typed slots by id, as the host keeps them; nothing is sent anywhere. */
public class DataWatcher {
	private final Entity owner;
	private final Map<Integer, Object> slots = new HashMap<Integer, Object>();

	public DataWatcher(Entity owner) {
		this.owner = owner;
	}

	// addObject
	public void func_75682_a(int id, Object value) {
		if (id > 31) throw new IllegalArgumentException("Data value id is too big with " + id + "! (Max is 31)");
		if (slots.containsKey(id)) throw new IllegalArgumentException("Duplicate id value for " + id + "!");
		slots.put(id, value);
	}

	// getWatchableObjectByte
	public byte func_75683_a(int id) {
		return (Byte) get(id);
	}

	// getWatchableObjectFloat
	public float func_111145_d(int id) {
		return (Float) get(id);
	}

	// getWatchableObjectString
	public String func_75681_e(int id) {
		return (String) get(id);
	}

	// updateObject
	public void func_75692_b(int id, Object value) {
		get(id);
		slots.put(id, value);
	}

	private Object get(int id) {
		if (!slots.containsKey(id)) throw new NullPointerException("No watcher slot " + id + " on " + owner.getClass().getSimpleName());
		return slots.get(id);
	}
}
