/*
 * Loads the mod on the client side into a fresh temporary run directory, then checks that
 * ClientProxy was picked, that the server-side registrations still hold, and that the spider
 * mother has its renderer.
 */
package alvaren;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

import alvaren.entities.EntitySpiderMother;
import alvaren.netty_network.proxies.ClientProxy;
import alvaren.renders.RenderSpiderMother;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.StandInLoader;
import cpw.mods.fml.relauncher.Side;

/** J1 on the client side: the same registrations plus the renderers. */
public class LoadClientTest {

	@Test
	public void modLoadsOnTheClientSide() throws Exception {
		StandInLoader.load(Side.CLIENT, alvarenBase.class, Files.createTempDirectory("run").toFile());
		assertInstanceOf(ClientProxy.class, alvarenBase.proxy);
		// The same checks LoadTest runs after its server-side load.
		LoadTest.assertServerRegistrations();
		assertInstanceOf(RenderSpiderMother.class, RenderingRegistry.getEntityRenderer(EntitySpiderMother.class));
	}
}
