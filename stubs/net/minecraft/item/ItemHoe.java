// Stand-in for Minecraft's ItemHoe: only what the mod uses.
package net.minecraft.item;

import net.minecraft.creativetab.CreativeTabs;

public class ItemHoe extends Item {
	// theToolMaterial
	protected Item.ToolMaterial field_77843_a;

	public ItemHoe(Item.ToolMaterial material) {
		this.field_77843_a = material;
		this.field_77777_bU = 1;
		this.func_77656_e(material.maxUses);
		this.func_77637_a(CreativeTabs.field_78040_i);
	}
}
