// Stand-in for Minecraft's EnchantmentHelper: only what the mod uses.
package net.minecraft.enchantment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagList;

public class EnchantmentHelper {
	// getEnchantmentLevel: 0 when the stack lacks the enchantment
	public static int func_77506_a(int id, ItemStack stack) {
		NBTTagList list = stack == null ? null : stack.func_77986_q();
		if (list == null)
			return 0;
		for (int i = 0; i < list.func_74745_c(); ++i)
			if (list.func_150305_b(i).func_74765_d("id") == id)
				return list.func_150305_b(i).func_74765_d("lvl");
		return 0;
	}

	// getEnchantments: id to level; for an enchanted book its stored enchantments
	public static Map<Integer, Integer> func_82781_a(ItemStack stack) {
		Map<Integer, Integer> map = new LinkedHashMap<Integer, Integer>();
		NBTTagList list = stack.func_77973_b() == Items.field_151134_bR ? Items.field_151134_bR.func_92110_g(stack) : stack.func_77986_q();
		for (int i = 0; list != null && i < list.func_74745_c(); ++i)
			map.put((int) list.func_150305_b(i).func_74765_d("id"), (int) list.func_150305_b(i).func_74765_d("lvl"));
		return map;
	}

	// addRandomEnchantment: an enchantable item gets one random enchantment; the level grows with
	// the given level up to the enchantment's maximum
	public static ItemStack func_77504_a(Random rand, ItemStack stack, int level) {
		if (stack.func_77973_b().func_77619_b() <= 0)
			return stack;
		List<Enchantment> all = new ArrayList<Enchantment>();
		for (Enchantment e : Enchantment.field_77331_b)
			if (e != null && func_77506_a(e.field_77352_x, stack) == 0)
				all.add(e);
		if (all.isEmpty())
			return stack;
		Enchantment e = all.get(rand.nextInt(all.size()));
		stack.func_77966_a(e, Math.max(1, Math.min(e.func_77325_b(), level / 10)));
		return stack;
	}

	// sharpness of the held item: 1.25 damage per level
	public static float getEnchantmentModifierLiving(EntityLivingBase attacker, EntityLivingBase target) {
		return func_77506_a(Enchantment.field_77338_j.field_77352_x, attacker.func_70694_bm()) * 1.25F;
	}

	// knockback level of the held item
	public static int getKnockbackModifier(EntityLivingBase attacker, EntityLivingBase target) {
		return func_77506_a(Enchantment.field_77337_m.field_77352_x, attacker.func_70694_bm());
	}

	// fire aspect level of the held item
	public static int getFireAspectModifier(EntityLivingBase attacker) {
		return func_77506_a(Enchantment.field_77334_n.field_77352_x, attacker.func_70694_bm());
	}

	// func_151384_a: hooks of the victim's enchantments on being hurt; none of the stand-in's
	// enchantments has one
	public static void func_151384_a(EntityLivingBase user, Entity attacker) {
	}

	// func_151385_b: hooks of the attacker's enchantments after a hit; none of the stand-in's
	// enchantments has one
	public static void func_151385_b(EntityLivingBase user, Entity target) {
	}
}
