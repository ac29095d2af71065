// Stand-in for Minecraft's ChunkProviderServer: only what the mod uses.
package net.minecraft.world.gen;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;

/**
 * The world's chunk loader: the first request for a chunk has the provider's generator make it
 * (an empty chunk without one), then populates it and runs the registered world generators.
 */
public class ChunkProviderServer implements IChunkProvider {
	private final World world;
	private final IChunkProvider generator;
	private final Map<Long, Chunk> loaded = new HashMap<Long, Chunk>();

	public ChunkProviderServer(World world, IChunkProvider generator) {
		this.world = world;
		this.generator = generator;
	}

	private static long key(int x, int z) {
		return ((long) x << 32) | (z & 0xFFFFFFFFL);
	}

	// chunkExists
	public boolean func_73149_a(int chunkX, int chunkZ) {
		return loaded.containsKey(key(chunkX, chunkZ));
	}

	// provideChunk
	public Chunk func_73154_d(int chunkX, int chunkZ) {
		return func_73158_c(chunkX, chunkZ);
	}

	// loadChunk
	public Chunk func_73158_c(int chunkX, int chunkZ) {
		Chunk chunk = loaded.get(key(chunkX, chunkZ));
		if (chunk != null) return chunk;
		chunk = generator == null ? new Chunk(world, chunkX, chunkZ) : generator.func_73154_d(chunkX, chunkZ);
		chunk.field_76636_d = true;
		loaded.put(key(chunkX, chunkZ), chunk);
		func_73153_a(this, chunkX, chunkZ);
		return chunk;
	}

	// populate
	public void func_73153_a(IChunkProvider provider, int chunkX, int chunkZ) {
		if (generator != null) generator.func_73153_a(provider, chunkX, chunkZ);
		GameRegistry.generateWorld(chunkX, chunkZ, world, generator != null ? generator : this, provider);
	}
}
