// Replacement for the maker's GuiTextFieldExt: a text field that reports to its screen.
package gui.controls;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiTextField;

public class GuiTextFieldExt extends GuiTextField {
	public GuiTextFieldExt(FontRenderer font, int x, int y, int width, int height) {
		super(font, x, y, width, height);
	}
}
