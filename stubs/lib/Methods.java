// Replacement for the maker's Methods: helpers the mod calls, written from its call sites.
package lib;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import lib.helper.XYZpoint;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.util.ForgeDirection;

public class Methods {
	/** The clock the mod's timers use, in milliseconds. */
	public static long getTime() {
		return System.currentTimeMillis();
	}

	/** Whether the given number of seconds has passed since start (a getTime() value). */
	public static boolean isTimeElapsed(long start, float seconds) {
		return getTime() - start >= (long) (seconds * 1000.0F);
	}

	/** value / divisor, rounded up. */
	public static int MathCeil(int value, int divisor) {
		return (int) Math.ceil((double) value / divisor);
	}

	/** The y just above the highest solid, non-leaves block of the column (0 for an empty one). */
	public static int getTopBlock(World world, int x, int z) {
		for (int y = world.func_72940_L() - 1; y >= 0; y--) {
			Block block = world.func_147439_a(x, y, z);
			if (block.func_149688_o().func_76220_a() && !block.isLeaves(world, x, y, z)) return y + 1;
		}
		return 0;
	}

	/**
	 * Whether x, y, z is a supported spot: up to 'above' blocks are climbed while the spot is
	 * inside solid blocks (the climb is written to incY[0]); the spot must then be free unless
	 * 'above' is 0, and the first non-air block among the 'below' blocks under it must be solid and
	 * of none of the invalid materials.
	 */
	public static boolean checkSolidBlockAboveAndBelow(World world, int x, int y, int z, int above, int below, int[] incY, List<Material> invalidMaterials) {
		int inc = 0;
		while (inc < above && world.func_147439_a(x, y + inc, z).func_149688_o().func_76220_a())
			inc++;
		incY[0] = inc;
		if (above > 0 && world.func_147439_a(x, y + inc, z).func_149688_o().func_76220_a()) return false;
		for (int i = 1; i <= below; i++) {
			Block block = world.func_147439_a(x, y + inc - i, z);
			if (block.isAir(world, x, y + inc - i, z)) continue;
			Material m = block.func_149688_o();
			return m.func_76220_a() && !invalidMaterials.contains(m);
		}
		return false;
	}

	/** Whether the block (with that metadata) gives a full solid face on the side. */
	public static boolean isSideSolid(Block block, int meta, ForgeDirection side) {
		return block.func_149730_j();
	}

	/**
	 * Looks for the block within xz of x, y, z in x and in z, down to below blocks under it and up
	 * to above over it; the nearest one found is written into found.
	 */
	public static boolean blockExists(XYZpoint found, World world, Block block, int x, int y, int z, int xz, int below, int above) {
		int best = Integer.MAX_VALUE;
		for (int dx = -xz; dx <= xz; dx++)
			for (int dy = -below; dy <= above; dy++)
				for (int dz = -xz; dz <= xz; dz++) {
					int d = dx * dx + dy * dy + dz * dz;
					if (d < best && world.func_147439_a(x + dx, y + dy, z + dz) == block) {
						best = d;
						found.set(x + dx, y + dy, z + dz);
					}
				}
		return best != Integer.MAX_VALUE;
	}

	/**
	 * The entities of the class within range of the caller (the caller left out); with setTarget
	 * each of them is set on the attacker.
	 */
	public static <T extends EntityLiving> List<T> callForHelp(EntityLivingBase caller, EntityLivingBase attacker, float range, Class<T> cls, boolean setTarget) {
		List<T> helpers = new ArrayList<T>();
		for (Object o : caller.field_70170_p.func_72872_a(cls, caller.field_70121_D.func_72314_b(range, range / 2.0F, range))) {
			T helper = cls.cast(o);
			if (helper == caller || helper == attacker) continue;
			if (setTarget) {
				helper.func_70624_b(attacker);
				if (helper instanceof EntityCreature) ((EntityCreature) helper).func_70784_b(attacker);
			}
			helpers.add(helper);
		}
		return helpers;
	}

	/** Turns the entity (body and head) toward the block. */
	public static void faceBlock(EntityLiving entity, int x, int y, int z) {
		double dx = x + 0.5D - entity.field_70165_t;
		double dz = z + 0.5D - entity.field_70161_v;
		float yaw = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
		entity.field_70177_z = yaw;
		entity.field_70759_as = yaw;
	}

