// Stand-in for Minecraft's ItemTool: only what the mod uses.
package net.minecraft.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;

public class ItemTool extends Item {
	// efficiencyOnProperMaterial
	protected float field_77864_a;
	// toolMaterial
	protected Item.ToolMaterial field_77862_b;

	protected ItemTool(Item.ToolMaterial material) {
		this.field_77862_b = material;
		this.field_77777_bU = 1;
		this.func_77656_e(material.maxUses);
		this.field_77864_a = material.efficiency;
		this.func_77637_a(CreativeTabs.field_78040_i);
	}

	// hitEntity: a tool used as a weapon wears twice as fast
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
		stack.func_77972_a(2, attacker);
		return true;
	}

	// getItemEnchantability
	public int func_77619_b() {
		return this.field_77862_b.enchantability;
	}

	// getToolMaterialName
	public String func_77861_e() {
		return this.field_77862_b.toString();
	}
}
