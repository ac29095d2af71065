// Stand-in for Minecraft's Block: only what the mod uses.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.client.particle.EffectRenderer;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.util.Vec3;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.util.ForgeDirection;

public class Block {
	// blockRegistry: "domain:name" <-> block, with numeric ids. Vanilla blocks are added by
	// Blocks; GameRegistry.registerBlock adds the mod's under "modid:name".
	public static final RegistryNamespaced field_149771_c = new RegistryNamespaced();

	public static class SoundType {
		// soundName
		public final String field_150501_a;

		public SoundType(String name) {
			this.field_150501_a = name;
		}
	}

	// soundTypeWood, soundTypeGravel, soundTypeGrass, soundTypeMetal
	public static final SoundType field_149766_f = new SoundType("wood");
	public static final SoundType field_149767_g = new SoundType("gravel");
	public static final SoundType field_149779_h = new SoundType("grass");
	public static final SoundType field_149777_j = new SoundType("metal");

	// blockMaterial
	protected final Material field_149764_J;
	// blockIcon
	protected IIcon field_149761_L;
	// slipperiness
	public float field_149765_K = 0.6F;
	// stepSound
	public SoundType field_149762_H;
	// textureName
	protected String field_149768_d;
	private String unlocalizedName;
	private float hardness;
	private float resistance;
	private int lightValue;
	private boolean tickRandomly;
	private CreativeTabs creativeTab;
	// block bounds: minX, minY, minZ, maxX, maxY, maxZ
	protected double field_149759_B, field_149760_C, field_149754_D, field_149755_E = 1, field_149756_F = 1, field_149757_G = 1;

	protected Block(Material material) {
		this.field_149764_J = material;
	}

	// getIdFromBlock
	public static int func_149682_b(Block block) {
		return field_149771_c.func_148757_b(block);
	}

	// getBlockFromName: null when unknown
	public static Block func_149684_b(String name) {
		return (Block) field_149771_c.func_82594_a(name);
	}

	// getBlockFromItem: the block an ItemBlock places, otherwise air
	public static Block func_149634_a(Item item) {
		return item instanceof ItemBlock ? ((ItemBlock) item).field_150939_a : Blocks.field_150350_a;
	}

	// setBlockName
	public Block func_149663_c(String name) {
		this.unlocalizedName = name;
		return this;
	}

	// getUnlocalizedName
	public String func_149739_a() {
		return "tile." + unlocalizedName;
	}

	// setBlockTextureName
	public Block func_149658_d(String name) {
		this.field_149768_d = name;
		return this;
	}

	// getTextureName
	protected String func_149641_N() {
		return field_149768_d == null ? "MISSING_ICON_BLOCK_" + func_149682_b(this) + "_" + unlocalizedName : field_149768_d;
	}

	// setHardness
	public Block func_149711_c(float hardness) {
		this.hardness = hardness;
		if (resistance < hardness * 5.0F) resistance = hardness * 5.0F;
		return this;
	}

	// setResistance
	public Block func_149752_b(float resistance) {
		this.resistance = resistance * 3.0F;
		return this;
	}

	// setBlockUnbreakable
	public Block func_149722_s() {
		return func_149711_c(-1.0F);
	}

	// setLightLevel
	public Block func_149715_a(float level) {
		this.lightValue = (int) (15.0F * level);
		return this;
	}

	// getLightValue
	public int func_149750_m() {
		return lightValue;
	}

	// setCreativeTab
	public Block func_149647_a(CreativeTabs tab) {
		this.creativeTab = tab;
		return this;
	}

	// setStepSound
	public Block func_149672_a(SoundType sound) {
		this.field_149762_H = sound;
		return this;
	}

	// disableStats
	public Block func_149649_H() {
		return this;
	}

	// setTickRandomly
	public Block func_149675_a(boolean tick) {
		this.tickRandomly = tick;
		return this;
	}

	// getTickRandomly
	public boolean func_149653_t() {
		return tickRandomly;
	}

	// setBlockBounds
	public void func_149676_a(float x1, float y1, float z1, float x2, float y2, float z2) {
		field_149759_B = x1; field_149760_C = y1; field_149754_D = z1;
		field_149755_E = x2; field_149756_F = y2; field_149757_G = z2;
	}

