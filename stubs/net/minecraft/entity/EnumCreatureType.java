// Stand-in for Minecraft's EnumCreatureType: only what the mod uses.
package net.minecraft.entity;

public enum EnumCreatureType {
	monster, creature, waterCreature
}
