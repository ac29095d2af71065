// Stand-in for Minecraft's KeyBinding: only what the mod uses.
package net.minecraft.client.settings;

import org.lwjgl.input.Keyboard;

public class KeyBinding {
	private final int keyCode;

	public KeyBinding(String description, int keyCode, String category) {
		this.keyCode = keyCode;
	}

	// getIsKeyPressed: reads the stand-in keyboard
	public boolean func_151470_d() {
		return Keyboard.isKeyDown(keyCode);
	}

	// getKeyCode
	public int func_151463_i() {
		return keyCode;
	}
}
