// Stand-in for Minecraft's ItemFood: only what the mod uses.
package net.minecraft.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class ItemFood extends Item {
	// potionId, potionDuration (seconds), potionAmplifier, potionEffectProbability
	private int field_77851_ca;
	private int field_77850_cb;
	private int field_77857_cc;
	private float field_77858_cd;

	// the stand-in keeps no hunger, so heal amount and saturation are not kept
	public ItemFood(int heal, float saturation, boolean wolfFood) {
		this.func_77637_a(CreativeTabs.field_78039_h);
	}

	// setPotionEffect: the effect eating may give
	public ItemFood func_77844_a(int id, int seconds, int amplifier, float probability) {
		this.field_77851_ca = id;
		this.field_77850_cb = seconds;
		this.field_77857_cc = amplifier;
		this.field_77858_cd = probability;
		return this;
	}

	// onItemRightClick: starts eating
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		player.func_71008_a(stack, this.func_77626_a(stack));
		return stack;
	}

	// getMaxItemUseDuration
	public int func_77626_a(ItemStack stack) {
		return 32;
	}

	// onEaten: one item is used up and the effect may apply
	public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player) {
		--stack.field_77994_a;
		if (!world.field_72995_K && this.field_77851_ca > 0 && world.field_73012_v.nextFloat() < this.field_77858_cd)
			player.func_70690_d(new PotionEffect(this.field_77851_ca, this.field_77850_cb * 20, this.field_77857_cc));
		return stack;
	}
}
