// Stand-in for Minecraft's TextureMap: only what the mod uses.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

/** Icon register for blocks (type 0) or items (type 1); registering checks the PNG. */
public class TextureMap implements IIconRegister {
	public static final ResourceLocation field_110576_c = new ResourceLocation("textures/atlas/items.png"); // locationItemsTexture
	private final int textureType;
	/** Stand-in's own: the icons registered, by name. */
	public final Map<String, TextureAtlasSprite> icons = new HashMap<String, TextureAtlasSprite>();

	public TextureMap(int textureType) {
		this.textureType = textureType;
	}

	// registerIcon: "domain:name" is assets/domain/textures/blocks|items/name.png
	@Override
	public IIcon func_94245_a(String name) {
		TextureAtlasSprite icon = icons.get(name);
		if (icon == null) {
			int colon = name.indexOf(':');
			String domain = colon < 0 ? "minecraft" : name.substring(0, colon);
			String path = colon < 0 ? name : name.substring(colon + 1);
			TextureManager.findPNG("assets/" + domain + "/textures/" + (textureType == 0 ? "blocks" : "items") + "/" + path + ".png");
			icon = new TextureAtlasSprite(name);
			icons.put(name, icon);
		}
		return icon;
	}
}
