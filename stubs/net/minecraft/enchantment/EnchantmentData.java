// Stand-in for Minecraft's EnchantmentData: only what the mod uses.
package net.minecraft.enchantment;

public class EnchantmentData {
	// enchantmentobj, enchantmentLevel
	public final Enchantment field_76302_b;
	public final int field_76303_c;

	public EnchantmentData(Enchantment enchantment, int level) {
		this.field_76302_b = enchantment;
		this.field_76303_c = level;
	}
}
