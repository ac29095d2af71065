// Stand-in for Minecraft's RegistryNamespaced: only what the mod uses.
package net.minecraft.util;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class RegistryNamespaced {
	private final Map<String, Object> byName = new LinkedHashMap<String, Object>();
	private final Map<Object, String> names = new HashMap<Object, String>();
	private final Map<Integer, Object> byId = new HashMap<Integer, Object>();
	private final Map<Object, Integer> ids = new HashMap<Object, Integer>();

	private static String namespaced(String name) {
		return name.indexOf(':') < 0 ? "minecraft:" + name : name;
	}

	// addObject
	public void func_148756_a(int id, String name, Object obj) {
		name = namespaced(name);
		byName.put(name, obj);
		names.put(obj, name);
		byId.put(id, obj);
		ids.put(obj, id);
	}

	// getObject: a name without a domain is looked up in "minecraft"
	public Object func_82594_a(String name) {
		return name == null ? null : byName.get(namespaced(name));
	}

	// getNameForObject
	public String func_148750_c(Object obj) {
		return names.get(obj);
	}

	// getIDForObject: -1 when absent
	public int func_148757_b(Object obj) {
		Integer id = ids.get(obj);
		return id == null ? -1 : id;
	}

	// getObjectById
	public Object func_148754_a(int id) {
		return byId.get(id);
	}

	// containsKey
	public boolean func_148741_d(String name) {
		return byName.containsKey(namespaced(name));
	}

	// getKeys
	public Set<String> func_148742_b() {
		return byName.keySet();
	}
}
