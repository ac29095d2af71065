// Stand-in for Minecraft's ItemBow: only what the mod uses.
package net.minecraft.item;

import net.minecraft.creativetab.CreativeTabs;

public class ItemBow extends Item {
	public ItemBow() {
		this.field_77777_bU = 1;
		this.func_77656_e(384);
		this.func_77637_a(CreativeTabs.field_78037_j);
	}

	// getItemEnchantability
	public int func_77619_b() {
		return 1;
	}
}
