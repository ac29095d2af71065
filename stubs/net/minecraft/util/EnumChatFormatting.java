// Stand-in for Minecraft's EnumChatFormatting: only what the mod uses.
package net.minecraft.util;

public enum EnumChatFormatting {
	DARK_GRAY('8'), YELLOW('e');

	private final char code;

	EnumChatFormatting(char code) {
		this.code = code;
	}

	public String toString() {
		return "\u00a7" + code;
	}
}
