/*
 * Defines a hilly LW biome with LW grass over LW dirt, anger fish spawns, and LW trees and LW tall
 * grass as its features. Both generators are built once in the constructor and returned on every
 * request.
 */
package alvaren.dimension.AlvaRen.Biomes;

import java.util.Random;

import alvaren.blocks.LWBlocks;
import alvaren.dimension.AlvaRen.WorldGens.WorldGenLWTallGrass;
import alvaren.dimension.AlvaRen.WorldGens.WorldGenLWTree;
import alvaren.entities.EntityAngerFish;
import alvaren.lib.References;

import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenerator;

public class BiomeGenLWBumpy extends BiomeGenBase
{
	protected WorldGenLWTree field_76757_N;
	protected WorldGenLWTallGrass tallGrassGen;

	public BiomeGenLWBumpy(int id)
	{
		super(id);

		// ChunkProviderAlvaRen turns these into column heights: deep inside this biome, height is
		// 64 + (int)(0.3*16 + 0.8*16*wave), so wave -1 gives 56 and wave 1 gives 81.
		this.func_150570_a(new BiomeGenBase.Height(0.3F, 0.8F));

		/* Set Fields */
		this.field_76760_I.field_76832_z = 1; // Trees
		this.field_76760_I.field_76808_K = true; // Lakes
		this.field_76760_I.field_76802_A = 2; // Flowers
		this.field_76760_I.field_76803_B = 5; // Grass
		/* End Fields */

		/* Start Max Creature */
		this.field_76755_L.add(new BiomeGenBase.SpawnListEntry(EntityAngerFish.class, References.angerFishProb[0], References.angerFishProb[1], References.angerFishProb[2]));
		/* End Max Creature */

		/* Set Blocks Of Dimension */
		this.field_76752_A = LWBlocks.grassLWBlock;
		this.field_76753_B = LWBlocks.dirtLWBlock;
		/* Set Name */
		this.func_76735_a("Lost Bumpy Hills");

		this.func_76732_a(0.6F, 0.6F);

		this.field_76757_N = new WorldGenLWTree(false);
		// The grass of this biome is the LW tall grass.
		this.tallGrassGen = new WorldGenLWTallGrass(LWBlocks.tallGrassLWBlock, 0);
	}

	@Override
	public WorldGenAbstractTree func_150567_a(Random rand)
	{
		// The same tree generator is reused for every chunk; rand is ignored.
		return this.field_76757_N;
	}

	@Override
	public WorldGenerator func_76730_b(Random rand)
	{
		return this.tallGrassGen;
	}
}
