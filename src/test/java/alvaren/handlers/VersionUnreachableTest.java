package alvaren.handlers;

import static org.junit.jupiter.api.Assertions.*;

import java.net.InetAddress;
import java.net.ServerSocket;

import org.junit.jupiter.api.Test;

import alvaren.ModTestSupport;
import alvaren.lib.versionChecker;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;

/** J4: a version address that never answers does not hold up preInit and reports no update. */
public class VersionUnreachableTest {

	@Test
	public void unansweredAddressNeitherHoldsUpPreInitNorReportsAnUpdate() throws Exception {
		// a socket that takes connections but never answers them
		ServerSocket silent = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"));
		System.setProperty("alvaren.versionFile", "http://127.0.0.1:" + silent.getLocalPort() + "/version.txt");
		ModTestSupport.load(Side.CLIENT);
		assertFalse(versionChecker.isVersionCheckComplete(), "preInit waited for the version file");
		silent.close();
		EntityClientPlayerMP player = VersionCheckTest.playerAfterCheck();
		assertFalse(versionChecker.versionSeen());
		assertFalse(versionChecker.hasUpdated());
		Minecraft.func_71410_x().func_71407_l();
		assertTrue(player.chatReceived.isEmpty());
	}
}
