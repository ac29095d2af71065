// Stand-in for Minecraft's EnumAction: only what the mod uses.
package net.minecraft.item;

public enum EnumAction {
	none,
	block,
	drink,
	bow
}
