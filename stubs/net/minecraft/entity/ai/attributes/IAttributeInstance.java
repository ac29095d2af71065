// Stand-in for Minecraft's IAttributeInstance: only what the mod uses.
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

public interface IAttributeInstance {
	// getBaseValue
	double func_111125_b();

	// setBaseValue
	void func_111128_a(double value);

	// getModifier
	AttributeModifier func_111127_a(UUID id);

	// applyModifier
	void func_111121_a(AttributeModifier modifier);

	// removeModifier
	void func_111124_b(AttributeModifier modifier);

	// getAttributeValue
	double func_111126_e();
}
