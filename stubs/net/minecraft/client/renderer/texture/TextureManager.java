// Stand-in for Minecraft's TextureManager: only what the mod uses.
package net.minecraft.client.renderer.texture;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

/** Binding looks the PNG up on the class path and logs each one that is missing. */
public class TextureManager {
	/** Stand-in's own: every texture path (assets/...) looked up and not found. */
	public static final Set<String> missingTextures = new LinkedHashSet<String>();
	/** Stand-in's own: the texture bound last. */
	public ResourceLocation lastBound;

	// bindTexture: an atlas (textures/atlas/...) is built in memory from the icons, not read from a PNG
	public void func_110577_a(ResourceLocation location) {
		lastBound = location;
		if (!location.func_110623_a().startsWith("textures/atlas/")) {
			findPNG("assets/" + location.func_110624_b() + "/" + location.func_110623_a());
		}
	}

	/** True when the class path holds the file; a missing one is logged once. */
	static boolean findPNG(String path) {
		if (TextureManager.class.getClassLoader().getResource(path) != null) {
			return true;
		}
		if (missingTextures.add(path)) {
			System.err.println("[stand-in] missing texture: " + path);
		}
		return false;
	}
}
