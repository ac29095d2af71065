// Stand-in for Forge's ConfigCategory: only what the mod uses.
package net.minecraftforge.common.config;

import java.util.Map;
import java.util.TreeMap;

public class ConfigCategory {
	final String name;
	String comment;
	final Map<String, Property> properties = new TreeMap<String, Property>();

	ConfigCategory(String name) {
		this.name = name;
	}

	public boolean containsKey(String key) {
		return properties.containsKey(key);
	}

	public Property get(String key) {
		return properties.get(key);
	}
}
