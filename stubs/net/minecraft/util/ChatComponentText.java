// Stand-in for Minecraft's ChatComponentText: only what the mod uses.
package net.minecraft.util;

public class ChatComponentText implements IChatComponent {
	private final String text;

	public ChatComponentText(String text) {
		this.text = text;
	}

	// getUnformattedText
	public String func_150260_c() {
		return text;
	}

	public String toString() {
		return text;
	}
}
