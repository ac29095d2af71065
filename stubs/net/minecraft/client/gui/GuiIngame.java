// Stand-in for Minecraft's GuiIngame: only what the mod uses.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiIngame extends Gui {
	private final GuiNewChat chat;

	public GuiIngame(Minecraft mc) {
		this.chat = new GuiNewChat(mc);
	}

	// getChatGUI
	public GuiNewChat func_146158_b() {
		return chat;
	}
}
