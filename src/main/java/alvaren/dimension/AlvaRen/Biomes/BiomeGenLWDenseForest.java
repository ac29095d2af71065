/*
 * A forest biome with a narrow height range, 15 trees and 10 mushrooms per chunk, and no lakes,
 * flowers, sugarcane or grass. It spawns AngerFish and uses custom grass and dirt blocks. Every
 * tree request returns one mega-tree generator built in the constructor. Decoration runs three
 * extra placements of field_150610_ae before the inherited decoration.
 */
package alvaren.dimension.AlvaRen.Biomes;

import java.util.Random;

import alvaren.blocks.LWBlocks;
import alvaren.dimension.AlvaRen.WorldGens.WorldGenLWMegaTrees;
import alvaren.entities.EntityAngerFish;
import alvaren.lib.References;

import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;

public class BiomeGenLWDenseForest extends BiomeGenBase
{
	/**
	 * Built once and returned for every tree request, so every tree in this biome uses the same
	 * generator settings.
	 */
	protected WorldGenLWMegaTrees field_76757_N;
	private Random rand = new Random();

	@Override
	public boolean func_76736_e()
	{
		return true;
	}

	public BiomeGenLWDenseForest(int id)
	{
		super(id);

		this.func_150570_a(new BiomeGenBase.Height(0.1F, 0.2F));

		/* Set Fields */
		this.field_76760_I.field_76832_z = 15; // Trees
		this.field_76760_I.field_76808_K = false; // Lakes
		this.field_76760_I.field_76802_A = 0; // Flowers
		this.field_76760_I.field_76799_E = 0; // Sugarcane
		this.field_76760_I.field_76803_B = 0; // Grass
		this.field_76760_I.field_76798_D = 10; // Mushrooms
		/* End Fields */

		/* Start Max Creature */
		this.field_76755_L.add(new BiomeGenBase.SpawnListEntry(EntityAngerFish.class, References.angerFishProb[0], References.angerFishProb[1], References.angerFishProb[2]));
		/* End Max Creature */

		/* Set Blocks Of Dimension */
		this.field_76752_A = LWBlocks.grassLWBlock;
		this.field_76753_B = LWBlocks.dirtLWBlock;
		/* Set Name */
		this.func_76735_a(("Lost Dense Forest"));

		// Empties the inherited flower list, in line with the flower count of 0 set above.
		this.flowers.clear();

		this.field_76757_N = new WorldGenLWMegaTrees(false, 25, 10, 4, 0, 0, true);

		this.func_76732_a(0.7F, 0.8F);
	}

	@Override
	public WorldGenAbstractTree func_150567_a(Random rand)
	{
		// Ignores rand, so tree choice never varies.
		return this.field_76757_N;
	}

	@Override
	public void func_76728_a(World world, Random rand, int chunkX, int chunkZ)
	{
		// field_150610_ae is configured with 4 before each placement pass.
		this.field_150610_ae.func_150548_a(4);

		// Each chunk gets 3 attempts. x and z fall 8..23 blocks from the chunk origin. y is
		// uniform below the height value plus 32. For example, a value of 64 gives y in 0..95.
		for (int i = 0; i < 3; i++)
		{
			int x = chunkX + rand.nextInt(16) + 8;
			int z = chunkZ + rand.nextInt(16) + 8;
			int y = rand.nextInt(world.func_72976_f(x, z) + 32);
			this.field_150610_ae.func_76484_a(world, rand, x, y, z);
		}

		// The inherited decoration runs after these placements.
		super.func_76728_a(world, rand, chunkX, chunkZ);
	}
}
