/*
 * Loads the mod on the client in a fresh run folder, then changes two settings in memory so they
 * differ from the written file, as a server's values would. Posting the client-connected event
 * sets References.playerLoggedIn. One client tick then clears it and saves the settings, so the
 * file ends up holding the changed values alongside untouched defaults.
 */
package alvaren.handlers;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

import alvaren.ModTestSupport;
import alvaren.alvarenBase;
import alvaren.lib.ConfigurationSettings;
import alvaren.lib.References;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.StandInLoader;
import cpw.mods.fml.common.network.FMLNetworkEvent;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;

/** J3: on login the client asks the server for its settings and applies them. */
public class ConfigSyncTest {

	@Test
	public void clientLoginAppliesTheServerSettings() throws Exception {
		File run = Files.createTempDirectory("run").toFile();
		StandInLoader.load(Side.CLIENT, alvarenBase.class, run);
		File cfg = new File(run, "config/alvaren.cfg");
		Minecraft mc = Minecraft.func_71410_x();
		mc.field_71439_g = new EntityClientPlayerMP(ModTestSupport.world(), "Tester");
		// the server runs with settings the client's file does not have
		ConfigurationSettings.pvpMonster = true;
		ConfigurationSettings.canSpawnTank = false;
		// The file still holds false here, so the later true can only come from the tick writing
		// out the in-memory settings.
		assertTrue(Files.readString(cfg.toPath()).contains("B:pvpMonster=false"));

		FMLCommonHandler.instance().bus().post(new FMLNetworkEvent.ClientConnectedToServerEvent());
		assertTrue(References.playerLoggedIn);
		// A single tick must consume the flag that the event set.
		mc.func_71407_l();

		assertFalse(References.playerLoggedIn);
		String text = Files.readString(cfg.toPath());
		assertTrue(text.contains("B:pvpMonster=true"), text);
		assertTrue(text.contains("B:canSpawnTank=false"));
		assertTrue(text.contains("B:canSpawnCyborg=true"));
	}
}
