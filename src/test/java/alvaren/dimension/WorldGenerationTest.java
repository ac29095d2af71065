/*
 * Checks biome decoration in the Lost World dimension, LW sapling growth on bonemeal, and the ore
 * generator on freshly built chunks. decorate finds a biome cell through
 * LostWorldDimensionTest.cellOf, calls func_73158_c on a chunk inside it and tallies blocks, so
 * the tests can compare one biome's counts with another's. bonemeal posts a BonemealEvent on the
 * Forge bus for a block in a ModTestSupport world. oresInNewChunk builds a bare world for a given
 * dimension ID and counts adamantium in a pre-filled chunk. The server side is loaded once, before
 * any test runs.
 */
package alvaren.dimension;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import alvaren.ModTestSupport;
import alvaren.alvarenBase;
import alvaren.blocks.LWBlocks;
import alvaren.lib.ConfigurationSettings;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.BonemealEvent;

/** J21 biome decoration and J22 the world generator, on chunks the worlds load. */
public class WorldGenerationTest {

	@BeforeAll
	static void load() {
		// Every test reads the dimension, the LW blocks and the biomes, so the mod must be loaded
		// before the first test.
		ModTestSupport.load(Side.SERVER);
	}

	/** Loads one chunk of the biome's cell and counts the blocks of the area it decorates. */
	static Map<Block, Integer> decorate(World world, BiomeGenBase biome) {
		int[] cell = LostWorldDimensionTest.cellOf(world, biome);
		// Cell origin shifted by 4 gives its chunk; adding 3 stays well inside the 128-block,
		// 8-chunk cell, e.g. origin x 256 gives chunk 16 + 3 = 19.
		int cx = (cell[0] >> 4) + 3, cz = (cell[1] >> 4) + 3;
		world.func_72863_F().func_73158_c(cx, cz);
		Map<Block, Integer> counts = new HashMap<Block, Integer>();
		// For chunk 19 the x range is 312 to 327: the 16 by 16 area shifted 8 blocks into the +x
		// and +z neighbours; y starts at 1, leaving out the bottom layer.
		for (int x = cx * 16 + 8; x < cx * 16 + 24; x++)
			for (int z = cz * 16 + 8; z < cz * 16 + 24; z++)
				for (int y = 1; y < 256; y++)
					counts.merge(world.func_147439_a(x, y, z), 1, Integer::sum);
		// Only blocks that were met have a key, so callers read counts with getOrDefault.
		return counts;
	}

	static BonemealEvent bonemeal(World world, int x, int y, int z) {
		// The player stands three blocks along +x from the target and takes only x and z.
		EntityPlayerMP player = ModTestSupport.player(world, x + 3, z);
		BonemealEvent event = new BonemealEvent(player, world, world.func_147439_a(x, y, z), x, y, z);
		// Handlers act on the world during the post; callers check the blocks afterwards rather
		// than the returned event.
		MinecraftForge.EVENT_BUS.post(event);
		return event;
	}

	@Test
	public void lwBiomesAreDecoratedAndSaplingGrowsOnBonemeal() {
		World lw = DimensionManager.getWorld(ConfigurationSettings.theLostDimensionID);
		Map<Block, Integer> forest = decorate(lw, alvarenBase.forestBiome);
		assertTrue(forest.getOrDefault(LWBlocks.woodLWBlock, 0) > 0, "LW trees");
		assertTrue(forest.getOrDefault(LWBlocks.fixedLeavesLWBlock, 0) > 0, "LW leaves");
		Map<Block, Integer> dense = decorate(lw, alvarenBase.denseForestBiome);
		// The plain get cannot fail here: the forest check above already required a wood count.
		assertTrue(dense.getOrDefault(LWBlocks.woodLWBlock, 0) > forest.get(LWBlocks.woodLWBlock), "mega trees");
		assertTrue(dense.getOrDefault(Blocks.field_150395_bd, 0) > 0, "vines of the mega trees");
		assertTrue(decorate(lw, alvarenBase.plainsBiome).getOrDefault(LWBlocks.tallGrassLWBlock, 0) > 0, "LW tall grass");
		assertTrue(decorate(lw, alvarenBase.snowBiome).getOrDefault(Blocks.field_150403_cj, 0) > 0, "ice");

		// A ModTestSupport world rather than the dimension, so no generated terrain gets in the
		// way of the sapling.
		World world = ModTestSupport.world();
		world.func_147449_b(2, 62, 2, LWBlocks.grassLWBlock);
		assertTrue(LWBlocks.saplingLWBlock.func_149742_c(world, 2, 63, 2));
		world.func_147449_b(2, 63, 2, LWBlocks.saplingLWBlock);
		bonemeal(world, 2, 63, 2);
		assertSame(LWBlocks.woodLWBlock, world.func_147439_a(2, 63, 2));
		// A block 15 above the sapling is also wood, so the grown trunk is at least 16 tall.
		assertSame(LWBlocks.woodLWBlock, world.func_147439_a(2, 78, 2));
	}

