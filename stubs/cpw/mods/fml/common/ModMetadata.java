// Stand-in for FML's ModMetadata: only what the mod uses.
package cpw.mods.fml.common;


public class ModMetadata {
	public String version;
}
