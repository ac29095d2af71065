// Stand-in for Minecraft's ItemSword: only what the mod uses.
package net.minecraft.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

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

	// onItemRightClick: the sword is raised to block, held in use for as long as the key is down
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		player.func_71008_a(stack, this.func_77626_a(stack));
		return stack;
	}

	// getMaxItemUseDuration
	public int func_77626_a(ItemStack stack) {
		return 72000;
	}

	// getItemUseAction
	public EnumAction func_77661_b(ItemStack stack) {
		return EnumAction.block;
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
