package alvaren.dimension.AlvaRen.Biomes;

import java.util.Random;

import alvaren.blocks.LWBlocks;
import alvaren.dimension.AlvaRen.WorldGens.WorldGenLWTallGrass;
import alvaren.entities.EntityAngerFish;
import alvaren.lib.References;

import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.gen.feature.WorldGenerator;

public class BiomeGenLWPlains extends BiomeGenBase
{
	protected WorldGenLWTallGrass tallGrassGen;

	public BiomeGenLWPlains(int id)
	{
		super(id);

		this.func_150570_a(new BiomeGenBase.Height(0.125F, 0.05F));

		/* Set Fields */
		this.field_76760_I.field_76832_z = 0; // Trees
		this.field_76760_I.field_76808_K = true; // Lakes
		this.field_76760_I.field_76802_A = 4; // Flowers
		this.field_76760_I.field_76803_B = 10; // Grass
		/* End Fields */

		/* Start Max Creature */
		this.field_76755_L.add(new BiomeGenBase.SpawnListEntry(EntityAngerFish.class, References.angerFishProb[0], References.angerFishProb[1], References.angerFishProb[2]));
		/* End Max Creature */

		/* Set Blocks Of Dimension */
		this.field_76752_A = LWBlocks.grassLWBlock;
		this.field_76753_B = LWBlocks.dirtLWBlock;
		/* Set Name */
		this.func_76735_a("Lost Plains");

		this.func_76732_a(0.8F, 0.4F);

		// The grass of this biome is the LW tall grass.
		this.tallGrassGen = new WorldGenLWTallGrass(LWBlocks.tallGrassLWBlock, 0);
	}

	@Override
	public WorldGenerator func_76730_b(Random rand)
	{
		return this.tallGrassGen;
	}
}
