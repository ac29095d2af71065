// Stand-in for Minecraft's BiomeGenBase: only what the mod uses.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Blocks;
import net.minecraft.util.WeightedRandom;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenDoublePlant;
import net.minecraft.world.gen.feature.WorldGenTallGrass;
import net.minecraft.world.gen.feature.WorldGenerator;

/** A biome: registered at its id in the 256-slot biome list when made. */
public class BiomeGenBase {
	private static final BiomeGenBase[] biomeList = new BiomeGenBase[256];

	// the vanilla biomes the mod reads: ocean, plains, desert, forest, taiga, swampland, river,
	// hell, frozenOcean, frozenRiver, icePlains, iceMountains, beach, desertHills, forestHills,
	// taigaHills, jungle, jungleHills, deepOcean, savanna
	public static final BiomeGenBase field_76771_b = vanilla(0, "Ocean", 0.5F, 0.5F);
	/**
	 * Each vanilla biome here is a plain BiomeGenBase with only a name, temperature and rainfall,
	 * so all have grass over dirt, default height and no trees, unlike the game, whose biome
	 * subclasses give for example sand to the desert.
	 */
	public static final BiomeGenBase field_76772_c = vanilla(1, "Plains", 0.8F, 0.4F);
	public static final BiomeGenBase field_76769_d = vanilla(2, "Desert", 2.0F, 0.0F);
	public static final BiomeGenBase field_76767_f = vanilla(4, "Forest", 0.7F, 0.8F);
	public static final BiomeGenBase field_76768_g = vanilla(5, "Taiga", 0.25F, 0.8F);
	public static final BiomeGenBase field_76780_h = vanilla(6, "Swampland", 0.8F, 0.9F);
	public static final BiomeGenBase field_76781_i = vanilla(7, "River", 0.5F, 0.5F);
	public static final BiomeGenBase field_76778_j = vanilla(8, "Hell", 2.0F, 0.0F);
	public static final BiomeGenBase field_76776_l = vanilla(10, "FrozenOcean", 0.0F, 0.5F);
	public static final BiomeGenBase field_76777_m = vanilla(11, "FrozenRiver", 0.0F, 0.5F);
	public static final BiomeGenBase field_76774_n = vanilla(12, "Ice Plains", 0.0F, 0.5F);
	public static final BiomeGenBase field_76775_o = vanilla(13, "Ice Mountains", 0.0F, 0.5F);
	public static final BiomeGenBase field_76787_r = vanilla(16, "Beach", 0.8F, 0.4F);
	public static final BiomeGenBase field_76786_s = vanilla(17, "DesertHills", 2.0F, 0.0F);
	public static final BiomeGenBase field_76785_t = vanilla(18, "ForestHills", 0.7F, 0.8F);
	public static final BiomeGenBase field_76784_u = vanilla(19, "TaigaHills", 0.25F, 0.8F);
	public static final BiomeGenBase field_76782_w = vanilla(21, "Jungle", 0.95F, 0.9F);
	public static final BiomeGenBase field_76792_x = vanilla(22, "JungleHills", 0.95F, 0.9F);
	public static final BiomeGenBase field_150575_M = vanilla(24, "Deep Ocean", 0.5F, 0.5F);
	public static final BiomeGenBase field_150588_X = vanilla(35, "Savanna", 1.2F, 0.0F);

	// the double plant generator the biomes share
	protected static final WorldGenDoublePlant field_150610_ae = new WorldGenDoublePlant();

	// biomeID
	public final int field_76756_M;
	// biomeName
	public String field_76791_y;
	// color
	public int field_76790_z;
	// waterColorMultiplier
	public int field_76759_H = 0xFFFFFF;
	// topBlock, fillerBlock
	public Block field_76752_A = Blocks.field_150349_c;
	public Block field_76753_B = Blocks.field_150346_d;
	// rootHeight, heightVariation
	public float field_76748_D = 0.1F;
	public float field_76749_E = 0.2F;
	// temperature, rainfall
	public float field_76750_F = 0.5F;
	public float field_76751_G = 0.5F;
	// enableSnow
	protected boolean field_76766_R;
	// theBiomeDecorator
	public BiomeDecorator field_76760_I = new BiomeDecorator();
	// spawnableMonsterList, spawnableCreatureList, spawnableWaterCreatureList, spawnableCaveCreatureList
	protected List field_76761_J = new ArrayList();
	protected List field_76762_K = new ArrayList();
	protected List field_76755_L = new ArrayList();
	protected List field_82914_M = new ArrayList();
	// Forge: the flowers bonemeal and decoration plant
	protected List<FlowerEntry> flowers = new ArrayList<FlowerEntry>();

	public static class Height {
		// rootHeight, variation
		public float field_150777_a;
		public float field_150776_b;

