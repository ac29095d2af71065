// Stand-in for FML's FMLServerStartingEvent: only what the mod uses.
package cpw.mods.fml.common.event;


public class FMLServerStartingEvent {
}
