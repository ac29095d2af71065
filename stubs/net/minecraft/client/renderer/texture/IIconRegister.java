// Stand-in for Minecraft's IIconRegister: only what the mod uses.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;

public interface IIconRegister {
	// registerIcon
	IIcon func_94245_a(String name);
}
