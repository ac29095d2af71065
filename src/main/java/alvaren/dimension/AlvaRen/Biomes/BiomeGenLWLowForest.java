/*
 * A low forest biome with 4 savanna-style trees, 20 flowers, 50 grass and lakes per chunk. It
 * spawns AngerFish and uses custom grass and dirt. Flower placement picks a weighted entry from
 * this biome's flower list and places it only if the block accepts the spot. Decoration adds seven
 * placements of field_150610_ae before the inherited pass. A height-banded color lookup returns
 * one of six fixed colors by y.
 */
package alvaren.dimension.AlvaRen.Biomes;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import alvaren.blocks.LWBlocks;
import alvaren.entities.EntityAngerFish;
import alvaren.lib.References;

import net.minecraft.util.MathHelper;
import net.minecraft.util.WeightedRandom;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenSavannaTree;

public class BiomeGenLWLowForest extends BiomeGenBase
{
	protected WorldGenSavannaTree field_76757_N;
	/**
	 * Used only to draw two discarded doubles in func_150571_c.
	 */
	private Random rand = new Random();

	@Override
	public boolean func_76736_e()
	{
		return true;
	}

	public BiomeGenLWLowForest(int id)
	{
		super(id);

		this.func_150570_a(new BiomeGenBase.Height(0.1F, 0.3F));

		/* Set Fields */
		this.field_76760_I.field_76832_z = 4; // Trees
		this.field_76760_I.field_76808_K = true; // Lakes
		this.field_76760_I.field_76802_A = 20; // Flowers
		this.field_76760_I.field_76803_B = 50; // Grass
		/* End Fields */

		/* Start Max Creature */
		this.field_76755_L.add(new BiomeGenBase.SpawnListEntry(EntityAngerFish.class, References.angerFishProb[0], References.angerFishProb[1], References.angerFishProb[2]));
		/* End Max Creature */

		/* Set Blocks Of Dimension */
		this.field_76752_A = LWBlocks.grassLWBlock;
		this.field_76753_B = LWBlocks.dirtLWBlock;
		/* Set Name */
		this.func_76735_a(("Lost Low Forest"));

		this.field_76757_N = new WorldGenSavannaTree(false);
	}

	@Override
	public WorldGenAbstractTree func_150567_a(Random rand)
	{
		return this.field_76757_N;
	}

	@Override
	public void plantFlower(World world, Random rand, int x, int y, int z)
	{
		// The biome looked up at x and z, which may not be this one, receives func_150572_a. The
		// flower itself still comes from this biome's own list.
		BiomeGenBase biome = world.func_72807_a(x, z);
		biome.func_150572_a(rand, x, y, z);
		BiomeGenBase.FlowerEntry flower = (BiomeGenBase.FlowerEntry) WeightedRandom.func_76271_a(rand, this.flowers);
		// Stops when the weighted pick yields nothing or an entry without a block. Otherwise, the
		// block's own check decides placement with flag 3.
		if (flower == null || flower.block == null) return;
		if (flower.block != null && flower.block.func_149718_j(world, x, y, z)) world.func_147465_d(x, y, z, flower.block, flower.metadata, 3);
	}

	@Override
	public void func_76728_a(World world, Random rand, int chunkX, int chunkZ)
	{
		this.field_150610_ae.func_150548_a(4);

		// Seven attempts, with field_150610_ae set to 4. x and z are 8..23 from the chunk origin,
		// and y is below the height value plus 32.
		for (int i = 0; i < 7; i++)
		{
			int x = chunkX + rand.nextInt(16) + 8;
			int z = chunkZ + rand.nextInt(16) + 8;
			int y = rand.nextInt(world.func_72976_f(x, z) + 32);
			this.field_150610_ae.func_76484_a(world, rand, x, y, z);
		}
		super.func_76728_a(world, rand, chunkX, chunkZ);
	}

	@Override
	public int func_150571_c(int chunkX, int chunkY, int chunkZ)
	{
		// The two draws only advance rand. The result depends on chunkY alone.
		rand.nextDouble();
		rand.nextDouble();

		// Bands by height: below 70, 70–74, 75–84, 85–89, 90–94, and 95 or above. For example,
		// chunkY 80 falls in the third band and returns 0xFFFC59.
		if (chunkY < 70)
			return 0xFF00;
		else if (chunkY < 75)
			return 0xFF8080;
		else if (chunkY < 85)
			return 0xFFFC59;
		else if (chunkY < 90)
			return 0x800080;
		else if (chunkY < 95)
			return 0xFFE500;
		else
			return 0xFFFF60;

	}

	@Override
	@SideOnly(Side.CLIENT)
	public int func_150558_b(int x, int y, int z)
	{
		double temperature = MathHelper.func_76131_a(this.func_150564_a(x, y, z), 0.0F, 1.0F);
		double humidity = MathHelper.func_76131_a(this.func_76727_i(), 0.0F, 1.0F);

		// A fixed value for every position. The clamped temperature and humidity are not used.
		return 57088;
	}
}
