package alvaren.handlers;

import cpw.mods.fml.common.IWorldGenerator;

import java.util.Random;

import alvaren.blocks.LWBlocks;
import alvaren.dimension.AlvaRen.WorldGens.WorldGenLWTallGrass;

import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;

/**
 * World generator: places in each new chunk what nothing else places, adamantium ore deep in the
 * stone and patches of LW tall grass. The Nether and the End get nothing.
 */
public class EventManager implements IWorldGenerator
{
	private WorldGenLWTallGrass tallGrassGen;

	@Override
	public void generate(Random random, int chunkX, int chunkZ, World world, IChunkProvider chunkGenerator, IChunkProvider chunkProvider)
	{
		switch (world.field_73011_w.field_76574_g)
		{
			case -1:
			case 1:
				break;
			default:
				generateSurface(world, random, chunkX * 16, chunkZ * 16);
		}
	}

	private void generateSurface(World world, Random random, int x, int z)
	{
		// Three tries for a single adamantium ore in the stone between y 4 and 15
		for (int i = 0; i < 3; i++)
		{
			int posX = x + random.nextInt(16);
			int posY = random.nextInt(12) + 4;
			int posZ = z + random.nextInt(16);

			if (world.func_147439_a(posX, posY, posZ) == Blocks.field_150348_b)
			{
				world.func_147465_d(posX, posY, posZ, LWBlocks.blockAdamantium, 0, 2);
			}
		}

		// One chunk in four gets a patch of tall grass on its surface
		if (random.nextInt(4) == 0)
		{
			if (tallGrassGen == null)
			{
				tallGrassGen = new WorldGenLWTallGrass(LWBlocks.tallGrassLWBlock, 0);
			}
			int posX = x + random.nextInt(16) + 8;
			int posZ = z + random.nextInt(16) + 8;
			tallGrassGen.func_76484_a(world, random, posX, world.func_72976_f(posX, posZ), posZ);
		}
	}
}
