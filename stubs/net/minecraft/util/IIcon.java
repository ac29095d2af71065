// Stand-in for Minecraft's IIcon: only what the mod uses.
package net.minecraft.util;

public interface IIcon {
	float func_94209_e(); // getMinU

	float func_94212_f(); // getMaxU

	float func_94206_g(); // getMinV

	float func_94210_h(); // getMaxV
}
