// Stand-in for FML's FMLInitializationEvent: only what the mod uses.
package cpw.mods.fml.common.event;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

public class FMLInitializationEvent {
	public Side getSide() { return FMLCommonHandler.instance().getSide(); }
}
