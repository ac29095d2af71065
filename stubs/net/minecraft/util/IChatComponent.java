// Stand-in for Minecraft's IChatComponent: only what the mod uses.
package net.minecraft.util;

public interface IChatComponent {
	// getUnformattedText
	String func_150260_c();
}
