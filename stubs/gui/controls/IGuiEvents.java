// Replacement for the maker's IGuiEvents: the callbacks a screen with the maker's controls implements.
package gui.controls;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.util.ResourceLocation;

public interface IGuiEvents {
	void onTextChanged(GuiTextFieldExt field);

	void onEnterPress(GuiTextFieldExt field);

	void onLostFocus(GuiTextFieldExt field);

	void onToolTipDelay(GuiButton button);

	void onDragStartDelay(GuiButton button);

	/** The texture holding the controls' widgets. */
	ResourceLocation getWidgets();
}
