package alvaren.handlers;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

import alvaren.ModTestSupport;
import alvaren.lib.References;
import alvaren.lib.versionChecker;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.FMLNetworkEvent;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import versionserver.VersionFileServer;

/** J4: a newer version on the version server makes a client tick tell the player, once. */
public class VersionCheckTest {

	/** Loads the client with the check pointed at url, waits for the check and gives the player. */
	static EntityClientPlayerMP loadClientAgainst(String url) throws InterruptedException {
		System.setProperty("alvaren.versionFile", url);
		ModTestSupport.load(Side.CLIENT);
		return playerAfterCheck();
	}

	static EntityClientPlayerMP playerAfterCheck() throws InterruptedException {
		EntityClientPlayerMP player = new EntityClientPlayerMP(ModTestSupport.world(), "Tester");
		Minecraft.func_71410_x().field_71439_g = player;
		for (int i = 0; i < 400 && !versionChecker.isVersionCheckComplete(); i++)
			Thread.sleep(20);
		assertTrue(versionChecker.isVersionCheckComplete());
		return player;
	}

	static HttpServer serve(String version) throws Exception {
		return VersionFileServer.start(0, version);
	}

	static String url(HttpServer server) {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/version.txt";
	}

	@Test
	public void clientTickTellsThePlayerAboutANewerVersion() throws Exception {
		HttpServer server = serve("1.0.1");
		try {
			EntityClientPlayerMP player = loadClientAgainst(url(server));
			assertTrue(versionChecker.hasUpdated());
			// the client ticks at the menu, before any player has joined: the notice waits
			Minecraft.func_71410_x().field_71439_g = null;
			Minecraft.func_71410_x().func_71407_l();
			Minecraft.func_71410_x().field_71439_g = player;
			Minecraft.func_71410_x().func_71407_l();
			Minecraft.func_71410_x().func_71407_l();
			assertEquals(1, player.chatReceived.size());
			assertEquals("[alvaren]: Version update is available: 1.0.1", player.chatReceived.get(0).func_150260_c());
			// a login after the notice still asks the server for its settings
			FMLCommonHandler.instance().bus().post(new FMLNetworkEvent.ClientConnectedToServerEvent());
			Minecraft.func_71410_x().func_71407_l();
			assertFalse(References.playerLoggedIn, "reConfigMessage not sent");
		} finally {
			server.stop(0);
		}
	}
}
