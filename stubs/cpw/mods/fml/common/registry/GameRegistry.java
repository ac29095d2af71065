// Stand-in for FML's GameRegistry: only what the mod uses.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.IWorldGenerator;
import cpw.mods.fml.common.StandInLoader;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;

public class GameRegistry {
	/** Mod items and blocks by registry name ("modid:name"). */
	public static final Map<String, Item> items = new LinkedHashMap<String, Item>();
	public static final Map<String, Block> blocks = new LinkedHashMap<String, Block>();
	public static final Map<String, Class<? extends TileEntity>> tileEntities = new LinkedHashMap<String, Class<? extends TileEntity>>();
	/** World generators in ascending weight (the order they run in). */
	public static final List<IWorldGenerator> worldGenerators = new ArrayList<IWorldGenerator>();
	private static final List<Integer> weights = new ArrayList<Integer>();
	/** Mod item ids start above the vanilla ones. */
	private static int nextItemId = 4096;

	/** Puts the item into Minecraft's item registry as "modid:name". */
	public static Item registerItem(Item item, String name) {
		name = StandInLoader.modId + ":" + name;
		Item.field_150901_e.func_148756_a(nextItemId++, name, item);
		items.put(name, item);
		return item;
	}

	public static Block registerBlock(Block block, String name) {
		return registerBlock(block, ItemBlock.class, name);
	}

	/**
	 * Puts the block into Minecraft's block registry as "modid:name" and its item, made through
	 * the ItemBlock class's (Block) constructor, into the item registry under the same name.
	 */
	public static Block registerBlock(Block block, Class<? extends ItemBlock> itemClass, String name) {
		name = StandInLoader.modId + ":" + name;
		Block.field_149771_c.func_148756_a(Block.field_149771_c.func_148742_b().size(), name, block);
		try {
			Item.field_150901_e.func_148756_a(nextItemId++, name, itemClass.getConstructor(Block.class).newInstance(block));
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		blocks.put(name, block);
		return block;
	}

	public static void registerWorldGenerator(IWorldGenerator generator, int modGenerationWeight) {
		int i = 0;
		while (i < weights.size() && weights.get(i) <= modGenerationWeight)
			i++;
		weights.add(i, modGenerationWeight);
		worldGenerators.add(i, generator);
	}

	/** Runs every registered generator for a newly populated chunk (the chunk code calls this). */
	public static void generateWorld(int chunkX, int chunkZ, World world, IChunkProvider chunkGenerator, IChunkProvider chunkProvider) {
		long seed = chunkX * 341873128712L + chunkZ * 132897987541L;
		for (IWorldGenerator generator : worldGenerators)
			generator.generate(new Random(seed), chunkX, chunkZ, world, chunkGenerator, chunkProvider);
	}

	public static void registerTileEntityWithAlternatives(Class<? extends TileEntity> tileEntityClass, String id, String... alternatives) {
		tileEntities.put(id, tileEntityClass);
		for (String alternative : alternatives)
			tileEntities.put(alternative, tileEntityClass);
	}

	/** A shaped recipe into CraftingManager's list. */
	public static void addRecipe(ItemStack output, Object... params) {
		CraftingManager.func_77594_a().func_92103_a(output, params);
	}

	public static void addShapelessRecipe(ItemStack output, Object... params) {
		CraftingManager.func_77594_a().func_77596_b(output, params);
	}
}
