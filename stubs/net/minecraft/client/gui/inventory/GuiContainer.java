// Stand-in for Minecraft's GuiContainer: only what the mod uses.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;

public abstract class GuiContainer extends GuiScreen {
	public int field_146999_f = 176; // xSize
	public int field_147000_g = 166; // ySize
	public Container field_147002_h; // inventorySlots
	public int field_147003_i; // guiLeft
	public int field_147009_r; // guiTop

	public GuiContainer(Container container) {
		this.field_147002_h = container;
	}

	// initGui: the player's open container is this screen's
	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		field_146297_k.field_71439_g.field_71070_bA = field_147002_h;
		field_147003_i = (field_146294_l - field_146999_f) / 2;
		field_147009_r = (field_146295_m - field_147000_g) / 2;
	}

	// drawScreen: background, then foreground
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		func_146976_a(partialTicks, mouseX, mouseY);
		super.func_73863_a(mouseX, mouseY, partialTicks);
		func_146979_b(mouseX, mouseY);
	}

	// drawGuiContainerForegroundLayer
	protected void func_146979_b(int mouseX, int mouseY) {
	}

	// drawGuiContainerBackgroundLayer
	protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);

	// keyTyped: ESC or the inventory key closes the screen
	@Override
	protected void func_73869_a(char typedChar, int keyCode) {
		if (keyCode == 1 || keyCode == field_146297_k.field_71474_y.field_151445_Q.func_151463_i()) {
			field_146297_k.field_71439_g.func_71053_j();
		}
	}
}
