// Replacement for the maker's GuiButtonImage: a button that shows an image.
package gui.controls;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.util.ResourceLocation;

public class GuiButtonImage extends GuiButton {
	public ResourceLocation image;

	public GuiButtonImage(IGuiEvents owner, int id, int x, int y, int width, int height, String text, Minecraft mc, boolean toggle) {
		super(id, x, y, width, height, text);
	}

	public void setImage(ResourceLocation image) {
		this.image = image;
	}
}
