package alvaren.dimension.AlvaRen;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.terraingen.PopulateChunkEvent;

/* AlvaRen's chunk provider: plain terrain shaped by the LW biomes, no caves and no map features */
public class ChunkProviderAlvaRen implements IChunkProvider
{
	private World worldObj;
	private long seed;
	private Random rand;

	public ChunkProviderAlvaRen(World world, long seed, boolean mapFeaturesEnabled)
	{
		this.worldObj = world;
		this.seed = seed;
		this.rand = new Random(seed);
	}

	@Override
	public boolean func_73149_a(int chunkX, int chunkZ)
	{
		return true;
	}

	/**
	 * Each column gets bedrock at y 0, stone, three blocks of the biome's filler and the biome's top
	 * block at the column height.
	 */
	@Override
	public Chunk func_73154_d(int chunkX, int chunkZ)
	{
		// Vanilla's layout: the block at x, y, z of the chunk is at x << 12 | z << 8 | y.
		Block[] blocks = new Block[65536];
		byte[] metas = new byte[65536];

		for (int x = 0; x < 16; x++)
		{
			for (int z = 0; z < 16; z++)
			{
				int posX = (chunkX << 4) + x;
				int posZ = (chunkZ << 4) + z;
				BiomeGenBase biome = this.worldObj.func_72807_a(posX, posZ);
				int height = this.getColumnHeight(posX, posZ);

				for (int y = 0; y <= height; y++)
				{
					Block block = Blocks.field_150348_b;

					if (y == 0)
					{
						block = Blocks.field_150357_h;
					}
					else if (y == height)
					{
						block = biome.field_76752_A;
					}
					else if (y > height - 4)
					{
						block = biome.field_76753_B;
					}
					blocks[x << 12 | z << 8 | y] = block;
				}
			}
		}

		Chunk chunk = new Chunk(this.worldObj, blocks, metas, chunkX, chunkZ);
		chunk.func_76603_b();
		return chunk;
	}

	/**
	 * Sea level plus the mean root height of the biomes within 8 blocks, and a gentle wave as tall
	 * as their mean height variation. Averaging makes the ground slope across biome borders: the
	 * forest (0.1, 1.3) rolls between about 45 and 86, the snow (-0.125, 0.05) stays near 62.
	 */
	private int getColumnHeight(int posX, int posZ)
	{
		float root = 0.0F;
		float variation = 0.0F;
		int count = 0;

		for (int dx = -8; dx <= 8; dx += 4)
		{
			for (int dz = -8; dz <= 8; dz += 4)
			{
				BiomeGenBase biome = this.worldObj.func_72807_a(posX + dx, posZ + dz);
				root += biome.field_76748_D;
				variation += biome.field_76749_E;
				count++;
			}
		}

		root /= count;
		variation /= count;
		double wave = (Math.sin(posX * 0.09D) + Math.cos(posZ * 0.07D) + Math.sin((posX + posZ) * 0.05D)) / 3.0D;
		int height = 64 + (int)(root * 16.0F + variation * 16.0F * wave);

		return Math.max(1, Math.min(250, height));
	}

	@Override
	public Chunk func_73158_c(int chunkX, int chunkZ)
	{
		return this.func_73154_d(chunkX, chunkZ);
	}

	/**
	 * Decorates the chunk with the biome at its corner, then posts PopulateChunkEvent.Post, which
	 * drives the random structures and loot chests.
	 */
	@Override
	public void func_73153_a(IChunkProvider chunkProvider, int chunkX, int chunkZ)
	{
		int x = chunkX * 16;
		int z = chunkZ * 16;
		BiomeGenBase biome = this.worldObj.func_72807_a(x + 16, z + 16);

		// A chunk's decoration depends only on the seed and its position
		this.rand.setSeed(this.seed);
		long seedX = this.rand.nextLong() / 2L * 2L + 1L;
		long seedZ = this.rand.nextLong() / 2L * 2L + 1L;
		this.rand.setSeed((long)chunkX * seedX + (long)chunkZ * seedZ ^ this.seed);

		biome.func_76728_a(this.worldObj, this.rand, x, z);

		MinecraftForge.EVENT_BUS.post(new PopulateChunkEvent.Post(chunkProvider, this.worldObj, this.rand, chunkX, chunkZ, false));
	}
}
