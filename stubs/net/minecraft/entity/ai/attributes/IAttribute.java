// Stand-in for Minecraft's IAttribute: only what the mod uses.
package net.minecraft.entity.ai.attributes;

public interface IAttribute {
	// getAttributeUnlocalizedName
	String func_111108_a();

	// getDefaultValue
	double func_111110_b();

	// clampValue
	double func_111109_a(double value);
}
