// Stand-in for Minecraft's Entity: only what the mod uses.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;

/**
 * Position, motion, rotation, size and box, riding, a DataWatcher, NBT and Forge entity data.
 * func_70091_d moves it, and solid blocks stop it; gravity is the living entity's.
 */
public abstract class Entity {
	private static int nextEntityId;

	private final int entityId = nextEntityId++;
	// worldObj
	public World field_70170_p;
	// posX, posY, posZ
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	// prevPosX, prevPosY, prevPosZ
	public double field_70169_q;
	public double field_70167_r;
	public double field_70166_s;
	// motionX, motionY, motionZ
	public double field_70159_w;
	public double field_70181_x;
	public double field_70179_y;
	// rotationYaw, rotationPitch, prevRotationYaw
	public float field_70177_z;
	public float field_70125_A;
	public float field_70126_B;
	// boundingBox
	public final AxisAlignedBB field_70121_D = AxisAlignedBB.func_72330_a(0, 0, 0, 0, 0, 0);
	// onGround, isCollidedHorizontally, isCollidedVertically
	public boolean field_70122_E;
	public boolean field_70123_F;
	public boolean field_70124_G;
	// velocityChanged
	public boolean field_70133_I;
	// isDead
	public boolean field_70128_L;
	// yOffset
	public float field_70129_M;
	// width, height
	public float field_70130_N = 0.6F;
	public float field_70131_O = 1.8F;
	// fallDistance
	public float field_70143_R;
	// stepHeight
	public float field_70138_W;
	// noClip
	public boolean field_70145_X;
	// rand
	public Random field_70146_Z = new Random();
	// ticksExisted
	public int field_70173_aa;
	// riddenByEntity, ridingEntity
	public Entity field_70153_n;
	public Entity field_70154_o;
	// renderDistanceWeight
	public double field_70155_l = 1.0D;
	// isAirBorne
	public boolean field_70160_al;
	// inWater
	public boolean field_70171_ac;
	// isImmuneToFire
	public boolean field_70178_ae;
	// dataWatcher
	public DataWatcher field_70180_af;
	// dimension
	public int field_71093_bK;
	// forceSpawn
	public boolean field_98038_p;

	// Forge: drops collected during death instead of being spawned
	public boolean captureDrops;
	public ArrayList<EntityItem> capturedDrops = new ArrayList<EntityItem>();
	private NBTTagCompound customEntityData;

	private int fire;
	private int air = 300;
	private boolean sneaking;
	private boolean sprinting;
	private boolean inWeb;

	public Entity(World world) {
		this.field_70170_p = world;
		this.field_70180_af = new DataWatcher(this);
		// Only slot 0 is added here, unlike Minecraft, which also puts the air supply in slot 1 at
		// this point, so a subclass adding slot 1 works in this stub and throws a duplicate-id
		// error in the game.
		this.field_70180_af.func_75682_a(0, Byte.valueOf((byte) 0));
		func_70107_b(0.0D, 0.0D, 0.0D);
		if (world != null) this.field_71093_bK = world.field_73011_w.field_76574_g;
		func_70088_a();
	}

	// entityInit: subclasses add their watcher slots here
	protected void func_70088_a() {
	}

	// getEntityId
	public int func_145782_y() {
		return entityId;
	}

	// Forge's per-entity data, saved with the entity as "ForgeData"
	public NBTTagCompound getEntityData() {
		if (customEntityData == null) customEntityData = new NBTTagCompound();
		return customEntityData;
	}

	// setDead
	public void func_70106_y() {
		this.field_70128_L = true;
	}

	// setSize
	protected void func_70105_a(float width, float height) {
		this.field_70130_N = width;
		this.field_70131_O = height;
		func_70107_b(field_70165_t, field_70163_u, field_70161_v);
	}

	// setRotation
	protected void func_70101_b(float yaw, float pitch) {
		this.field_70177_z = yaw % 360.0F;
		this.field_70125_A = pitch % 360.0F;
	}

	// setPosition: moves the box with the entity
	public void func_70107_b(double x, double y, double z) {
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
		float w = field_70130_N / 2.0F;
		double minY = y - field_70129_M;
		AxisAlignedBB b = field_70121_D;
		b.field_72340_a = x - w; b.field_72338_b = minY; b.field_72339_c = z - w;
		b.field_72336_d = x + w; b.field_72337_e = minY + field_70131_O; b.field_72334_f = z + w;
	}

