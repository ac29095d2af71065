package alvaren.lib.helper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentData;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

/**
 * Enchantment bonuses of the held item for mobs that fight like players, and the enchanted book
 * list. The thorn and arthropod hooks (func_151384_a, func_151385_b) are EnchantmentHelper's own.
 */
public class LWEnchantmentHelper extends EnchantmentHelper {

	/**
	 * Extra damage of the attacker's held item against the target: 1.25 per sharpness level, and
	 * 2.5 per smite level on undead or per bane of arthropods level on arthropods.
	 */
	public static float getEnchantmentModifierLiving(EntityLivingBase attacker, EntityLivingBase target) {
		ItemStack held = attacker.func_70694_bm();
		if (held == null) return 0.0F;

		float bonus = func_77506_a(Enchantment.field_77338_j.field_77352_x, held) * 1.25F;

		if (target.func_70668_bt() == EnumCreatureAttribute.UNDEAD) {
			bonus += func_77506_a(Enchantment.field_77339_k.field_77352_x, held) * 2.5F;
		}

		if (target.func_70668_bt() == EnumCreatureAttribute.ARTHROPOD) {
			bonus += func_77506_a(Enchantment.field_77336_l.field_77352_x, held) * 2.5F;
		}

		return bonus;
	}

	/**
	 * Knockback level of the attacker's held item. The target is not looked at.
	 */
	public static int getKnockbackModifier(EntityLivingBase attacker, EntityLivingBase target) {
		return attacker.func_70694_bm() == null ? 0 : func_77506_a(Enchantment.field_77337_m.field_77352_x, attacker.func_70694_bm());
	}

	/**
	 * Fire aspect level of the attacker's held item.
	 */
	public static int getFireAspectModifier(EntityLivingBase attacker) {
		return attacker.func_70694_bm() == null ? 0 : func_77506_a(Enchantment.field_77334_n.field_77352_x, attacker.func_70694_bm());
	}

	/**
	 * One enchanted book per enchantment, at its highest level, or at every level from the lowest
	 * to the highest when allLevels is set. A new list of new stacks is built on each call.
	 */
	public static List getBooksEnchantmentBooksList(boolean allLevels) {
		List<ItemStack> books = new ArrayList<ItemStack>();

		for (Enchantment enchantment : Enchantment.field_77331_b) {
			if (enchantment == null) continue;

			int level = allLevels ? enchantment.func_77319_d() : enchantment.func_77325_b();

			for (; level <= enchantment.func_77325_b(); level++) {
				books.add(Items.field_151134_bR.func_92111_a(new EnchantmentData(enchantment, level)));
			}
		}

		return books;
	}

	/**
	 * Level of enchantment id on the stack, stored enchantments of a book included. An id of -1
	 * gives the highest level of any enchantment. 0 when there is none.
	 */
	public static int getEnchantmentLevel(int id, ItemStack itemStack) {
		if (itemStack == null) return 0;

		int level = 0;
		Map<Integer, Integer> enchantments = func_82781_a(itemStack);

		for (Map.Entry<Integer, Integer> entry : enchantments.entrySet()) {
			if ((id == -1 || entry.getKey() == id) && entry.getValue() > level) {
				level = entry.getValue();
			}
		}

		return level;
	}
}
