// Stand-in for Minecraft's WorldChunkManager: only what the mod uses.
package net.minecraft.world.biome;

/** Tells which biome lies at a block column; this plain one has plains everywhere. */
public class WorldChunkManager {
	// getBiomeGenAt
	public BiomeGenBase func_76935_a(int x, int z) {
		return BiomeGenBase.field_76772_c;
	}
}
