// Stand-in for Minecraft's EnumCreatureAttribute: only what the mod uses.
package net.minecraft.entity;

public enum EnumCreatureAttribute {
	UNDEFINED, UNDEAD, ARTHROPOD
}
