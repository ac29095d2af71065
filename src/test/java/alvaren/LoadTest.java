/*
 * Loads the mod on the server side and checks what the load registered: the spider mother's entity
 * mapping and spawn egg, three of the mod's biomes at offsets from the configured first biome ID,
 * the dimension, the number of registrations on the mod's network channel, and a running structure
 * thread. assertServerRegistrations holds these checks so LoadClientTest can repeat them after its
 * client-side load.
 */
package alvaren;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

import alvaren.dimension.AlvaRen.Biomes.BiomeGenLWBumpy;
import alvaren.dimension.AlvaRen.Biomes.BiomeGenLWDenseForest;
import alvaren.dimension.AlvaRen.Biomes.BiomeGenLWPlains;
import alvaren.entities.EntitySpiderMother;
import alvaren.lib.ConfigurationSettings;
import alvaren.lib.References;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.StandInLoader;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.entity.EntityList;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.DimensionManager;

/** J1: the mod loads through the start class; each side runs in a JVM of its own. */
public class LoadTest {

	static void assertServerRegistrations() {
		assertEquals(EntitySpiderMother.class, EntityList.field_75623_d.get(References.mobSpiderMother));
		assertTrue(EntityList.field_75627_a.containsKey(References.mobSpiderMother), "spider mother egg");
		int first = ConfigurationSettings.firstBiomeID;
		// The biome array is indexed by ID: offsets 0, 1 and 5 from the first biome ID must hold
		// plains, bumpy and dense forest.
		assertInstanceOf(BiomeGenLWPlains.class, BiomeGenBase.func_150565_n()[first]);
		assertInstanceOf(BiomeGenLWBumpy.class, BiomeGenBase.func_150565_n()[first + 1]);
		assertInstanceOf(BiomeGenLWDenseForest.class, BiomeGenBase.func_150565_n()[first + 5]);
		assertTrue(DimensionManager.isDimensionRegistered(ConfigurationSettings.theLostDimensionID));
		// The count is exact, so it must change with every registration added to or taken from the
		// channel.
		assertEquals(18, NetworkRegistry.INSTANCE.channels.get("alvaren").registrations.size());
		assertTrue(alvarenBase.structureThread.isAlive(), "structure thread started");
	}

	@Test
	public void modLoadsOnTheServerSide() throws Exception {
		File run = Files.createTempDirectory("run").toFile();
		Object mod = StandInLoader.load(Side.SERVER, alvarenBase.class, run);
		assertSame(mod, alvarenBase.INSTANCE);
		assertEquals("alvaren.netty_network.proxies.CommonProxy", alvarenBase.proxy.getClass().getName());
		assertServerRegistrations();
		// A server-side load must leave the spider mother without an entity renderer.
		assertNull(RenderingRegistry.getEntityRenderer(EntitySpiderMother.class));
	}
}
