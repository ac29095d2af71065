// Stand-in for FML's FMLPreInitializationEvent: only what the mod uses.
package cpw.mods.fml.common.event;

import cpw.mods.fml.common.ModMetadata;

import java.io.File;
import java.util.Properties;

public class FMLPreInitializationEvent {
	private final File configFile;
	private final Properties versionProperties;
	private final ModMetadata metadata;

	public FMLPreInitializationEvent(File configFile, Properties versionProperties, ModMetadata metadata) {
		this.configFile = configFile;
		this.versionProperties = versionProperties;
		this.metadata = metadata;
	}

	/** <run folder>/config/<modid>.cfg */
	public File getSuggestedConfigurationFile() { return configFile; }

	/** The mod's version.properties; may be null. */
	public Properties getVersionProperties() { return versionProperties; }

	public ModMetadata getModMetadata() { return metadata; }
}
