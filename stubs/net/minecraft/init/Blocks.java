// Stand-in for Minecraft's Blocks: only what the mod uses.
package net.minecraft.init;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockChest;
import net.minecraft.block.BlockDoor;
import net.minecraft.block.BlockMobSpawner;
import net.minecraft.block.BlockSign;
import net.minecraft.block.BlockTorch;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;

public class Blocks {
	private static int nextId;
	private static final List<Block> registered = new ArrayList<Block>();

	// Registers a vanilla block under its name with the next id; air comes first with id 0.
	private static <T extends Block> T reg(String name, T block) {
		// Ids are handed out in field order, so they match Minecraft's only up to planks (5).
		// Bedrock gets 6 here but 7 in Minecraft, and water gets 7 here but 9 in Minecraft.
		Block.field_149771_c.func_148756_a(nextId++, name, block);
		block.func_149663_c(name);
		registered.add(block);
		return block;
	}

	/**
	 * Such blocks are anonymous plain Block objects with just a material. Minecraft builds most of
	 * them from their own block classes, with their own behaviour.
	 */
	private static Block reg(String name, Material material) {
		return reg(name, new Block(material) {});
	}

	public static final Block field_150350_a = reg("air", Material.field_151579_a);
	public static final Block field_150348_b = reg("stone", Material.field_151576_e);
	public static final Block field_150349_c = reg("grass", Material.field_151577_b);
	public static final Block field_150346_d = reg("dirt", Material.field_151578_c);
	public static final Block field_150347_e = reg("cobblestone", Material.field_151576_e);
	public static final Block field_150344_f = reg("planks", Material.field_151575_d);
	public static final Block field_150357_h = reg("bedrock", Material.field_151576_e);
	public static final Block field_150355_j = reg("water", Material.field_151586_h);
	public static final Block field_150353_l = reg("lava", Material.field_151587_i);
	public static final Block field_150354_m = reg("sand", Material.field_151595_p);
	public static final Block field_150351_n = reg("gravel", Material.field_151595_p);
	public static final Block field_150364_r = reg("log", Material.field_151575_d);
	public static final Block field_150362_t = reg("leaves", Material.field_151584_j);
	public static final Block field_150324_C = reg("bed", Material.field_151580_n);
	public static final Block field_150321_G = reg("web", Material.field_151569_G);
	public static final Block field_150329_H = reg("tallgrass", Material.field_151582_l);
	public static final Block field_150327_N = reg("yellow_flower", Material.field_151585_k);
	public static final Block field_150328_O = reg("red_flower", Material.field_151585_k);
	public static final Block field_150335_W = reg("tnt", Material.field_151590_u);
	public static final Block field_150342_X = reg("bookshelf", Material.field_151575_d);
	public static final Block field_150478_aa = reg("torch", new BlockTorch());
	public static final Block field_150474_ac = reg("mob_spawner", new BlockMobSpawner());
	public static final Block field_150486_ae = reg("chest", new BlockChest());
	public static final Block field_150458_ak = reg("farmland", Material.field_151578_c);
	public static final Block field_150472_an = reg("standing_sign", new BlockSign());
	public static final Block field_150466_ao = reg("wooden_door", new BlockDoor());
	public static final Block field_150444_as = reg("wall_sign", new BlockSign());
	public static final Block field_150429_aA = reg("redstone_torch", new BlockTorch());
	public static final Block field_150430_aB = reg("stone_button", Material.field_151594_q);
	public static final Block field_150431_aC = reg("snow_layer", Material.field_151597_y);
	public static final Block field_150432_aD = reg("ice", Material.field_151588_w);
	public static final Block field_150433_aE = reg("snow", Material.field_151596_z);
	public static final Block field_150435_aG = reg("clay", Material.field_151571_B);
	public static final Block field_150423_aK = reg("pumpkin", Material.field_151572_C);
	public static final Block field_150425_aM = reg("soul_sand", Material.field_151595_p);
	public static final Block field_150428_aP = reg("lit_pumpkin", Material.field_151572_C);
	public static final Block field_150417_aV = reg("stonebrick", Material.field_151576_e);
	public static final Block field_150395_bd = reg("vine", Material.field_151582_l);
	public static final Block field_150391_bh = reg("mycelium", Material.field_151577_b);
	public static final Block field_150392_bi = reg("waterlily", Material.field_151585_k);
	public static final Block field_150375_by = reg("cocoa", Material.field_151585_k);
	public static final Block field_150453_bW = reg("daylight_detector", Material.field_151575_d);
	public static final Block field_150451_bX = reg("redstone_block", Material.field_151573_f);
	public static final Block field_150363_s = reg("log2", Material.field_151575_d);
	public static final Block field_150403_cj = reg("packed_ice", Material.field_151588_w);
	public static final Block field_150402_ci = reg("coal_block", Material.field_151576_e);
	public static final Block field_150398_cm = reg("double_plant", Material.field_151582_l);

	// Every block but air has its item, an ItemBlock under the block's id and name. Made once all
	// the fields above stand, since loading the items reads them.
	static {
		// Minecraft gives some blocks, such as leaves and the lily pad, their own ItemBlock
		// subclasses; here each block gets a plain ItemBlock.
		for (Block block : registered.subList(1, registered.size()))
			Item.field_150901_e.func_148756_a(Block.func_149682_b(block), Block.field_149771_c.func_148750_c(block), new ItemBlock(block));
	}
}
