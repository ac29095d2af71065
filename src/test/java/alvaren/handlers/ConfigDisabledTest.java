/*
 * Writes a partial config file into a new temporary run folder, loads the mod on the server side
 * against it, and checks that the file's values decide what registers. The file turns off two
 * spawns and moves the dimension ID to 12. As a result the spider mother and radioactive slime
 * stay out of the entity list, the fluid block stays null, the cyborg still registers, and
 * dimension 12 exists in place of 8. The file is then read back to see that the missing keys were
 * filled in.
 */
package alvaren.handlers;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

import alvaren.alvarenBase;
import alvaren.blocks.LWBlocks;
import alvaren.entities.EntityCyborg;
import alvaren.entities.EntityRadioactiveSlime;
import alvaren.entities.EntitySpiderMother;
import alvaren.lib.ConfigurationSettings;
import cpw.mods.fml.common.StandInLoader;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.entity.EntityList;
import net.minecraftforge.common.DimensionManager;

/** J2: a config file written before preInit decides what registers (its own JVM). */
public class ConfigDisabledTest {

	@Test
	public void configFileDecidesWhatRegisters() throws Exception {
		File run = Files.createTempDirectory("run").toFile();
		File cfg = new File(run, "config/alvaren.cfg");
		cfg.getParentFile().mkdirs();
		// Quoted category names and the B: and I: prefixes follow the file's own layout; the
		// category names must match exactly, dimmension included.
		Files.writeString(cfg.toPath(), String.join("\n",
				"\"indexes category\" {", "    B:doNotGenerateDisabledIDs=true", "}",
				"\"spawn category\" {", "    B:canSpawnSpiderMother=false", "    B:canSpawnRadioactiveSlime=false", "}",
				"\"dimmension category\" {", "    I:AlvaRenDimensionID=12", "}", ""));
		StandInLoader.load(Side.SERVER, alvarenBase.class, run);

		assertFalse(ConfigurationSettings.canSpawnSpiderMother);
		assertFalse(EntityList.field_75623_d.containsValue(EntitySpiderMother.class));
		assertFalse(EntityList.field_75623_d.containsValue(EntityRadioactiveSlime.class));
		assertNull(LWBlocks.radioactiveFluidBlock);
		assertTrue(EntityList.field_75623_d.containsValue(EntityCyborg.class));
		assertTrue(DimensionManager.isDimensionRegistered(12));
		// Dimension 8 is the default an empty-folder config writes, so its absence shows that the
		// file's 12 replaced it rather than adding a second dimension.
		assertFalse(DimensionManager.isDimensionRegistered(8));
		// the keys the file lacked are added with their defaults, the given ones are kept
		String text = Files.readString(cfg.toPath());
		assertTrue(text.contains("B:canSpawnSpiderMother=false"));
		assertTrue(text.contains("B:canSpawnCyborg=true"));
	}
}
