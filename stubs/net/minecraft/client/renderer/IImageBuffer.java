// Stand-in for Minecraft's IImageBuffer: only what the mod uses.
package net.minecraft.client.renderer;

import java.awt.image.BufferedImage;

public interface IImageBuffer {
	// parseUserSkin
	BufferedImage func_78432_a(BufferedImage image);

	// skinAvailable
	void func_152634_a();
}
