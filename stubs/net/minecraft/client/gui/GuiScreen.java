// Stand-in for Minecraft's GuiScreen: only what the mod uses.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class GuiScreen extends Gui {
	public Minecraft field_146297_k; // mc
	public int field_146294_l; // width
	public int field_146295_m; // height
	public List<GuiButton> field_146292_n = new ArrayList<GuiButton>(); // buttonList
	public FontRenderer field_146289_q; // fontRendererObj

	// setWorldAndResolution: called when the screen is shown
	public void func_146280_a(Minecraft mc, int width, int height) {
		this.field_146297_k = mc;
		this.field_146289_q = new FontRenderer();
		this.field_146294_l = width;
		this.field_146295_m = height;
		this.field_146292_n.clear();
		func_73866_w_();
	}

	// handleInput: the queued mouse presses, then the key presses (the display is as large as the
	// screen; its y runs up)
	public void func_146269_k() {
		while (Mouse.next()) {
			func_73864_a(Mouse.getEventX(), field_146295_m - Mouse.getEventY() - 1, Mouse.getEventButton());
		}
		while (Keyboard.next()) {
			func_73869_a(Keyboard.getEventCharacter(), Keyboard.getEventKey());
		}
	}

	// drawScreen: buttons draw nothing
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
	}

	// keyTyped: ESC closes the screen
	protected void func_73869_a(char typedChar, int keyCode) {
		if (keyCode == 1) {
			field_146297_k.func_147108_a(null);
		}
	}

	// mouseClicked: a left click on a button performs its action
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
		if (mouseButton == 0) {
			for (GuiButton button : new ArrayList<GuiButton>(field_146292_n)) {
				if (button.func_146116_c(field_146297_k, mouseX, mouseY)) {
					func_146284_a(button);
				}
			}
		}
	}

	// actionPerformed
	protected void func_146284_a(GuiButton button) {
	}

	// initGui
	public void func_73866_w_() {
	}

	// updateScreen
	public void func_73876_c() {
	}

	// onGuiClosed
	public void func_146281_b() {
	}

	// doesGuiPauseGame
	public boolean func_73868_f() {
		return true;
	}
}
