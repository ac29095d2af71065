// Stand-in for Minecraft's GuiNewChat: only what the mod uses.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiNewChat extends Gui {
	/** Stand-in's own: whether the chat input is open (the stand-in has no chat screen). */
	public boolean chatOpen;

	public GuiNewChat(Minecraft mc) {
	}

	// getChatOpen
	public boolean func_146241_e() {
		return chatOpen;
	}
}