	// getMaterial
	public Material func_149688_o() {
		return field_149764_J;
	}

	// getMapColor
	public MapColor func_149728_f(int meta) {
		return field_149764_J.func_151565_r();
	}

	// isBlockNormalCube
	public boolean func_149730_j() {
		return field_149764_J.func_76220_a() && func_149686_d() && func_149662_c();
	}

	// isNormalCube
	public boolean func_149721_r() {
		return func_149730_j();
	}

	// isOpaqueCube
	public boolean func_149662_c() {
		return true;
	}

	// renderAsNormalBlock
	public boolean func_149686_d() {
		return true;
	}

	// getRenderType
	public int func_149645_b() {
		return 0;
	}

	// tickRate
	public int func_149738_a(World world) {
		return 10;
	}

	// getMobilityFlag
	public int func_149656_h() {
		return 0;
	}

	// getExplosionResistance
	public float func_149638_a(Entity entity) {
		return resistance / 5.0F;
	}

	// Forge: getExplosionResistance at a position, asked by Explosion
	public float getExplosionResistance(Entity entity, World world, int x, int y, int z, double explosionX, double explosionY, double explosionZ) {
		return func_149638_a(entity);
	}

	// canDropFromExplosion
	public boolean func_149659_a(Explosion explosion) {
		return true;
	}

	// onBlockDestroyedByExplosion
	public void func_149723_a(World world, int x, int y, int z, Explosion explosion) {
	}

	// Forge: onBlockExploded, called by Explosion for each block it breaks
	public void onBlockExploded(World world, int x, int y, int z, Explosion explosion) {
		world.func_147468_f(x, y, z);
		func_149723_a(world, x, y, z, explosion);
	}

