/*
 * Serves the mod's own version number from a local HTTP server and loads the client against it. It
 * then checks that the version was read and matched, so no update is flagged and a client tick
 * sends the player no chat. The server stops in finally, so its port is released even when an
 * assertion fails.
 */
package alvaren.handlers;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

import alvaren.lib.References;
import alvaren.lib.versionChecker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;

/** J4: the same version as the mod's tells the player nothing (its own JVM). */
public class VersionSameTest {

	@Test
	public void sameVersionTellsNothing() throws Exception {
		HttpServer server = VersionCheckTest.serve(References.VERSION);
		try {
			EntityClientPlayerMP player = VersionCheckTest.loadClientAgainst(VersionCheckTest.url(server));
			assertTrue(versionChecker.versionSeen());
			assertEquals(References.VERSION, versionChecker.getRecommendedVersion());
			assertFalse(versionChecker.hasUpdated());
			Minecraft.func_71410_x().func_71407_l();
			assertTrue(player.chatReceived.isEmpty());
		} finally {
			server.stop(0);
		}
	}
}