	/**
	 * A random spot up to xz blocks away horizontally and y vertically. A non-zero direction
	 * puts that axis's offset on its side, a zero one picks the side at random; far keeps the
	 * horizontal offsets at least half of xz. The spot must not be inside a solid block; null
	 * after ten misses.
	 */
	public static Vec3 findDistantRandomPosition(EntityCreature entity, int xz, int y, int dirX, int dirY, int dirZ, boolean far) {
		Random rand = entity.func_70681_au();
		for (int i = 0; i < 10; i++) {
			int min = far ? xz / 2 : 0;
			int ox = side(rand, dirX) * (min + rand.nextInt(xz - min + 1));
			int oy = side(rand, dirY) * rand.nextInt(y + 1);
			int oz = side(rand, dirZ) * (min + rand.nextInt(xz - min + 1));
			int px = MathHelper.func_76128_c(entity.field_70165_t) + ox;
			int py = MathHelper.func_76128_c(entity.field_70163_u) + oy;
			int pz = MathHelper.func_76128_c(entity.field_70161_v) + oz;
			if (!entity.field_70170_p.func_147439_a(px, py, pz).func_149688_o().func_76220_a())
				return Vec3.func_72443_a(px + 0.5D, py, pz + 0.5D);
		}
		return null;
	}

	private static int side(Random rand, int dir) {
		return dir != 0 ? Integer.signum(dir) : (rand.nextBoolean() ? 1 : -1);
	}

	/**
	 * Places the stack's block (its damage as metadata) on the nearest free spot within one block
	 * of the position that has solid ground; false when the item has no block or no spot is free.
	 */
	public static boolean putBlockNearPosition(World world, ItemStack stack, int x, int y, int z) {
		Block block = Block.func_149634_a(stack.func_77973_b());
		if (block == Blocks.field_150350_a) return false;
		for (int r = 0; r <= 1; r++)
			for (int dy = -r; dy <= r; dy++)
				for (int dx = -r; dx <= r; dx++)
					for (int dz = -r; dz <= r; dz++) {
						int px = x + dx, py = y + dy, pz = z + dz;
						if (world.func_147437_c(px, py, pz) && world.func_147439_a(px, py - 1, pz).func_149688_o().func_76220_a())
							return world.func_147465_d(px, py, pz, block, stack.func_77960_j(), 3);
					}
		return false;
	}

	/**
	 * Merges the stack into the inventory array: first onto stacks of the same item, then into
	 * empty slots. The stack shrinks by what was taken (0 when all went in); true when something
	 * was taken.
	 */
	public static boolean mergeItemStackDontUseBag(ItemStack stack, ItemStack[] inventory) {
		int before = stack.field_77994_a;
		for (int i = 0; i < inventory.length && stack.field_77994_a > 0; i++) {
			ItemStack slot = inventory[i];
			if (slot == null || !slot.func_77969_a(stack)) continue;
			int move = Math.min(stack.field_77994_a, slot.func_77976_d() - slot.field_77994_a);
			if (move <= 0) continue;
			slot.field_77994_a += move;
			stack.field_77994_a -= move;
		}
		for (int i = 0; i < inventory.length && stack.field_77994_a > 0; i++) {
			if (inventory[i] != null) continue;
			inventory[i] = stack.func_77946_l();
			stack.field_77994_a = 0;
		}
		return stack.field_77994_a < before;
	}

	/**
	 * The chest's inventory at the position: 27 slots, or 54 with the chest beside it (the one at
	 * the lower coordinate first). Null when there is no inventory there.
	 */
	public static IInventory getDoubleInventory(World world, int x, int y, int z) {
		if (!(world.func_147438_o(x, y, z) instanceof IInventory)) return null;
		final IInventory self = (IInventory) world.func_147438_o(x, y, z);
		Block block = world.func_147439_a(x, y, z);
		int[][] sides = {{-1, 0}, {1, 0}, {0, -1}, {0, 1}};
		for (int[] s : sides) {
			if (world.func_147439_a(x + s[0], y, z + s[1]) != block || !(world.func_147438_o(x + s[0], y, z + s[1]) instanceof IInventory)) continue;
			IInventory other = (IInventory) world.func_147438_o(x + s[0], y, z + s[1]);
			boolean otherFirst = s[0] < 0 || s[1] < 0;
			final IInventory first = otherFirst ? other : self;
			final IInventory second = otherFirst ? self : other;
			return new IInventory() {
				public int func_70302_i_() {
					return first.func_70302_i_() + second.func_70302_i_();
				}

				public ItemStack func_70301_a(int slot) {
					return slot < first.func_70302_i_() ? first.func_70301_a(slot) : second.func_70301_a(slot - first.func_70302_i_());
				}

				public void func_70299_a(int slot, ItemStack stack) {
					if (slot < first.func_70302_i_()) first.func_70299_a(slot, stack);
					else second.func_70299_a(slot - first.func_70302_i_(), stack);
				}

				public void func_70296_d() {
					first.func_70296_d();
					second.func_70296_d();
				}

				public boolean func_94041_b(int slot, ItemStack stack) {
					return true;
				}
			};
		}
		return self;
	}