	// setLocationAndAngles
	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		this.field_70169_q = x;
		this.field_70167_r = y + field_70129_M;
		this.field_70166_s = z;
		this.field_70177_z = yaw;
		this.field_70125_A = pitch;
		func_70107_b(x, y + field_70129_M, z);
	}

	// copyLocationAndAnglesFrom
	public void func_82149_j(Entity other) {
		func_70012_b(other.field_70165_t, other.field_70163_u, other.field_70161_v, other.field_70177_z, other.field_70125_A);
	}

	// onUpdate
	public void func_70071_h_() {
		func_70030_z();
	}

	// onEntityUpdate: previous position, water, lava and fire
	public void func_70030_z() {
		if (field_70154_o != null && field_70154_o.field_70128_L) field_70154_o = null;
		// This tick has no check for falling below the world, unlike Minecraft, which kills an
		// entity whose y drops under -64.
		field_70173_aa++;
		field_70169_q = field_70165_t;
		field_70167_r = field_70163_u;
		field_70166_s = field_70161_v;
		field_70126_B = field_70177_z;
		func_70072_I();
		if (field_70170_p == null || field_70170_p.field_72995_K) {
			fire = 0;
		} else if (fire > 0 && field_70178_ae) {
			fire = Math.max(0, fire - 4);
		} else if (fire > 0) { // burning: 1 damage a second
			if (fire % 20 == 0) func_70097_a(DamageSource.field_76370_b, 1.0F);
			fire--;
		}
		if (field_70170_p != null && func_70058_J() && !field_70178_ae) {
			func_70097_a(DamageSource.field_76371_c, 4.0F);
			func_70015_d(15);
			field_70143_R *= 0.5F;
		}
	}

	// moveEntity: solid blocks stop the move axis by axis (y, then x, then z); a walk blocked on the
	// ground is tried again from stepHeight higher; sets onGround and the collided flags and stops
	// the motion of a blocked axis
	public void func_70091_d(double dx, double dy, double dz) {
		if (inWeb) {
			inWeb = false;
			dx *= 0.25D; dy *= 0.05D; dz *= 0.25D;
			field_70159_w = field_70181_x = field_70179_y = 0.0D;
		}
		double ox = dx, oy = dy, oz = dz;
		AxisAlignedBB box = field_70121_D;
		double[] b = {box.field_72340_a, box.field_72338_b, box.field_72339_c, box.field_72336_d, box.field_72337_e, box.field_72334_f};
		if (field_70170_p != null && !field_70145_X) {
			double[] start = b.clone();
			List solid = field_70170_p.func_72945_a(this, box.func_72321_a(dx, dy, dz));
			dy = clip(solid, b, 1, dy);
			dx = clip(solid, b, 0, dx);
			dz = clip(solid, b, 2, dz);
			if (field_70138_W > 0.0F && (field_70122_E || oy != dy && oy < 0.0D) && (ox != dx || oz != dz)) {
				double[] s = start;
				List up = field_70170_p.func_72945_a(this, box.func_72321_a(ox, field_70138_W, oz));
				double sy = clip(up, s, 1, field_70138_W);
				double sx = clip(up, s, 0, ox), sz = clip(up, s, 2, oz);
				sy += clip(up, s, 1, -sy);
				if (sx * sx + sz * sz > dx * dx + dz * dz) {
					b = s;
					dx = sx; dy = sy; dz = sz;
				}
			}
			field_70123_F = ox != dx || oz != dz;
			field_70124_G = oy != dy;
			field_70122_E = oy != dy && oy < 0.0D;
		} else {
			double[] d = {dx, dy, dz};
			for (int i = 0; i < 6; i++) b[i] += d[i % 3];
		}
		func_70107_b((b[0] + b[3]) / 2.0D, b[1] + field_70129_M, (b[2] + b[5]) / 2.0D);
		func_70064_a(dy, field_70122_E);
		if (ox != dx) field_70159_w = 0.0D;
		if (oy != dy) field_70181_x = 0.0D;
		if (oz != dz) field_70179_y = 0.0D;
		// A step sound comes on every ground move that changes x or z, unlike Minecraft, which
		// plays one only after each further block of walked distance and also spaces the swim
		// sound that way.
		if (field_70170_p != null && field_70122_E && func_70041_e_() && field_70154_o == null && (dx != 0.0D || dz != 0.0D)) {
			int x = MathHelper.func_76128_c(field_70165_t), y = MathHelper.func_76128_c(field_70163_u - 0.2D - field_70129_M), z = MathHelper.func_76128_c(field_70161_v);
			Block under = field_70170_p.func_147439_a(x, y, z);
			if (under.func_149688_o() != Material.field_151579_a) func_145780_a(x, y, z, under);
		}
		if (field_70171_ac && (dx != 0.0D || dz != 0.0D)) func_85030_a(func_145776_H(), 0.05F, 1.0F);
	}

	// how far the box b (min x, y, z, max x, y, z) goes along the axis before a solid box stops it;
	// b is moved that far
	private static double clip(List solid, double[] b, int axis, double d) {
		for (Object o : solid) {
			AxisAlignedBB s = (AxisAlignedBB) o;
			double[] c = {s.field_72340_a, s.field_72338_b, s.field_72339_c, s.field_72336_d, s.field_72337_e, s.field_72334_f};
			boolean across = true;
			for (int i = 0; i < 3; i++)
				if (i != axis && (c[i + 3] <= b[i] || c[i] >= b[i + 3])) across = false;
			if (!across) continue;
			if (d > 0.0D && c[axis] >= b[axis + 3]) d = Math.min(d, c[axis] - b[axis + 3]);
			else if (d < 0.0D && c[axis + 3] <= b[axis]) d = Math.max(d, c[axis + 3] - b[axis]);
		}
		b[axis] += d;
		b[axis + 3] += d;
		return d;
	}

	// updateFallState: a fall ends when the entity is on the ground
	protected void func_70064_a(double dy, boolean onGround) {
		if (onGround) {
			if (field_70143_R > 0.0F) func_70069_a(field_70143_R);
			field_70143_R = 0.0F;
		} else if (dy < 0.0D) {
			field_70143_R -= dy;
		}
	}

	// fall
	protected void func_70069_a(float distance) {
		if (field_70153_n != null) field_70153_n.func_70069_a(distance);
	}

	// canTriggerWalking
	protected boolean func_70041_e_() {
		return true;
	}

	// playStepSound
	protected void func_145780_a(int x, int y, int z, Block block) {
	}

	// getSwimSound
	protected String func_145776_H() {
		return "game.neutral.swim";
	}

	// getSplashSound
	protected String func_145777_O() {
		return "game.neutral.swim.splash";
	}

	// doesEntityNotTriggerPressurePlate
	public boolean func_145773_az() {
		return false;
	}

	// addVelocity
	public void func_70024_g(double x, double y, double z) {
		field_70159_w += x;
		field_70181_x += y;
		field_70179_y += z;
		field_70160_al = true;
	}

	// moveFlying: turns strafe/forward input into motion along the yaw
	public void func_70060_a(float strafe, float forward, float factor) {
		float len = strafe * strafe + forward * forward;
		if (len < 1.0E-4F) return;
		len = (float) Math.sqrt(len);
		if (len < 1.0F) len = 1.0F;
		len = factor / len;
		strafe *= len;
		forward *= len;
		double yaw = Math.toRadians(field_70177_z);
		double sin = Math.sin(yaw), cos = Math.cos(yaw);
		field_70159_w += strafe * cos - forward * sin;
		field_70179_y += forward * cos + strafe * sin;
	}

	// isOffsetPositionInLiquid: whether the box moved by the offset is free of solid blocks and liquid
	public boolean func_70038_c(double dx, double dy, double dz) {
		AxisAlignedBB b = field_70121_D, moved = AxisAlignedBB.func_72330_a(b.field_72340_a + dx, b.field_72338_b + dy, b.field_72339_c + dz, b.field_72336_d + dx, b.field_72337_e + dy, b.field_72334_f + dz);
		return field_70170_p.func_72945_a(this, moved).isEmpty() && !field_70170_p.func_72953_d(moved);
	}

	Material materialAt(double x, double y, double z) {
		return field_70170_p.func_147439_a(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z)).func_149688_o();
	}

	// handleWaterMovement
	public boolean func_70072_I() {
		boolean was = field_70171_ac;
		field_70171_ac = field_70170_p != null && field_70170_p.func_72918_a(field_70121_D.func_72314_b(-0.001D, -0.4D, -0.001D), Material.field_151586_h, this);
		if (field_70171_ac) {
			if (!was) func_85030_a(func_145777_O(), 0.2F, 1.0F);
			field_70143_R = 0.0F;
			fire = 0;
		}
		return field_70171_ac;
	}

	// isInWater
	public boolean func_70090_H() {
		return field_70171_ac;
	}

	// handleLavaMovement
	public boolean func_70058_J() {
		// Only the one block at the centre, 0.1 above the box bottom, is tested, unlike Minecraft,
		// which checks the whole bounding box, shrunk slightly, for lava.
		return field_70170_p != null && materialAt(field_70165_t, field_70121_D.field_72338_b + 0.1D, field_70161_v) == Material.field_151587_i;
	}

	// setInWeb
	public void func_70110_aj() {
		inWeb = true;
		field_70143_R = 0.0F;
	}

	// getAir
	public int func_70086_ai() {
		return air;
	}

	// setAir
	public void func_70050_g(int air) {
		this.air = air;
	}

	// setFire (seconds)
	public void func_70015_d(int seconds) {
		// Fire protection on armour does not shorten the time in this stub, unlike Minecraft,
		// which reduces the ticks before this comparison.
		if (fire < seconds * 20) fire = seconds * 20;
	}

	// extinguish
	public void func_70066_B() {
		fire = 0;
	}

	// isBurning
	public boolean func_70027_ad() {
		// On a client world the tick keeps fire at 0, so this is always false there, unlike
		// Minecraft, which also reads the synced burning flag in watcher slot 0.
		return !field_70178_ae && fire > 0;
	}

	// canRenderOnFire
	public boolean func_90999_ad() {
		return func_70027_ad();
	}

	// isSneaking
	public boolean func_70093_af() {
		return sneaking;
	}

	// setSneaking
	public void func_70095_a(boolean sneaking) {
		this.sneaking = sneaking;
	}

	// setSprinting
	public void func_70031_b(boolean sprinting) {
		this.sprinting = sprinting;
	}

	// isInvisible
	public boolean func_82150_aj() {
		// Always false in this stub, unlike Minecraft, which reads the invisible flag from watcher
		// slot 0, so effects that hide an entity show nothing here.
		return false;
	}

	// getDistanceSqToEntity
	public double func_70068_e(Entity e) {
		return func_70092_e(e.field_70165_t, e.field_70163_u, e.field_70161_v);
	}

	// getDistanceToEntity
	public float func_70032_d(Entity e) {
		return (float) Math.sqrt(func_70068_e(e));
	}

	// getDistanceSq
	public double func_70092_e(double x, double y, double z) {
		double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
		return dx * dx + dy * dy + dz * dz;
	}

	// getDistance
	public double func_70011_f(double x, double y, double z) {
		return Math.sqrt(func_70092_e(x, y, z));
	}

	// isEntityAlive
	public boolean func_70089_S() {
		return !field_70128_L;
	}

	// canAttackWithItem
	public boolean func_70075_an() {
		return true;
	}

	// hitByEntity: true means the hit is ignored
	public boolean func_85031_j(Entity e) {
		return false;
	}

	// canBePushed
	public boolean func_70104_M() {
		return false;
	}

	// attackEntityFrom: a plain entity only notes the hit
	public boolean func_70097_a(DamageSource source, float amount) {
		field_70133_I = true;
		return false;
	}

	// onKillEntity
	public void func_70074_a(EntityLivingBase killed) {
	}

	// onCollideWithPlayer
	public void func_70100_b_(EntityPlayer player) {
	}

	// interactFirst: what a player's use on the entity calls
	public boolean func_130002_c(EntityPlayer player) {
		return false;
	}

	// setCurrentItemOrArmor
	public void func_70062_b(int slot, ItemStack stack) {
	}

	// getEyeHeight
	public float func_70047_e() {
		return field_70131_O * 0.85F;
	}

	// getCommandSenderName: the translated entity.<name>.name
	public String func_70005_c_() {
		String s = EntityList.func_75621_b(this);
		return StatCollector.func_74838_a("entity." + (s == null ? "generic" : s) + ".name");
	}

	// playSound
	public void func_85030_a(String sound, float volume, float pitch) {
		field_70170_p.func_72956_a(this, sound, volume, pitch);
	}

	// dropItem
	public EntityItem func_145779_a(Item item, int count) {
		return func_70099_a(new ItemStack(item, count, 0), 0.0F);
	}

	// entityDropItem: during death the item goes to capturedDrops, otherwise into the world
	public EntityItem func_70099_a(ItemStack stack, float offsetY) {
		if (stack.field_77994_a == 0 || stack.func_77973_b() == null) return null;
		EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack);
		item.field_145804_b = 10;
		if (captureDrops) capturedDrops.add(item);
		else field_70170_p.func_72838_d(item);
		return item;
	}

	// isRiding
	public boolean func_70115_ae() {
		return field_70154_o != null;
	}

	// mountEntity: null dismounts
	public void func_70078_a(Entity mount) {
		if (field_70154_o != null) {
			Entity old = field_70154_o;
			old.field_70153_n = null;
			field_70154_o = null;
			if (mount == null) {
				func_70012_b(old.field_70165_t, old.field_70121_D.field_72338_b + old.field_70131_O, old.field_70161_v, field_70177_z, field_70125_A);
				return;
			}
		}
		if (mount == null) return;
		if (mount.field_70153_n != null) mount.field_70153_n.field_70154_o = null;
		field_70154_o = mount;
		mount.field_70153_n = this;
	}

	// updateRidden: the world ticks riders through this
	public void func_70098_U() {
		if (field_70154_o != null && field_70154_o.field_70128_L) {
			field_70154_o = null;
			return;
		}
		field_70159_w = field_70181_x = field_70179_y = 0.0D;
		func_70071_h_();
		if (field_70154_o != null) field_70154_o.func_70043_V();
	}

	// updateRiderPosition
	public void func_70043_V() {
		if (field_70153_n != null)
			field_70153_n.func_70107_b(field_70165_t, field_70163_u + func_70042_X() + field_70153_n.func_70033_W(), field_70161_v);
	}

	// getMountedYOffset
	public double func_70042_X() {
		return field_70131_O * 0.75D;
	}

	// getYOffset
	public double func_70033_W() {
		return field_70129_M;
	}

	// Forge: whether the rider is drawn sitting
	public boolean shouldRiderSit() {
		return true;
	}

	// getBrightness: one light level everywhere
	public float func_70013_c(float partialTicks) {
		// A fixed full brightness in this stub, unlike Minecraft, which reads the light level of
		// the block at the entity.
		return 1.0F;
	}

	// getBrightnessForRender
	public int func_70070_b(float partialTicks) {
		// A fixed packed light value in this stub, unlike Minecraft, which takes it from the
		// world's light at the entity's position.
		return 15728880;
	}

	// travelToDimension: moves the entity into the world of that dimension
	public void func_71027_c(int dimension) {
		// This stub moves this same object from one world's entity list to the other, unlike
		// Minecraft, which spawns a fresh copy in the target world and marks this one dead.
		World target = DimensionManager.getWorld(dimension);
		this.field_71093_bK = dimension;
		if (target == null || target == field_70170_p) return;
		field_70170_p.field_72996_f.remove(this);
		target.func_72838_d(this);
	}

	// writeToNBT
	public void func_70109_d(NBTTagCompound tag) {
		// Position, motion and angles go under separate keys in this stub, unlike Minecraft, which
		// stores them as the lists Pos, Motion and Rotation, so a tag written by one is not read
		// correctly by the other.
		tag.func_74780_a("PosX", field_70165_t);
		tag.func_74780_a("PosY", field_70163_u);
		tag.func_74780_a("PosZ", field_70161_v);
		tag.func_74780_a("MotionX", field_70159_w);
		tag.func_74780_a("MotionY", field_70181_x);
		tag.func_74780_a("MotionZ", field_70179_y);
		tag.func_74776_a("Yaw", field_70177_z);
		tag.func_74776_a("Pitch", field_70125_A);
		tag.func_74776_a("FallDistance", field_70143_R);
		tag.func_74777_a("Fire", (short) fire);
		tag.func_74777_a("Air", (short) air);
		tag.func_74757_a("OnGround", field_70122_E);
		tag.func_74768_a("Dimension", field_71093_bK);
		if (customEntityData != null) tag.func_74782_a("ForgeData", customEntityData);
		func_70014_b(tag);
	}

	// readFromNBT
	public void func_70020_e(NBTTagCompound tag) {
		field_70159_w = tag.func_74769_h("MotionX");
		field_70181_x = tag.func_74769_h("MotionY");
		field_70179_y = tag.func_74769_h("MotionZ");
		field_70177_z = field_70126_B = tag.func_74760_g("Yaw");
		field_70125_A = tag.func_74760_g("Pitch");
		func_70012_b(tag.func_74769_h("PosX"), tag.func_74769_h("PosY") - field_70129_M, tag.func_74769_h("PosZ"), field_70177_z, field_70125_A);
		field_70143_R = tag.func_74760_g("FallDistance");
		fire = tag.func_74765_d("Fire");
		air = tag.func_74765_d("Air");
		field_70122_E = tag.func_74767_n("OnGround");
		field_71093_bK = tag.func_74762_e("Dimension");
		if (tag.func_74764_b("ForgeData")) customEntityData = tag.func_74775_l("ForgeData");
		func_70037_a(tag);
	}

	// writeEntityToNBT
	protected void func_70014_b(NBTTagCompound tag) {
	}

	// readEntityFromNBT
	protected void func_70037_a(NBTTagCompound tag) {
	}
}
