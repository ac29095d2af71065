// Stand-in for FML's FMLPostInitializationEvent: only what the mod uses.
package cpw.mods.fml.common.event;


public class FMLPostInitializationEvent {
}
