// Stand-in for FML's FMLCommonHandler: only what the mod uses.
package cpw.mods.fml.common;

import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.relauncher.Side;

public class FMLCommonHandler {
	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
	private final EventBus bus = new EventBus();
	/** The side the loader started with; one process plays both ends. */
	Side side = Side.SERVER;

	public static FMLCommonHandler instance() { return INSTANCE; }

	/** FML's own bus: ticks and network connection events. */
	public EventBus bus() { return bus; }

	public Side getSide() { return side; }

	public Side getEffectiveSide() { return side; }
}
