// Stand-in for Minecraft's ItemArmor: only what the mod uses.
package net.minecraft.item;

import net.minecraft.creativetab.CreativeTabs;

public class ItemArmor extends Item {
	// armorType: 0 helmet, 1 chestplate, 2 leggings, 3 boots
	public final int field_77881_a;
	// damageReduceAmount
	public final int field_77879_b;
	// renderIndex
	public final int field_77880_c;
	// material
	private final ArmorMaterial field_77878_bZ;

	public ItemArmor(ArmorMaterial material, int renderIndex, int armorType) {
		this.field_77878_bZ = material;
		this.field_77881_a = armorType;
		this.field_77880_c = renderIndex;
		this.field_77879_b = material.reductionAmounts[armorType];
		this.func_77656_e(ArmorMaterial.MAX_DAMAGE[armorType] * material.durability);
		this.field_77777_bU = 1;
		this.func_77637_a(CreativeTabs.field_78037_j);
	}

	// getArmorMaterial
	public ArmorMaterial func_82812_d() {
		return this.field_77878_bZ;
	}

	// getItemEnchantability
	public int func_77619_b() {
		return this.field_77878_bZ.enchantability;
	}

	// getColor: only leather has a colour
	public int func_82814_b(ItemStack stack) {
		// The stack is ignored, so a dye colour stored on leather is never read here, unlike
		// vanilla.
		return this.field_77878_bZ == ArmorMaterial.CLOTH ? 10511680 : -1;
	}

	// hasColor
	public boolean func_82816_b_(ItemStack stack) {
		// This is always false here, even for dyed leather, which vanilla reports as coloured.
		return false;
	}

	// ArmorMaterial: a class rather than an enum, so that EnumHelper.addArmorMaterial can make more
	public static class ArmorMaterial {
		static final int[] MAX_DAMAGE = new int[] {11, 16, 15, 13};

		public static final ArmorMaterial CLOTH = new ArmorMaterial("CLOTH", 5, new int[] {1, 3, 2, 1}, 15);
		public static final ArmorMaterial CHAIN = new ArmorMaterial("CHAIN", 15, new int[] {2, 5, 4, 1}, 12);
		public static final ArmorMaterial IRON = new ArmorMaterial("IRON", 15, new int[] {2, 6, 5, 2}, 9);
		public static final ArmorMaterial GOLD = new ArmorMaterial("GOLD", 7, new int[] {2, 5, 3, 1}, 25);
		public static final ArmorMaterial DIAMOND = new ArmorMaterial("DIAMOND", 33, new int[] {3, 8, 6, 3}, 10);

		private final String name;
		final int durability;
		final int[] reductionAmounts;
		final int enchantability;

		public ArmorMaterial(String name, int durability, int[] reductionAmounts, int enchantability) {
			this.name = name;
			this.durability = durability;
			this.reductionAmounts = reductionAmounts;
			this.enchantability = enchantability;
		}

		public String name() {
			return name;
		}

		public String toString() {
			return name;
		}
	}
}
