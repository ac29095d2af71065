// Stand-in for Minecraft's Potion: only what the mod uses.
package net.minecraft.potion;

/** A potion type registered in the 256-slot table under its id. */
public class Potion {
	// potionTypes
	public static final Potion[] field_76425_a = new Potion[256];

	// moveSlowdown, confusion, blindness, hunger, weakness, poison
	public static final Potion field_76421_d = new Potion(2, true, 5926017).func_76390_b("potion.moveSlowdown");
	public static final Potion field_76431_k = new Potion(9, true, 5578058).func_76390_b("potion.confusion");
	public static final Potion field_76440_q = new Potion(15, true, 2039587).func_76390_b("potion.blindness");
	public static final Potion field_76438_s = new Potion(17, true, 5797459).func_76390_b("potion.hunger");
	public static final Potion field_76437_t = new Potion(18, true, 4738376).func_76390_b("potion.weakness");
	public static final Potion field_76436_u = new Potion(19, true, 5149489).func_76390_b("potion.poison");

	// id
	public final int field_76415_H;
	private final boolean isBadEffect;
	private final int liquidColor;
	private String name = "";
	private int iconIndex = -1;

	protected Potion(int id, boolean isBadEffect, int liquidColor) {
		// An id already in the table throws here, unlike Minecraft's constructor, which just puts
		// the new potion in that slot.
		if (field_76425_a[id] != null) throw new IllegalArgumentException("Duplicate potion id " + id);
		this.field_76415_H = id;
		this.isBadEffect = isBadEffect;
		this.liquidColor = liquidColor;
		field_76425_a[id] = this;
	}

	// setIconIndex
	protected Potion func_76399_b(int x, int y) {
		this.iconIndex = x + y * 8;
		return this;
	}

	// setPotionName
	public Potion func_76390_b(String name) {
		this.name = name;
		return this;
	}

	// getId
	public int func_76396_c() {
		return field_76415_H;
	}

	public String toString() {
		return "Potion{" + field_76415_H + " " + name + (isBadEffect ? ", bad" : "") + ", colour " + liquidColor + ", icon " + iconIndex + "}";
	}
}
