// Stand-in for Minecraft's IChunkProvider: only what the mod uses.
package net.minecraft.world.chunk;

/**
 * A chunk generator or loader. A generator makes a Chunk, whose constructor writes its blocks
 * into the world, and populates it (decoration, events); World.func_72863_F() hands out the
 * world's loader (ChunkProviderServer), which generates and populates each chunk once.
 */
public interface IChunkProvider {
	// chunkExists
	boolean func_73149_a(int chunkX, int chunkZ);

	// provideChunk
	Chunk func_73154_d(int chunkX, int chunkZ);

	// loadChunk
	Chunk func_73158_c(int chunkX, int chunkZ);

	// populate
	void func_73153_a(IChunkProvider provider, int chunkX, int chunkZ);
}
