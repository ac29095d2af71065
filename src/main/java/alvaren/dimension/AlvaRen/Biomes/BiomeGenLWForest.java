/*
 * A forest biome with a tall height range, 10 trees, 10 grass and lakes. It spawns AngerFish, uses
 * custom grass and dirt, and adds the custom sapling as a weighted flower entry. Every tree
 * request returns one tree generator made in the constructor. Decoration first makes seven
 * placements of field_150610_ae configured with 2, then runs the inherited decoration.
 */
package alvaren.dimension.AlvaRen.Biomes;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import alvaren.blocks.LWBlocks;
import alvaren.dimension.AlvaRen.WorldGens.WorldGenLWTree;
import alvaren.entities.EntityAngerFish;
import alvaren.lib.References;

import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;

public class BiomeGenLWForest extends BiomeGenBase
{
	protected WorldGenLWTree field_76757_N;

	@Override
	public boolean func_76736_e()
	{
		return true;
	}

	public BiomeGenLWForest(int id)
	{
		super(id);

		// The second height value here is 1.3, against 0.2 and 0.3 in the other biomes.
		this.func_150570_a(new BiomeGenBase.Height(0.1F, 1.3F));

		/* Set Fields */
		this.field_76760_I.field_76832_z = 10; // Trees
		this.field_76760_I.field_76808_K = true; // Lakes
		this.field_76760_I.field_76802_A = 0; // Flowers
		this.field_76760_I.field_76803_B = 10; // Grass

		this.func_76742_b();
		/* End Fields */

		/* Start Max Creature */
		this.field_76755_L.add(new BiomeGenBase.SpawnListEntry(EntityAngerFish.class, References.angerFishProb[0], References.angerFishProb[1], References.angerFishProb[2]));
		/* End Max Creature */

		/* Set Blocks Of Dimension */
		this.field_76752_A = LWBlocks.grassLWBlock;
		this.field_76753_B = LWBlocks.dirtLWBlock;
		/* Set Name */
		this.func_76735_a("Lost High Forest");

		// Adds the sapling with metadata 0 and weight 20 to the list that flower placement picks
		// from.
		this.flowers.add(new BiomeGenBase.FlowerEntry(LWBlocks.saplingLWBlock, 0, 20));

		this.func_76732_a(0.7F, 0.8F);

		// Created after the other settings. It is the only generator func_150567_a returns.
		this.field_76757_N = new WorldGenLWTree(false);
	}

	@Override
	public WorldGenAbstractTree func_150567_a(Random rand)
	{
		return this.field_76757_N;
	}

	@Override
	public void func_76728_a(World world, Random rand, int chunkX, int chunkZ)
	{
		this.field_150610_ae.func_150548_a(2);

		// Seven attempts per chunk. Coordinates follow the same rule as the other biomes: x and z
		// are 8..23 from the chunk origin, and y is below the height value plus 32.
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
	@SideOnly(Side.CLIENT)
	public int func_150558_b(int x, int y, int z)
	{
		// The clamped temperature and humidity do not affect the result, which is the fixed value
		// 13688206 for every position.
		double temperature = MathHelper.func_76131_a(this.func_150564_a(x, y, z), 0.0F, 1.0F);
		double humidity = MathHelper.func_76131_a(this.func_76727_i(), 0.0F, 1.0F);

		return 13688206;
	}
}
