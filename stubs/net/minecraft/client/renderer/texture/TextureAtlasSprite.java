// Stand-in for Minecraft's TextureAtlasSprite: only what the mod uses.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;

/** A registered icon: its name; it covers the whole of its own texture. */
public class TextureAtlasSprite implements IIcon {
	public final String iconName;

	public TextureAtlasSprite(String iconName) {
		this.iconName = iconName;
	}

	// getMinU
	public float func_94209_e() {
		return 0.0F;
	}

	// getMaxU
	public float func_94212_f() {
		return 1.0F;
	}

	// getMinV
	public float func_94206_g() {
		return 0.0F;
	}

	// getMaxV
	public float func_94210_h() {
		return 1.0F;
	}
}
