// Stand-in for Minecraft's Gui: only what the mod uses.
package net.minecraft.client.gui;

public class Gui {
	// drawTexturedModalRect: draws nothing
	public void func_73729_b(int x, int y, int u, int v, int width, int height) {
	}
}
