/*
 * Checks that player-facing text is read from the bundled English lang file. The test loads that
 * file itself as Properties and sets up a server-side world with a guarding cyborg that belongs to
 * someone else. It then compares the stranger's chat line and the two strings of the Lost World
 * provider against the file's entries, and it pins what the mod's lookup returns for an unknown
 * key.
 */
package alvaren.lib;

import static org.junit.jupiter.api.Assertions.*;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import org.junit.jupiter.api.Test;

import alvaren.ModTestSupport;
import alvaren.alvarenBase;
import alvaren.entities.EntityCyborg;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraftforge.common.DimensionManager;

/** J5: chat lines and the dimension's name come from the lang file. */
public class LocalizationTest {

	@Test
	public void cyborgChatAndDimensionNameComeFromTheLangFile() throws Exception {
		Properties lang = new Properties();
		// Reading the file directly as UTF-8 gives the expected strings without going through the
		// mod's own lookup. If the resource is absent, getResourceAsStream yields null and the
		// load fails.
		try (InputStream in = getClass().getResourceAsStream("/assets/alvaren/lang/en_US.lang")) {
			lang.load(new InputStreamReader(in, StandardCharsets.UTF_8));
		}
		ModTestSupport.load(Side.SERVER);
		World world = ModTestSupport.world();
		EntityPlayerMP player = ModTestSupport.player(world, 0, 0);
		EntityCyborg cyborg = ModTestSupport.spawn(world, new EntityCyborg(world), 1, 0);
		// The owner "Owner" differs from the test player and protecting is on, so the player is a
		// stranger to a guarding cyborg.
		cyborg.setOwnerName("Owner");
		cyborg.setProtecting(true);

		// With the stranger, the call returns false and leaves a chat line at index 0, which must
		// match the cyborgNotOwner entry word for word.
		assertFalse(cyborg.func_130002_c(player));
		assertEquals(lang.getProperty("cyborgNotOwner"), player.chatReceived.get(0).func_150260_c());

		// The provider is created fresh for the configured Lost World ID, so its name and welcome
		// text are read from it directly rather than from a loaded world.
		WorldProvider provider = DimensionManager.createProviderFor(ConfigurationSettings.theLostDimensionID);
		assertEquals(lang.getProperty("AlvaRen_name"), provider.func_80007_l());
		assertEquals(lang.getProperty("AlvaRen_WelcomeMessage"), provider.getWelcomeMessage());
		// a key the file lacks comes back as it is
		assertEquals("noSuchKey", alvarenBase.localization.get("noSuchKey"));
	}
}
