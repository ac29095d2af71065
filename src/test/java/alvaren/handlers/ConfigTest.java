package alvaren.handlers;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import alvaren.alvarenBase;
import alvaren.entities.EntitySpiderMother;
import alvaren.lib.ConfigurationSettings;
import cpw.mods.fml.common.StandInLoader;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.entity.EntityList;
import net.minecraftforge.common.DimensionManager;

/** J2: preInit in an empty run folder writes the config defaults; set changes file and setting. */
public class ConfigTest {
	static File cfg;

	@BeforeAll
	static void load() throws Exception {
		File run = Files.createTempDirectory("run").toFile();
		StandInLoader.load(Side.SERVER, alvarenBase.class, run);
		cfg = new File(run, "config/alvaren.cfg");
	}

	@Test
	public void preInitWritesConfigDefaultsAndSetChangesThem() throws Exception {
		String text = Files.readString(cfg.toPath());
		assertTrue(text.contains("\"spawn category\" {"), text);
		assertTrue(text.contains("B:canSpawnSpiderMother=true"));
		assertTrue(text.contains("I:AlvaRenDimensionID=8"));
		assertTrue(text.contains("I:firstBiomeID=41"));
		assertTrue(ConfigurationSettings.canSpawnSpiderMother);
		assertTrue(EntityList.field_75623_d.containsValue(EntitySpiderMother.class));
		assertTrue(DimensionManager.isDimensionRegistered(8));

		assertFalse(ConfigurationSettings.leaveCobWebs);
		ConfigurationHandler.set(null, "leaveCobWebs", "true");
		assertTrue(ConfigurationSettings.leaveCobWebs);
		assertTrue(Files.readString(cfg.toPath()).contains("B:leaveCobWebs=true"));
	}

	@Test
	public void setRereadsTheFileAndHandlesEachFieldType() throws Exception {
		// a hand edit of the file after preInit is kept: set reads the file before it saves
		Files.writeString(cfg.toPath(), Files.readString(cfg.toPath()).replace("B:pvpMonster=false", "B:pvpMonster=true"));
		ConfigurationHandler.set(null, "bullMinTimeToMakeBaby", "120");
		assertEquals(120, ConfigurationSettings.bullMinTimeToMakeBaby);
		String text = Files.readString(cfg.toPath());
		assertTrue(text.contains("I:bullMinTimeToMakeBaby=120"));
		assertTrue(text.contains("B:pvpMonster=true"));
		// a field the file holds under another key (debuggingMode) is set, the file is not
		ConfigurationHandler.set(null, "debuggindMode", "TRUE");
		assertTrue(ConfigurationSettings.debuggindMode);
		assertFalse(Files.readString(cfg.toPath()).contains("debuggindMode"));
		// and set under that key it is set as well
		ConfigurationHandler.set(null, "debuggingMode", "false");
		assertFalse(ConfigurationSettings.debuggindMode);
	}
}
