// Stand-in for Minecraft's BiomeDecorator: only what the mod uses.
package net.minecraft.world.biome;

import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;

/** Plants a chunk's trees, flowers and grass; the other counts are kept as set. */
public class BiomeDecorator {
	// treesPerChunk, flowersPerChunk, grassPerChunk, mushroomsPerChunk, reedsPerChunk
	public int field_76832_z;
	public int field_76802_A = 2;
	public int field_76803_B = 1;
	public int field_76798_D;
	public int field_76799_E;
	// generateLakes
	public boolean field_76808_K = true;

	// decorateChunk: the chunk's block origin is chunkX, chunkZ; features land 8..23 from it
	public void func_150512_a(World world, Random rand, BiomeGenBase biome, int chunkX, int chunkZ) {
		int trees = field_76832_z + (rand.nextInt(10) == 0 ? 1 : 0);
		for (int i = 0; i < trees; i++) {
			int x = chunkX + rand.nextInt(16) + 8;
			int z = chunkZ + rand.nextInt(16) + 8;
			WorldGenAbstractTree tree = biome.func_150567_a(rand);
			if (tree != null) tree.func_76484_a(world, rand, x, world.func_72976_f(x, z), z);
		}
		for (int i = 0; i < field_76802_A; i++) {
			int x = chunkX + rand.nextInt(16) + 8;
			int z = chunkZ + rand.nextInt(16) + 8;
			biome.plantFlower(world, rand, x, world.func_72976_f(x, z), z);
		}
		for (int i = 0; i < field_76803_B; i++) {
			int x = chunkX + rand.nextInt(16) + 8;
			int z = chunkZ + rand.nextInt(16) + 8;
			biome.func_76730_b(rand).func_76484_a(world, rand, x, rand.nextInt(world.func_72976_f(x, z) * 2 + 1), z);
		}
	}
}
