// Stand-in for Minecraft's FontRenderer: only what the mod uses.
package net.minecraft.client.gui;

/** Draws nothing; every character is taken as 6 pixels wide. */
public class FontRenderer {
	// drawString: returns the x where the text ends
	public int func_85187_a(String text, int x, int y, int color, boolean shadow) {
		return x + func_78256_a(text);
	}

	// getStringWidth
	public int func_78256_a(String text) {
		return text == null ? 0 : text.length() * 6;
	}
}
