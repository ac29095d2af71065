// Stand-in for FML's loader: FML's part for one mod class and no more.
package cpw.mods.fml.common;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.EntityList;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;

/**
 * Usage: StandInLoader server|client [mod class] (run folder: -Dstandin.runDir, default "run").
 * Runs the mod's lifecycle on the side, prints what it registered and exits.
 */
public class StandInLoader {
	/** The id of the mod being loaded; GameRegistry names what it registers with it. */
	public static String modId = "minecraft";

	public static void main(String[] args) {
		try {
			Side side = Side.valueOf(args[0].toUpperCase());
			load(side, Class.forName(args.length > 1 ? args[1] : "alvaren.alvarenBase"), new File(System.getProperty("standin.runDir", "run")));
			print(side);
		} catch (Throwable e) {
			e.printStackTrace();
			System.exit(1);
		}
		System.exit(0); // init may have started threads that never end
	}

	/**
	 * Creates the mod object, fills its @Mod.Instance and @SidedProxy fields and calls its
	 * @Mod.EventHandler methods with preInit, init, postInit and serverStarting.
	 */
	public static Object load(Side side, Class<?> modClass, File runDir) throws Exception {
		FMLCommonHandler.instance().side = side;
		Mod info = modClass.getAnnotation(Mod.class);
		modId = info.modid();
		// Only this one mod class is loaded; unlike FML, no other mods are found and the
		// annotation's dependencies are never checked.
		Object mod = modClass.getDeclaredConstructor().newInstance();
		for (Field f : modClass.getDeclaredFields()) {
			f.setAccessible(true);
			SidedProxy proxy = f.getAnnotation(SidedProxy.class);
			if (f.isAnnotationPresent(Mod.Instance.class))
				f.set(mod, mod);
			else if (proxy != null)
				f.set(mod, Class.forName(side.isClient() ? proxy.clientSide() : proxy.serverSide()).getDeclaredConstructor().newInstance());
		}
		ModMetadata metadata = new ModMetadata();
		metadata.version = info.version();
		// Unlike FML, which posts FMLServerStartingEvent only when a server starts, this stub
		// posts it right after postInit in the same load, with no server running.
		Object[] events = { new FMLPreInitializationEvent(new File(runDir, "config/" + info.modid() + ".cfg"), null, metadata),
				new FMLInitializationEvent(), new FMLPostInitializationEvent(), new FMLServerStartingEvent() };
		for (Object event : events)
			for (Method m : modClass.getDeclaredMethods())
				if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0] == event.getClass()) {
					m.setAccessible(true);
					m.invoke(mod, event);
				}
		if (side.isClient()) { // the client then stitches its textures: every icon is registered
			TextureMap blockIcons = new TextureMap(0), itemIcons = new TextureMap(1);
			GameRegistry.blocks.values().forEach(b -> b.func_149651_a(blockIcons));
			GameRegistry.items.values().forEach(i -> i.func_94581_a(itemIcons));
		}
		return mod;
	}

	private static void print(Side side) {
		System.out.println("== " + side + " side: registrations");
		for (EntityRegistry.EntityRegistration e : EntityRegistry.registrations)
			System.out.println("entity " + e.id() + " " + e.name() + (EntityList.field_75627_a.containsKey(e.id()) ? " (egg)" : ""));
		GameRegistry.items.keySet().forEach(name -> System.out.println("item " + name));
		GameRegistry.blocks.keySet().forEach(name -> System.out.println("block " + name));
		BiomeGenBase[] biomes = BiomeGenBase.func_150565_n();
		for (int i = 0; i < biomes.length; i++)
			if (biomes[i] != null && !biomes[i].getClass().getName().startsWith("net.minecraft."))
				System.out.println("biome " + i + " " + biomes[i].getClass().getSimpleName());
		for (int dim : DimensionManager.getStaticDimensionIDs())
			System.out.println("dimension " + dim + " (provider type " + DimensionManager.getProviderType(dim) + ")");
		GameRegistry.worldGenerators.forEach(g -> System.out.println("world generator " + g.getClass().getName()));
		for (SimpleNetworkWrapper channel : NetworkRegistry.INSTANCE.channels.values())
			for (SimpleNetworkWrapper.Registration r : channel.registrations)
				System.out.println("message " + channel.channel + " #" + r.discriminator() + " " + r.message().getSimpleName() + " -> " + r.side());
		printSubscribers("MinecraftForge.EVENT_BUS", MinecraftForge.EVENT_BUS);
		printSubscribers("FML bus", FMLCommonHandler.instance().bus());
		NetworkRegistry.INSTANCE.guiHandlers.values().forEach(h -> System.out.println("gui handler " + h.getClass().getName()));
		if (side.isClient()) {
			RenderingRegistry.getEntityRenderers().forEach((c, r) -> System.out.println("renderer " + c.getSimpleName() + " -> " + r.getClass().getSimpleName()));
			MinecraftForgeClient.getItemRenderers().forEach((i, r) -> System.out.println("item renderer " + i.getClass().getSimpleName() + " -> " + r.getClass().getSimpleName()));
		}
	}

	private static void printSubscribers(String name, EventBus bus) {
		for (EventBus.Listener l : bus.listeners)
			System.out.println("subscriber " + name + ": " + l.target().getClass().getSimpleName() + "." + l.method().getName() + "(" + l.method().getParameterTypes()[0].getName().replaceAll(".*\\.", "").replace('$', '.') + ")");
	}
}
