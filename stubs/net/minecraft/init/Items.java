// Stand-in for Minecraft's Items: only what the mod uses.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemBucket;
import net.minecraft.item.ItemCoal;
import net.minecraft.item.ItemEnchantedBook;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemSword;

// The vanilla items the mod reads, each registered in Item.field_150901_e under its vanilla name
// (ids from 256 in the order below).
public class Items {
	/**
	 * Ids are handed out one by one from 256 in declaration order, so most numeric ids differ from
	 * vanilla's: iron_pickaxe gets 256 here but 257 in vanilla, and apple gets 257 here but 260 in
	 * vanilla.
	 */
	private static int nextId = 256;

	// iron_pickaxe
	public static final ItemPickaxe field_151035_b = reg("iron_pickaxe", new ItemPickaxe(Item.ToolMaterial.IRON));
	// apple
	public static final ItemFood field_151034_e = reg("apple", new ItemFood(4, 0.3F, false));
	// bow
	public static final ItemBow field_151031_f = reg("bow", new ItemBow());
	// arrow
	public static final Item field_151032_g = reg("arrow", new Item());
	// coal
	public static final ItemCoal field_151044_h = reg("coal", new ItemCoal());
	// diamond
	public static final Item field_151045_i = reg("diamond", new Item());
	// iron_ingot
	public static final Item field_151042_j = reg("iron_ingot", new Item());
	// gold_ingot
	public static final Item field_151043_k = reg("gold_ingot", new Item());
	// iron_sword
	public static final ItemSword field_151040_l = reg("iron_sword", new ItemSword(Item.ToolMaterial.IRON));
	// wooden_sword
	public static final ItemSword field_151041_m = reg("wooden_sword", new ItemSword(Item.ToolMaterial.WOOD));
	// wooden_pickaxe
	public static final ItemPickaxe field_151039_o = reg("wooden_pickaxe", new ItemPickaxe(Item.ToolMaterial.WOOD));
	// stone_sword
	public static final ItemSword field_151052_q = reg("stone_sword", new ItemSword(Item.ToolMaterial.STONE));
	// stone_pickaxe
	public static final ItemPickaxe field_151050_s = reg("stone_pickaxe", new ItemPickaxe(Item.ToolMaterial.STONE));
	// diamond_sword
	public static final ItemSword field_151048_u = reg("diamond_sword", new ItemSword(Item.ToolMaterial.EMERALD));
	// diamond_pickaxe
	public static final ItemPickaxe field_151046_w = reg("diamond_pickaxe", new ItemPickaxe(Item.ToolMaterial.EMERALD));
	// stick
	public static final Item field_151055_y = reg("stick", new Item());
	// golden_sword
	public static final ItemSword field_151010_B = reg("golden_sword", new ItemSword(Item.ToolMaterial.GOLD));
	// golden_pickaxe
	public static final ItemPickaxe field_151005_D = reg("golden_pickaxe", new ItemPickaxe(Item.ToolMaterial.GOLD));
	// string
	public static final Item field_151007_F = reg("string", new Item());
	// gunpowder
	public static final Item field_151016_H = reg("gunpowder", new Item());
	// wheat_seeds
	public static final Item field_151014_N = reg("wheat_seeds", new Item());
	// wheat
	public static final Item field_151015_O = reg("wheat", new Item());
	// leather_helmet
	public static final ItemArmor field_151024_Q = reg("leather_helmet", new ItemArmor(ItemArmor.ArmorMaterial.CLOTH, 0, 0));
	// leather_chestplate
	public static final ItemArmor field_151027_R = reg("leather_chestplate", new ItemArmor(ItemArmor.ArmorMaterial.CLOTH, 0, 1));
	// leather_leggings
	public static final ItemArmor field_151026_S = reg("leather_leggings", new ItemArmor(ItemArmor.ArmorMaterial.CLOTH, 0, 2));
	// leather_boots
	public static final ItemArmor field_151021_T = reg("leather_boots", new ItemArmor(ItemArmor.ArmorMaterial.CLOTH, 0, 3));
	// chainmail_helmet
	public static final ItemArmor field_151020_U = reg("chainmail_helmet", new ItemArmor(ItemArmor.ArmorMaterial.CHAIN, 1, 0));
	// chainmail_chestplate
	public static final ItemArmor field_151023_V = reg("chainmail_chestplate", new ItemArmor(ItemArmor.ArmorMaterial.CHAIN, 1, 1));
	// chainmail_leggings
	public static final ItemArmor field_151022_W = reg("chainmail_leggings", new ItemArmor(ItemArmor.ArmorMaterial.CHAIN, 1, 2));
	// chainmail_boots
	public static final ItemArmor field_151029_X = reg("chainmail_boots", new ItemArmor(ItemArmor.ArmorMaterial.CHAIN, 1, 3));
	// iron_helmet
	public static final ItemArmor field_151028_Y = reg("iron_helmet", new ItemArmor(ItemArmor.ArmorMaterial.IRON, 2, 0));
	// iron_chestplate
	public static final ItemArmor field_151030_Z = reg("iron_chestplate", new ItemArmor(ItemArmor.ArmorMaterial.IRON, 2, 1));
	// iron_leggings
	public static final ItemArmor field_151165_aa = reg("iron_leggings", new ItemArmor(ItemArmor.ArmorMaterial.IRON, 2, 2));
	// iron_boots
	public static final ItemArmor field_151167_ab = reg("iron_boots", new ItemArmor(ItemArmor.ArmorMaterial.IRON, 2, 3));
	// diamond_helmet
	public static final ItemArmor field_151161_ac = reg("diamond_helmet", new ItemArmor(ItemArmor.ArmorMaterial.DIAMOND, 3, 0));
	// diamond_chestplate
	public static final ItemArmor field_151163_ad = reg("diamond_chestplate", new ItemArmor(ItemArmor.ArmorMaterial.DIAMOND, 3, 1));
	// diamond_leggings
	public static final ItemArmor field_151173_ae = reg("diamond_leggings", new ItemArmor(ItemArmor.ArmorMaterial.DIAMOND, 3, 2));
	// diamond_boots
	public static final ItemArmor field_151175_af = reg("diamond_boots", new ItemArmor(ItemArmor.ArmorMaterial.DIAMOND, 3, 3));
	// golden_helmet
	public static final ItemArmor field_151169_ag = reg("golden_helmet", new ItemArmor(ItemArmor.ArmorMaterial.GOLD, 4, 0));
	// golden_chestplate
	public static final ItemArmor field_151171_ah = reg("golden_chestplate", new ItemArmor(ItemArmor.ArmorMaterial.GOLD, 4, 1));
	// golden_leggings
	public static final ItemArmor field_151149_ai = reg("golden_leggings", new ItemArmor(ItemArmor.ArmorMaterial.GOLD, 4, 2));
	// golden_boots
	public static final ItemArmor field_151151_aj = reg("golden_boots", new ItemArmor(ItemArmor.ArmorMaterial.GOLD, 4, 3));
	// flint
	public static final Item field_151145_ak = reg("flint", new Item());
	// bucket
	public static final ItemBucket field_151133_ar = (ItemBucket) reg("bucket", new ItemBucket(Blocks.field_150350_a).func_77625_d(16));
	// water_bucket
	public static final ItemBucket field_151131_as = (ItemBucket) reg("water_bucket", new ItemBucket(Blocks.field_150355_j).func_77642_a(field_151133_ar));
	// saddle
	public static final Item field_151141_av = reg("saddle", new Item().func_77625_d(1));
	// redstone
	public static final Item field_151137_ax = reg("redstone", new Item());
	// leather
	public static final Item field_151116_aA = reg("leather", new Item());
	// milk_bucket
	public static final Item field_151117_aB = reg("milk_bucket", new Item().func_77625_d(1).func_77642_a(field_151133_ar));
	// clay_ball
	public static final Item field_151119_aD = reg("clay_ball", new Item());
	// book
	public static final Item field_151122_aG = reg("book", new Item());
	// slime_ball
	public static final Item field_151123_aH = reg("slime_ball", new Item());
	// egg
	public static final Item field_151110_aK = reg("egg", new Item().func_77625_d(16));
	// fish
	public static final ItemFood field_151115_aP = reg("fish", new ItemFood(2, 0.1F, false));
	// dye
	public static final Item field_151100_aR = reg("dye", new Item().func_77627_a(true));
	// bone
	public static final Item field_151103_aS = reg("bone", new Item());
	// sugar
	public static final Item field_151102_aT = reg("sugar", new Item());
	// repeater
	public static final Item field_151107_aW = reg("repeater", new Item());
	// cookie
	public static final ItemFood field_151106_aX = reg("cookie", new ItemFood(2, 0.1F, false));
	// shears
	public static final Item field_151097_aZ = reg("shears", new Item().func_77625_d(1).func_77656_e(238));
	// beef
	public static final ItemFood field_151082_bd = reg("beef", new ItemFood(3, 0.3F, true));
	// cooked_beef
	public static final ItemFood field_151083_be = reg("cooked_beef", new ItemFood(8, 0.8F, true));
	// ender_pearl
	public static final Item field_151079_bi = reg("ender_pearl", new Item().func_77625_d(16));
	// blaze_rod
	public static final Item field_151072_bj = reg("blaze_rod", new Item());
	// ghast_tear
	public static final Item field_151073_bk = reg("ghast_tear", new Item());
	// glass_bottle
	public static final Item field_151069_bo = reg("glass_bottle", new Item());
	// spider_eye
	public static final ItemFood field_151070_bp = reg("spider_eye", new ItemFood(2, 0.8F, false));
	// fermented_spider_eye
	public static final Item field_151071_bq = reg("fermented_spider_eye", new Item());
	// blaze_powder
	public static final Item field_151065_br = reg("blaze_powder", new Item());
	// magma_cream
	public static final Item field_151064_bs = reg("magma_cream", new Item());
	// ender_eye
	public static final Item field_151061_bv = reg("ender_eye", new Item());
	// fire_charge
	public static final Item field_151059_bz = reg("fire_charge", new Item());
	// emerald
	public static final Item field_151166_bC = reg("emerald", new Item());
	// skull
	public static final Item field_151144_bL = reg("skull", new Item().func_77627_a(true));
	// enchanted_book
	public static final ItemEnchantedBook field_151134_bR = reg("enchanted_book", new ItemEnchantedBook());

	private static <T extends Item> T reg(String name, T item) {
		// The unlocalized name is set to the registry name, so iron_pickaxe reports
		// item.iron_pickaxe here, unlike vanilla, where it is item.pickaxeIron.
		item.func_77655_b(name).func_111206_d(name);
		Item.field_150901_e.func_148756_a(nextId++, name, item);
		return item;
	}
}
