// Stand-in for Minecraft's Item: only what the mod uses.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.util.IIcon;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.world.World;

public class Item {
	// itemRegistry: GameRegistry.registerItem adds to it with func_148756_a(id, name, item)
	public static final RegistryNamespaced field_150901_e = new RegistryNamespaced();
	// the item of each block (ItemBlock records itself here)
	static final Map<Block, Item> blockItems = new HashMap<Block, Item>();

	// itemRand
	protected static Random field_77697_d = new Random();
	static {
		// the vanilla items register themselves in field_150901_e when Items loads
		Object touch = Items.field_151055_y;
	}

	// maxStackSize
	protected int field_77777_bU = 64;
	// maxDamage
	private int field_77699_b;
	// hasSubtypes
	protected boolean field_77787_bX;
	// containerItem
	private Item field_77700_c;
	// tabToDisplayOn
	private CreativeTabs field_77701_a;
	// unlocalizedName
	private String field_77774_bZ;
	// iconString
	protected String field_111218_cA;
	// itemIcon
	protected IIcon field_77791_bV;
	// Forge's canRepair
	protected boolean canRepair = true;

	// getIdFromItem
	public static int func_150891_b(Item item) {
		return item == null ? 0 : field_150901_e.func_148757_b(item);
	}

	// getItemById
	public static Item func_150899_d(int id) {
		return (Item) field_150901_e.func_148754_a(id);
	}

	// getItemFromBlock: a block nobody registered an item for gets a plain ItemBlock
	public static Item func_150898_a(Block block) {
		if (block == null)
			return null;
		Item item = blockItems.get(block);
		return item != null ? item : new ItemBlock(block);
	}

	// setMaxStackSize
	public Item func_77625_d(int size) {
		this.field_77777_bU = size;
		return this;
	}

	// setMaxDamage
	public Item func_77656_e(int damage) {
		this.field_77699_b = damage;
		return this;
	}

	// getMaxDamage
	public int func_77612_l() {
		return this.field_77699_b;
	}

	// setHasSubtypes
	public Item func_77627_a(boolean subtypes) {
		this.field_77787_bX = subtypes;
		return this;
	}

	// isDamageable
	public boolean func_77645_m() {
		return this.field_77699_b > 0 && !this.field_77787_bX;
	}

	// setContainerItem
	public Item func_77642_a(Item item) {
		this.field_77700_c = item;
		return this;
	}

	// setCreativeTab
	public Item func_77637_a(CreativeTabs tab) {
		this.field_77701_a = tab;
		return this;
	}

	// setUnlocalizedName
	public Item func_77655_b(String name) {
		this.field_77774_bZ = name;
		return this;
	}

	// getUnlocalizedName
	public String func_77658_a() {
		return "item." + this.field_77774_bZ;
	}

	// getUnlocalizedName(ItemStack)
	public String func_77667_c(ItemStack stack) {
		return "item." + this.field_77774_bZ;
	}

	// setTextureName
	public Item func_111206_d(String name) {
		this.field_111218_cA = name;
		return this;
	}

	// Forge: setNoRepair
	public Item setNoRepair() {
		this.canRepair = false;
		return this;
	}

	// Forge: getDamage, read by ItemStack.func_77960_j
	public int getDamage(ItemStack stack) {
		return stack.field_77991_e;
	}

	// Forge: setDamage, used by ItemStack.func_77964_b
	public void setDamage(ItemStack stack, int damage) {
		stack.field_77991_e = damage < 0 ? 0 : damage;
	}

	// Forge: isDamaged
	public boolean isDamaged(ItemStack stack) {
		return getDamage(stack) > 0;
	}

	// getItemEnchantability
	public int func_77619_b() {
		return 0;
	}

