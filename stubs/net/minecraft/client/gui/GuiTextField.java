// Stand-in for Minecraft's GuiTextField: only what the mod uses.
package net.minecraft.client.gui;

/** A one-line text box: text, length limit, focus and typing; the cursor stays at the end. */
public class GuiTextField extends Gui {
	private final int x;
	private final int y;
	private final int width;
	private final int height;
	private String text = "";
	private int maxLength = 32;
	private boolean focused;
	private boolean enabled = true;

	public GuiTextField(FontRenderer font, int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	// setText
	public void func_146180_a(String s) {
		text = s.length() > maxLength ? s.substring(0, maxLength) : s;
	}

	// getText
	public String func_146179_b() {
		return text;
	}

	// setMaxStringLength
	public void func_146203_f(int length) {
		maxLength = length;
		if (text.length() > length) {
			text = text.substring(0, length);
		}
	}

	// setEnabled
	public void func_146184_c(boolean enable) {
		enabled = enable;
	}

	// textboxKeyTyped: backspace deletes, printable characters are appended
	public boolean func_146201_a(char c, int keyCode) {
		if (!focused || !enabled) {
			return false;
		}
		if (keyCode == 14) {
			if (text.length() > 0) {
				text = text.substring(0, text.length() - 1);
			}
			return true;
		}
		if (c >= ' ' && c != 127 && c != '\u00a7') {
			if (text.length() < maxLength) {
				text = text + c;
			}
			return true;
		}
		return false;
	}

	// isFocused
	public boolean func_146206_l() {
		return focused;
	}

	// mouseClicked: a click inside focuses the box, one outside unfocuses it
	public void func_146192_a(int mouseX, int mouseY, int button) {
		focused = (mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height);
	}

	// drawTextBox: draws nothing
	public void func_146194_f() {
	}
}