	@Test
	public void saplingNeedsSoilAndRoomToGrow() {
		World world = ModTestSupport.world();
		// Stone does not hold the sapling; LW dirt does
		assertFalse(LWBlocks.saplingLWBlock.func_149742_c(world, 5, 63, 5));
		world.func_147449_b(5, 62, 5, LWBlocks.dirtLWBlock);
		assertTrue(LWBlocks.saplingLWBlock.func_149742_c(world, 5, 63, 5));
		// With stone right above, no tree fits: the sapling stays
		world.func_147449_b(5, 63, 5, LWBlocks.saplingLWBlock);
		// Stone two above the sapling leaves a single air block of room, which the air check below
		// confirms.
		world.func_147449_b(5, 65, 5, Blocks.field_150348_b);
		bonemeal(world, 5, 63, 5);
		assertSame(LWBlocks.saplingLWBlock, world.func_147439_a(5, 63, 5));
		assertSame(Blocks.field_150350_a, world.func_147439_a(5, 64, 5));
		// Bonemeal on another block grows nothing
		bonemeal(world, 5, 62, 5);
		assertSame(LWBlocks.dirtLWBlock, world.func_147439_a(5, 62, 5));
		assertSame(LWBlocks.saplingLWBlock, world.func_147439_a(5, 63, 5));
	}

	/** A world of the dimension whose chunk 0, 0 is filled with the block from y 4 to 15. */
	static int oresInNewChunk(int dim, Block fill) {
		WorldProvider provider = new WorldProvider();
		World world = new World(provider);
		// The dimension ID is set after construction and before the chunk call, which is the point
		// where the generator sees it.
		provider.field_76574_g = dim;
		for (int x = 0; x < 16; x++)
			for (int z = 0; z < 16; z++)
				for (int y = 4; y < 16; y++)
					world.func_147449_b(x, y, z, fill);
		world.func_72863_F().func_73158_c(0, 0);
		int ores = 0;
		for (int x = 0; x < 16; x++)
			for (int z = 0; z < 16; z++)
				for (int y = 4; y < 16; y++)
					if (world.func_147439_a(x, y, z) == LWBlocks.blockAdamantium) ores++;
		return ores;
	}

	@Test
	public void worldGeneratorPlacesAdamantiumOreInNewChunks() {
		World lw = DimensionManager.getWorld(ConfigurationSettings.theLostDimensionID);
		// Chunk -40, 17 covers blocks x -640 to -625 and z 272 to 287, the area the loop scans; y
		// goes up to 19 so ore outside 4 to 15 would be caught.
		lw.func_72863_F().func_73158_c(-40, 17);
		int ores = 0;
		for (int x = -640; x < -624; x++)
			for (int z = 272; z < 288; z++)
				for (int y = 0; y < 20; y++)
					if (lw.func_147439_a(x, y, z) == LWBlocks.blockAdamantium) {
						assertTrue(y >= 4 && y <= 15, "ore depth " + y);
						ores++;
					}
		// Between one and three adamantium blocks in the chunk.
		assertTrue(ores > 0 && ores <= 3, "ores: " + ores);
	}

	@Test
	public void worldGeneratorSkipsTheNetherTheEndAndNonStone() {
		// Stone in dimension 0 gets ore; dimensions -1 and 1, or a non-stone fill in dimension 0,
		// get none.
		assertTrue(oresInNewChunk(0, Blocks.field_150348_b) > 0);
		assertEquals(0, oresInNewChunk(-1, Blocks.field_150348_b));
		assertEquals(0, oresInNewChunk(1, Blocks.field_150348_b));
		assertEquals(0, oresInNewChunk(0, Blocks.field_150346_d));
	}
}
