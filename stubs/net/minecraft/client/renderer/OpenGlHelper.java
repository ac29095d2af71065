// Stand-in for Minecraft's OpenGlHelper: only what the mod uses.
package net.minecraft.client.renderer;

public class OpenGlHelper {
	public static int field_77476_b = 1; // lightmapTexUnit

	// setLightmapTextureCoords: does nothing
	public static void func_77475_a(int textureUnit, float u, float v) {
	}
}
