package alvaren.dimension.AlvaRen;

import alvaren.alvarenBase;

import net.minecraft.world.WorldType;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.biome.WorldChunkManager;

/* AlvaRen's chunk manager: only the six LW biomes */
public class WorldChunkManagerAlvaRen extends WorldChunkManager
{
	private long seed;
	private BiomeGenBase[] lwBiomes;

	public WorldChunkManagerAlvaRen(long seed, WorldType worldType)
	{
		this.seed = seed;
		this.lwBiomes = new BiomeGenBase[] { alvarenBase.plainsBiome, alvarenBase.bumpyBiome, alvarenBase.snowBiome,
				alvarenBase.forestBiome, alvarenBase.forestLowBiome, alvarenBase.denseForestBiome };
	}

	/**
	 * The world is cut into 128x128 block cells; each cell gets one of the six biomes, picked from
	 * the seed and the cell position, so the same seed always gives the same map.
	 */
	@Override
	public BiomeGenBase func_76935_a(int x, int z)
	{
		long hash = this.seed + (long)(x >> 7) * 341873128712L + (long)(z >> 7) * 132897987541L;
		hash = hash * 6364136223846793005L + 1442695040888963407L;
		return this.lwBiomes[(int)((hash >>> 33) % this.lwBiomes.length)];
	}
}
