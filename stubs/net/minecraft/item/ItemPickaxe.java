// Stand-in for Minecraft's ItemPickaxe: only what the mod uses.
package net.minecraft.item;

public class ItemPickaxe extends ItemTool {
	public ItemPickaxe(Item.ToolMaterial material) {
		super(material);
	}
}