	/**
	 * Client: the entity under the mouse, that is the nearest one the player's line of sight meets
	 * within range before a block stops it; null when none.
	 */
	public static Entity getMouseOver(double range, float partialTicks) {
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		if (player == null || player.field_70170_p == null) return null;
		World world = player.field_70170_p;
		float yaw = player.field_70177_z * (float) Math.PI / 180.0F;
		float pitch = player.field_70125_A * (float) Math.PI / 180.0F;
		double lx = -MathHelper.func_76126_a(yaw) * MathHelper.func_76134_b(pitch);
		double ly = -MathHelper.func_76126_a(pitch);
		double lz = MathHelper.func_76134_b(yaw) * MathHelper.func_76134_b(pitch);
		double ex = player.field_70165_t, ey = player.field_70163_u + player.func_70047_e(), ez = player.field_70161_v;
		for (double d = 0; d <= range; d += 0.25D) {
			double px = ex + lx * d, py = ey + ly * d, pz = ez + lz * d;
			AxisAlignedBB point = AxisAlignedBB.func_72330_a(px - 0.1D, py - 0.1D, pz - 0.1D, px + 0.1D, py + 0.1D, pz + 0.1D);
			for (Object o : world.func_72839_b(player, point))
				return (Entity) o;
			int bx = MathHelper.func_76128_c(px), by = MathHelper.func_76128_c(py), bz = MathHelper.func_76128_c(pz);
			if (world.func_147439_a(bx, by, bz).func_149668_a(world, bx, by, bz) != null) return null;
		}
		return null;
	}

	/** Monster light rule: the light at the entity's feet is below 8. */
	public static boolean isValidLightLevel(EntityLiving entity) {
		return entity.field_70170_p.func_72957_l(MathHelper.func_76128_c(entity.field_70165_t), MathHelper.func_76128_c(entity.field_70121_D.field_72338_b), MathHelper.func_76128_c(entity.field_70161_v)) < 8;
	}

	/** Tells every player of every world the dimension manager knows, in the given colour. */
	public static void sendTextMessageToAll(String text, EnumChatFormatting color) {
		for (World world : DimensionManager.getWorlds())
			for (Object o : world.field_73010_i)
				((EntityPlayer) o).func_145747_a(new ChatComponentText(color + text));
	}

	/**
	 * Moves the entity into the dimension's world (made on first use): the chunk there is
	 * loaded, the entity stands on top of its column at the same x and z, and joins that world;
	 * a player is told the dimension's welcome message.
	 */
	public static void travelToLWDimension(Entity entity, int dimension) {
		World target = DimensionManager.getWorld(dimension);
		if (target == null || target == entity.field_70170_p) return;
		World from = entity.field_70170_p;
		from.field_72996_f.remove(entity);
		from.field_73010_i.remove(entity);
		int x = MathHelper.func_76128_c(entity.field_70165_t), z = MathHelper.func_76128_c(entity.field_70161_v);
		target.func_72863_F().func_73158_c(x >> 4, z >> 4);
		entity.field_71093_bK = dimension;
		entity.field_70170_p = target;
		entity.func_70107_b(entity.field_70165_t, Math.max(target.func_72976_f(x, z), 1), entity.field_70161_v);
		target.func_72838_d(entity);
		String welcome = target.field_73011_w.getWelcomeMessage();
		if (entity instanceof EntityPlayer && welcome != null) ((EntityPlayer) entity).func_145747_a(new ChatComponentText(welcome));
	}
}
