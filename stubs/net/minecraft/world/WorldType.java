// Stand-in for Minecraft's WorldType: only what the mod uses.
package net.minecraft.world;

public class WorldType {
	// DEFAULT, LARGE_BIOMES
	public static final WorldType field_77137_b = new WorldType();
	public static final WorldType field_77135_d = new WorldType();

	private WorldType() {
	}
}
