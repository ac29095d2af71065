// Stand-in for Minecraft's TextureAtlasSprite: only what the mod uses.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;

/** A registered icon; it keeps only its name. */
public class TextureAtlasSprite implements IIcon {
	public final String iconName;

	public TextureAtlasSprite(String iconName) {
		this.iconName = iconName;
	}
}
