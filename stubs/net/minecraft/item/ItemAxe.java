// Stand-in for Minecraft's ItemAxe: only what the mod uses.
package net.minecraft.item;

public class ItemAxe extends ItemTool {
	protected ItemAxe(Item.ToolMaterial material) {
		super(material);
	}
}