	// Forge: isBookEnchantable
	public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
		return true;
	}

	// getIsRepairable (anvil)
	public boolean func_82789_a(ItemStack stack, ItemStack material) {
		return false;
	}

	// onItemUse
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		return false;
	}

	// onItemRightClick
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		return stack;
	}

	// onEaten: when the use time ran out (ItemStack.func_77950_b)
	public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player) {
		return stack;
	}

	// onPlayerStoppedUsing (ItemStack.func_77974_b)
	public void func_77615_a(ItemStack stack, World world, EntityPlayer player, int itemInUseCount) {
	}

	// getMaxItemUseDuration
	public int func_77626_a(ItemStack stack) {
		return 0;
	}

	// getItemUseAction
	public EnumAction func_77661_b(ItemStack stack) {
		return EnumAction.none;
	}

	// hitEntity (ItemStack.func_77961_a)
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
		return false;
	}

	// Forge: onLeftClickEntity; true stops the attack
	public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) {
		return false;
	}

	// Forge: onArmorTick, for a worn piece each player tick
	public void onArmorTick(World world, EntityPlayer player, ItemStack stack) {
	}

	// Forge: getArmorTexture; null means the default texture
	public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type) {
		return null;
	}

	// Forge: getArmorModel; null means the default model
	public ModelBiped getArmorModel(EntityLivingBase entity, ItemStack stack, int slot) {
		return null;
	}

	// getDigSpeed (func_150893_a)
	public float func_150893_a(ItemStack stack, Block block) {
		return 1.0F;
	}

	// getSubItems
	public void func_150895_a(Item item, CreativeTabs tab, List list) {
		list.add(new ItemStack(item, 1, 0));
	}

	// registerIcons: the client registers each item's icon through this
	public void func_94581_a(IIconRegister register) {
		this.field_77791_bV = register.func_94245_a(this.field_111218_cA);
	}

	// getIconFromDamage
	public IIcon func_77617_a(int damage) {
		return this.field_77791_bV;
	}

	// Forge: getIcon(stack, pass)
	public IIcon getIcon(ItemStack stack, int pass) {
		return func_77617_a(stack.func_77960_j());
	}

	// Forge: getIcon while held or in use
	public IIcon getIcon(ItemStack stack, int renderPass, EntityPlayer player, ItemStack usingItem, int useRemaining) {
		return getIcon(stack, renderPass);
	}

	// getColorFromItemStack
	public int func_82790_a(ItemStack stack, int pass) {
		return 16777215;
	}

	// requiresMultipleRenderPasses
	public boolean func_77623_v() {
		return false;
	}

	// getMovingObjectPositionFromPlayer: walks the player's look line up to 5 blocks and returns
	// the first block that is not air (liquids only when useLiquids)
	protected MovingObjectPosition func_77621_a(World world, EntityPlayer player, boolean useLiquids) {
		double yaw = Math.toRadians(player.field_70177_z), pitch = Math.toRadians(player.field_70125_A);
		double dx = -Math.sin(yaw) * Math.cos(pitch), dy = -Math.sin(pitch), dz = Math.cos(yaw) * Math.cos(pitch);
		double x = player.field_70165_t, y = player.field_70163_u + player.func_70047_e(), z = player.field_70161_v;
		int lx = (int) Math.floor(x), ly = (int) Math.floor(y), lz = (int) Math.floor(z);
		for (double d = 0.0D; d <= 5.0D; d += 0.05D) {
			int bx = (int) Math.floor(x + dx * d), by = (int) Math.floor(y + dy * d), bz = (int) Math.floor(z + dz * d);
			if (bx == lx && by == ly && bz == lz)
				continue;
			int side = by != ly ? (by < ly ? 1 : 0) : bz != lz ? (bz < lz ? 3 : 2) : (bx < lx ? 5 : 4);
			if (!world.func_147437_c(bx, by, bz)) {
				boolean liquid = world.func_147439_a(bx, by, bz).func_149688_o().func_76224_d();
				if (!liquid || useLiquids)
					return new MovingObjectPosition(bx, by, bz, side);
			}
			lx = bx;
			ly = by;
			lz = bz;
		}
		return null;
	}

	// ToolMaterial: a class rather than an enum, so that EnumHelper.addToolMaterial can make more
	public static class ToolMaterial {
		public static final ToolMaterial WOOD = new ToolMaterial("WOOD", 0, 59, 2.0F, 0.0F, 15);
		public static final ToolMaterial STONE = new ToolMaterial("STONE", 1, 131, 4.0F, 1.0F, 5);
		public static final ToolMaterial IRON = new ToolMaterial("IRON", 2, 250, 6.0F, 2.0F, 14);
		public static final ToolMaterial EMERALD = new ToolMaterial("EMERALD", 3, 1561, 8.0F, 3.0F, 10);
		public static final ToolMaterial GOLD = new ToolMaterial("GOLD", 0, 32, 12.0F, 0.0F, 22);

		private final String name;
		final int maxUses;
		final float efficiency;
		final float damage;
		final int enchantability;

		public ToolMaterial(String name, int harvestLevel, int maxUses, float efficiency, float damage, int enchantability) {
			this.name = name;
			this.maxUses = maxUses;
			this.efficiency = efficiency;
			this.damage = damage;
			this.enchantability = enchantability;
		}

		public String name() {
			return name;
		}

		public String toString() {
			return name;
		}
	}
}
