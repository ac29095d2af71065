// Stand-in for Minecraft's ModifiableAttributeInstance: only what the mod uses.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/** A base value and modifiers by id; the value is base, plus op 0, times (1 + sum of op 1), times each (1 + op 2). */
public class ModifiableAttributeInstance implements IAttributeInstance {
	private final IAttribute attribute;
	private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<UUID, AttributeModifier>();
	private double baseValue;

	/**
	 * Unlike Minecraft, this instance belongs to no attribute map.
	 */
	public ModifiableAttributeInstance(IAttribute attribute) {
		this.attribute = attribute;
		this.baseValue = attribute.func_111110_b();
	}

	public double func_111125_b() {
		return baseValue;
	}

	/**
	 * Unlike Minecraft, no base value or modifier change is reported to a map, so nothing is
	 * flagged for sending to clients.
	 */
	public void func_111128_a(double value) {
		baseValue = value;
	}

	public AttributeModifier func_111127_a(UUID id) {
		return modifiers.get(id);
	}

	public void func_111121_a(AttributeModifier modifier) {
		if (modifiers.containsKey(modifier.func_111167_a())) throw new IllegalArgumentException("Modifier is already applied on this attribute!");
		modifiers.put(modifier.func_111167_a(), modifier);
	}

	public void func_111124_b(AttributeModifier modifier) {
		modifiers.remove(modifier.func_111167_a());
	}

	public double func_111126_e() {
		double added = baseValue;
		for (AttributeModifier m : modifiers.values())
			if (m.func_111169_c() == 0) added += m.func_111164_d();
		double value = added;
		for (AttributeModifier m : modifiers.values())
			if (m.func_111169_c() == 1) value += added * m.func_111164_d();
		for (AttributeModifier m : modifiers.values())
			if (m.func_111169_c() == 2) value *= 1.0D + m.func_111164_d();
		return attribute.func_111109_a(value);
	}
}
