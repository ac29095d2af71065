// Stand-in for Minecraft's BaseAttributeMap: only what the mod uses.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

/** The attributes an entity has, by attribute. */
public class BaseAttributeMap {
	private final Map<IAttribute, IAttributeInstance> instances = new LinkedHashMap<IAttribute, IAttributeInstance>();

	// getAttributeInstance: null when not registered
	public IAttributeInstance func_111151_a(IAttribute attribute) {
		return instances.get(attribute);
	}

	// registerAttribute: registering one twice hands back the first instance
	public IAttributeInstance func_111150_b(IAttribute attribute) {
		IAttributeInstance inst = instances.get(attribute);
		if (inst == null) {
			inst = new ModifiableAttributeInstance(attribute);
			instances.put(attribute, inst);
		}
		return inst;
	}
}
