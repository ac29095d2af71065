// Stand-in for Minecraft's IIcon: only what the mod uses.
package net.minecraft.util;

public interface IIcon {
}