	// getCollisionBoundingBoxFromPool: none for blocks of a non-solid material (air, liquids, plants)
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
		if (!field_149764_J.func_76220_a()) return null;
		return AxisAlignedBB.func_72330_a(x + field_149759_B, y + field_149760_C, z + field_149754_D, x + field_149755_E, y + field_149756_F, z + field_149757_G);
	}

	// velocityToAddToEntity
	public void func_149640_a(World world, int x, int y, int z, Entity entity, Vec3 vec) {
	}

	// onEntityCollidedWithBlock: the world's tick calls it for each block an entity's box is in
	public void func_149670_a(World world, int x, int y, int z, Entity entity) {
	}

	// onEntityWalking: the world's tick calls it for the block under an entity's feet
	public void func_149724_b(World world, int x, int y, int z, Entity entity) {
	}

	// updateTick
	public void func_149674_a(World world, int x, int y, int z, Random rand) {
	}

	// randomDisplayTick (client)
	public void func_149734_b(World world, int x, int y, int z, Random rand) {
	}

	// onNeighborBlockChange
	public void func_149695_a(World world, int x, int y, int z, Block neighbor) {
	}

	// onBlockAdded
	public void func_149726_b(World world, int x, int y, int z) {
	}

	// onBlockPlaced: returns the metadata to place
	public int func_149660_a(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta) {
		return meta;
	}

	// onBlockPlacedBy
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
	}

	// canPlaceBlockAt
	public boolean func_149742_c(World world, int x, int y, int z) {
		return world.func_147439_a(x, y, z).field_149764_J.func_76222_j();
	}

	// canBlockStay
	public boolean func_149718_j(World world, int x, int y, int z) {
		return true;
	}

	// registerBlockIcons
	public void func_149651_a(IIconRegister reg) {
		this.field_149761_L = reg.func_94245_a(func_149641_N());
	}

	// getIcon
	public IIcon func_149691_a(int side, int meta) {
		return field_149761_L;
	}

	// getIcon at a position
	public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
		return func_149691_a(side, world.func_72805_g(x, y, z));
	}

	// getItemIconName
	public String func_150496_b() {
		return null;
	}

	// colorMultiplier
	public int func_149720_d(IBlockAccess world, int x, int y, int z) {
		return 0xFFFFFF;
	}

	// getItem (pick block)
	public Item func_149694_d(World world, int x, int y, int z) {
		return Item.func_150898_a(this);
	}

	// getItemDropped
	public Item func_149650_a(int meta, Random rand, int fortune) {
		return Item.func_150898_a(this);
	}

	// quantityDropped
	public int func_149745_a(Random rand) {
		return 1;
	}

	// damageDropped
	public int func_149692_a(int meta) {
		return 0;
	}

	// canSilkHarvest
	protected boolean func_149700_E() {
		return func_149686_d() && !hasTileEntity(0);
	}

	// Forge: getDrops, what dropBlockAsItemWithChance drops
	public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int meta, int fortune) {
		ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
		int count = func_149745_a(world.field_73012_v);
		for (int i = 0; i < count; i++) {
			Item item = func_149650_a(meta, world.field_73012_v, fortune);
			if (item != null) drops.add(new ItemStack(item, 1, func_149692_a(meta)));
		}
		return drops;
	}

	// dropBlockAsItemWithChance
	public void func_149690_a(World world, int x, int y, int z, int meta, float chance, int fortune) {
		if (world.field_72995_K) return;
		for (ItemStack stack : getDrops(world, x, y, z, meta, fortune)) {
			if (world.field_73012_v.nextFloat() <= chance) func_149642_a(world, x, y, z, stack);
		}
	}

	// dropBlockAsItem_do: spawns the stack as an item entity at the block
	protected void func_149642_a(World world, int x, int y, int z, ItemStack stack) {
		if (world.field_72995_K || stack == null) return;
		EntityItem item = new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, stack);
		item.field_145804_b = 10;
		world.func_72838_d(item);
	}

	// Forge: canHarvestBlock
	public boolean canHarvestBlock(EntityPlayer player, int meta) {
		return true;
	}

	// Forge: isAir
	public boolean isAir(IBlockAccess world, int x, int y, int z) {
		return field_149764_J == Material.field_151579_a;
	}

	// Forge: isLeaves
	public boolean isLeaves(IBlockAccess world, int x, int y, int z) {
		return field_149764_J == Material.field_151584_j;
	}

	// Forge: isWood
	public boolean isWood(IBlockAccess world, int x, int y, int z) {
		return false;
	}

	// Forge: canSustainLeaves
	public boolean canSustainLeaves(IBlockAccess world, int x, int y, int z) {
		return false;
	}

	// Forge: isFlammable
	public boolean isFlammable(IBlockAccess world, int x, int y, int z, ForgeDirection face) {
		return getFlammability(world, x, y, z, face) > 0;
	}

	// Forge: getFlammability
	public int getFlammability(IBlockAccess world, int x, int y, int z, ForgeDirection face) {
		return 0;
	}

	// Forge: canSustainPlant; plains plants grow on grass, dirt and farmland
	public boolean canSustainPlant(IBlockAccess world, int x, int y, int z, ForgeDirection direction, IPlantable plantable) {
		if (plantable.getPlantType(world, x, y + 1, z) == EnumPlantType.Plains)
			return this == Blocks.field_150349_c || this == Blocks.field_150346_d || this == Blocks.field_150458_ak;
		return false;
	}

	// Forge: onPlantGrow; grass and farmland under a growing plant turn to dirt
	public void onPlantGrow(World world, int x, int y, int z, int sourceX, int sourceY, int sourceZ) {
		if (this == Blocks.field_150349_c || this == Blocks.field_150458_ak)
			world.func_147465_d(x, y, z, Blocks.field_150346_d, 0, 2);
	}

	// Forge: hasTileEntity; the world then asks createTileEntity when the block is set
	public boolean hasTileEntity(int meta) {
		return false;
	}

	// Forge: createTileEntity
	public TileEntity createTileEntity(World world, int meta) {
		return null;
	}

	// Forge: addHitEffects (client)
	public boolean addHitEffects(World world, MovingObjectPosition target, EffectRenderer effectRenderer) {
		return false;
	}

	// Forge: addDestroyEffects (client)
	public boolean addDestroyEffects(World world, int x, int y, int z, int meta, EffectRenderer effectRenderer) {
		return false;
	}

	public String toString() {
		String name = field_149771_c.func_148750_c(this);
		return name != null ? name : getClass().getSimpleName();
	}
}
