// Stand-in for Minecraft's Minecraft: only what the mod uses.
package net.minecraft.client;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.particle.EffectRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;

public class Minecraft {
	/** Size of the stand-in's screen, handed to each GUI shown. */
	public static final int SCREEN_WIDTH = 427;
	public static final int SCREEN_HEIGHT = 240;

	private static Minecraft instance;

	public EntityClientPlayerMP field_71439_g; // thePlayer (set by the caller)
	public GuiScreen field_71462_r; // currentScreen
	public final TextureManager field_71446_o = new TextureManager(); // renderEngine
	public final GameSettings field_71474_y = new GameSettings(); // gameSettings
	public final GuiIngame field_71456_v = new GuiIngame(this); // ingameGUI
	public final EffectRenderer field_71452_i = new EffectRenderer(); // effectRenderer

	// getMinecraft
	public static Minecraft func_71410_x() {
		if (instance == null) {
			instance = new Minecraft();
		}
		return instance;
	}

	// displayGuiScreen: closes the shown screen and sets up the new one
	public void func_147108_a(GuiScreen screen) {
		GuiScreen old = field_71462_r;
		field_71462_r = screen;
		if (old != null && old != screen) {
			old.func_146281_b();
		}
		if (screen != null) {
			screen.func_146280_a(this, SCREEN_WIDTH, SCREEN_HEIGHT);
		}
	}

	// runTick: the client tick events, the shown screen's input and update, and the particles
	public void func_71407_l() {
		FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		if (field_71462_r != null) {
			field_71462_r.func_146269_k();
		}
		if (field_71462_r != null) {
			field_71462_r.func_73876_c();
		}
		field_71452_i.func_78868_a();
		FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}
}
