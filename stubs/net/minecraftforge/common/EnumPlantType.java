// Stand-in for Forge's EnumPlantType: only what the mod uses.
package net.minecraftforge.common;

public enum EnumPlantType {
	Plains
}
