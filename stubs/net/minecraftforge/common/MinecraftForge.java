// Stand-in for Forge's MinecraftForge: only what the mod uses.
package net.minecraftforge.common;

import cpw.mods.fml.common.eventhandler.EventBus;

public class MinecraftForge {
	/** Forge's main event bus: entity, player, world and terrain events. */
	public static final EventBus EVENT_BUS = new EventBus();
}
