// Stand-in for Minecraft's ItemCoal: only what the mod uses.
package net.minecraft.item;

public class ItemCoal extends Item {
	public ItemCoal() {
		this.func_77627_a(true);
	}
}
