// Stand-in for Minecraft's ItemSword: only what the mod uses.
package net.minecraft.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;

public class ItemSword extends Item {
	// toolMaterial
	private final Item.ToolMaterial field_150933_b;

	public ItemSword(Item.ToolMaterial material) {
		this.field_150933_b = material;
		this.field_77777_bU = 1;
		this.func_77656_e(material.maxUses);
		this.func_77637_a(CreativeTabs.field_78037_j);
	}

	// func_150931_i: the material's damage
	public float func_150931_i() {
		return this.field_150933_b.damage;
	}

	// hitEntity
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
		stack.func_77972_a(1, attacker);
		return true;
	}

	// getItemEnchantability
	public int func_77619_b() {
		return this.field_150933_b.enchantability;
	}

	// getToolMaterialName
	public String func_150932_j() {
		return this.field_150933_b.toString();
	}
}