		public Height(float root, float variation) {
			this.field_150777_a = root;
			this.field_150776_b = variation;
		}
	}

	public static class SpawnListEntry extends WeightedRandom.Item {
		// entityClass, minGroupCount, maxGroupCount
		public Class field_76300_b;
		public int field_76301_c;
		public int field_76299_d;

		public SpawnListEntry(Class entityClass, int weight, int min, int max) {
			super(weight);
			this.field_76300_b = entityClass;
			this.field_76301_c = min;
			this.field_76299_d = max;
		}
	}

	// Forge's flower entry
	public static class FlowerEntry extends WeightedRandom.Item {
		public final Block block;
		public final int metadata;

		public FlowerEntry(Block block, int metadata, int weight) {
			super(weight);
			this.block = block;
			this.metadata = metadata;
		}
	}

	/**
	 * The game's constructor fills the monster, creature, water and cave spawn lists; in this stub
	 * they start empty.
	 */
	public BiomeGenBase(int id) {
		this.field_76756_M = id;
		biomeList[id] = this;
		flowers.add(new FlowerEntry(Blocks.field_150327_N, 0, 20));
		flowers.add(new FlowerEntry(Blocks.field_150328_O, 0, 10));
	}

	private static BiomeGenBase vanilla(int id, String name, float temperature, float rainfall) {
		BiomeGenBase biome = new BiomeGenBase(id);
		biome.func_76735_a(name);
		biome.func_76732_a(temperature, rainfall);
		return biome;
	}

	// getBiomeGenArray
	public static BiomeGenBase[] func_150565_n() {
		return biomeList;
	}

	// setHeight
	protected BiomeGenBase func_150570_a(Height height) {
		this.field_76748_D = height.field_150777_a;
		this.field_76749_E = height.field_150776_b;
		return this;
	}

	// setTemperatureRainfall
	protected BiomeGenBase func_76732_a(float temperature, float rainfall) {
		// The game throws for a temperature between 0.1 and 0.2; this stub accepts any value.
		this.field_76750_F = temperature;
		this.field_76751_G = rainfall;
		return this;
	}

	// setBiomeName
	protected BiomeGenBase func_76735_a(String name) {
		this.field_76791_y = name;
		return this;
	}

	// setColor
	protected BiomeGenBase func_76739_b(int color) {
		this.field_76790_z = color;
		return this;
	}

	// setEnableSnow
	protected BiomeGenBase func_76742_b() {
		this.field_76766_R = true;
		return this;
	}

	// isHighHumidity
	public boolean func_76736_e() {
		return field_76751_G > 0.85F;
	}

	// getFloatRainfall
	public float func_76727_i() {
		return field_76751_G;
	}

	// getFloatTemperature
	public float func_150564_a(int x, int y, int z) {
		// Fixed per biome in this stub, which ignores the position; the game lowers it above
		// height 64.
		return field_76750_F;
	}

	// getBiomeGrassColor
	public int func_150558_b(int x, int y, int z) {
		// This and the foliage colour below are fixed here, unlike the game, which works them out
		// from temperature and rainfall.
		return 0x7FB238;
	}

	// getBiomeFoliageColor
	public int func_150571_c(int x, int y, int z) {
		return 0x48B518;
	}

	// getSpawnableList
	public List func_76747_a(EnumCreatureType type) {
		return type == EnumCreatureType.monster ? field_76761_J : type == EnumCreatureType.creature ? field_76762_K
			: type == EnumCreatureType.waterCreature ? field_76755_L : field_82914_M;
	}

	// getRandomWorldGenForTrees: none in a plain biome
	public WorldGenAbstractTree func_150567_a(Random rand) {
		// The game returns a tree generator here; this stub gives null, which the decorator skips.
		return null;
	}

	// getRandomWorldGenForGrass
	public WorldGenerator func_76730_b(Random rand) {
		return new WorldGenTallGrass(Blocks.field_150329_H, 1);
	}

	// the name of a random flower
	public String func_150572_a(Random rand, int x, int y, int z) {
		return rand.nextInt(3) > 0 ? "dandelion" : "poppy";
	}

	// Forge: plantFlower: a weighted pick from the flowers, placed where it can stay
	public void plantFlower(World world, Random rand, int x, int y, int z) {
		if (flowers.isEmpty()) return;
		FlowerEntry flower = (FlowerEntry) WeightedRandom.func_76271_a(rand, flowers);
		if (flower != null && flower.block.func_149718_j(world, x, y, z))
			world.func_147465_d(x, y, z, flower.block, flower.metadata, 3);
	}

	// decorate
	public void func_76728_a(World world, Random rand, int chunkX, int chunkZ) {
		field_76760_I.func_150512_a(world, rand, this, chunkX, chunkZ);
	}
}
