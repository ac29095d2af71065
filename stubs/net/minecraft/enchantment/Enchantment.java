// Stand-in for Minecraft's Enchantment: only what the mod uses.
package net.minecraft.enchantment;

public class Enchantment {
	// enchantmentsList: by id
	public static final Enchantment[] field_77331_b = new Enchantment[256];

	// sharpness, smite, baneOfArthropods, knockback, fireAspect, power, punch, flame, infinity
	public static final Enchantment field_77338_j = new Enchantment(16, 5);
	public static final Enchantment field_77339_k = new Enchantment(17, 5);
	public static final Enchantment field_77336_l = new Enchantment(18, 5);
	public static final Enchantment field_77337_m = new Enchantment(19, 2);
	public static final Enchantment field_77334_n = new Enchantment(20, 2);
	public static final Enchantment field_77345_t = new Enchantment(48, 5);
	public static final Enchantment field_77344_u = new Enchantment(49, 2);
	public static final Enchantment field_77343_v = new Enchantment(50, 1);
	public static final Enchantment field_77342_w = new Enchantment(51, 1);

	// effectId
	public final int field_77352_x;
	private final int maxLevel;

	protected Enchantment(int id, int maxLevel) {
		this.field_77352_x = id;
		this.maxLevel = maxLevel;
		field_77331_b[id] = this;
	}

	// getMinLevel
	public int func_77319_d() {
		return 1;
	}

	// getMaxLevel
	public int func_77325_b() {
		return this.maxLevel;
	}
}
