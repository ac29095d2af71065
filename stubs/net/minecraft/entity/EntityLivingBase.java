// Stand-in for Minecraft's EntityLivingBase: only what the mod uses.
package net.minecraft.entity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.entity.ai.attributes.BaseAttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.CombatTracker;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;

/**
 * Attributes, health in watcher slot 6, damage and death with drops and Forge's events, potion
 * effects by id, five equipment slots (0 held, 1-4 armour feet to head). The tick:
 * func_70071_h_ posts LivingUpdateEvent, runs func_70030_z (counters, potions, dying) and then
 * func_70636_d (AI or the old action state, jumping, then moving with gravity and touching
 * neighbours).
 */
public abstract class EntityLivingBase extends Entity {
	private BaseAttributeMap attributeMap;
	private final CombatTracker combatTracker = new CombatTracker();
	private final Map<Integer, PotionEffect> activePotions = new LinkedHashMap<Integer, PotionEffect>();
	private final ItemStack[] equipment = new ItemStack[5];

	// moveStrafing, moveForward
	public float field_70702_br;
	public float field_70701_bs;
	// isJumping
	protected boolean field_70703_bu;
	// entityAge
	protected int field_70708_bq;
	// attackingPlayer
	protected EntityPlayer field_70717_bb;
	// prevLimbSwingAmount, limbSwingAmount, limbSwing
	public float field_70722_aY;
	public float field_70721_aZ;
	public float field_70754_ba;
	// attackTime
	public int field_70724_aR;
	// deathTime
	public int field_70725_aQ;
	// attackedAtYaw
	public float field_70739_aP;
	// jumpMovementFactor
	public float field_70747_aH = 0.02F;
	// rotationYawHead, renderYawOffset
	public float field_70759_as;
	public float field_70761_aq;

	private int recentlyHit;
	private int hurtResistantTime;
	private float lastDamage;
	private EntityLivingBase revengeTarget;
	private int revengeTimer;
	private Entity lastAttacker;
	private float aiMoveSpeed;
	private int swingTicks = -1;
	private int jumpTicks;

	public EntityLivingBase(World world) {
		super(world);
		func_110147_ax();
		func_70606_j(func_110138_aP());
	}

	protected void func_70088_a() {
		field_70180_af.func_75682_a(6, Float.valueOf(1.0F));
	}

	// applyEntityAttributes
	protected void func_110147_ax() {
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111267_a);
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111266_c);
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111263_d);
	}

	// getAttributeMap
	public BaseAttributeMap func_110140_aT() {
		if (attributeMap == null) attributeMap = new BaseAttributeMap();
		return attributeMap;
	}

	// getEntityAttribute: null for an attribute nobody registered
	public IAttributeInstance func_110148_a(IAttribute attribute) {
		return func_110140_aT().func_111151_a(attribute);
	}

	// getHealth
	public final float func_110143_aJ() {
		return field_70180_af.func_111145_d(6);
	}

	// setHealth
	public void func_70606_j(float health) {
		field_70180_af.func_75692_b(6, Float.valueOf(Math.max(0.0F, Math.min(health, func_110138_aP()))));
	}

	// getMaxHealth
	public final float func_110138_aP() {
		return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
	}

	// heal
	public void func_70691_i(float amount) {
		if (func_110143_aJ() > 0.0F) func_70606_j(func_110143_aJ() + amount);
	}

	// getRNG
	public Random func_70681_au() {
		return field_70146_Z;
	}

	// getCombatTracker
	public CombatTracker func_110142_aN() {
		return combatTracker;
	}

	// ---- tick ----

	public void func_70071_h_() {
		if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this))) return;
		super.func_70071_h_();
		func_70636_d();
		if (swingTicks >= 0 && ++swingTicks >= 6) swingTicks = -1;
	}

	public void func_70030_z() {
		super.func_70030_z();
		if (func_70089_S() && materialAt(field_70165_t, field_70163_u + func_70047_e(), field_70161_v) == Material.field_151586_h && !func_70648_aU()) {
			func_70050_g(func_70086_ai() - 1);
			if (func_70086_ai() == -20) {
				func_70050_g(0);
				func_70097_a(DamageSource.field_76369_e, 2.0F);
			}
		} else {
			func_70050_g(300);
		}
		if (field_70724_aR > 0) field_70724_aR--;
		if (hurtResistantTime > 0) hurtResistantTime--;
		if (func_110143_aJ() <= 0.0F) func_70609_aI();
		if (recentlyHit > 0) recentlyHit--;
		else field_70717_bb = null;
		if (revengeTarget != null && (!revengeTarget.func_70089_S() || field_70173_aa - revengeTimer > 100)) revengeTarget = null;
		if (lastAttacker != null && !lastAttacker.func_70089_S()) lastAttacker = null;
		func_82168_bl();
	}

	// onDeathUpdate: removes the body after 20 ticks, with experience for a player's kill
	protected void func_70609_aI() {
		if (++field_70725_aQ < 20) return;
		if (field_70170_p != null && !field_70170_p.field_72995_K && recentlyHit > 0 && !func_70631_g_()) {
			int xp = func_70693_a(field_70717_bb);
			if (xp > 0) field_70170_p.func_72838_d(new EntityXPOrb(field_70170_p, field_70165_t, field_70163_u, field_70161_v, xp));
		}
		func_70106_y();
	}

	// onLivingUpdate: AI or the old action state, a jump when the jumping flag is up, then the move
	public void func_70636_d() {
		if (jumpTicks > 0) jumpTicks--;
		if (func_70610_aX()) {
			field_70703_bu = false;
			field_70702_br = field_70701_bs = 0.0F;
		} else if (field_70170_p == null || !field_70170_p.field_72995_K) {
			if (func_70650_aV()) func_70619_bc();
			else func_70626_be();
		}
		if (!field_70703_bu) jumpTicks = 0;
		else if (func_70090_H() || func_70058_J()) field_70181_x += 0.04D;
		else if (field_70122_E && jumpTicks == 0) {
			func_70664_aZ();
			jumpTicks = 10;
		}
		field_70702_br *= 0.98F;
		field_70701_bs *= 0.98F;
		func_70612_e(field_70702_br, field_70701_bs);
		if (field_70170_p != null) func_85033_bc();
	}

	// jump
	protected void func_70664_aZ() {
		field_70181_x = 0.42D;
		field_70160_al = true;
		ForgeHooks.onLivingJump(this);
	}

	// updateAITasks: the new-AI branch of the tick; EntityLiving runs its task lists here
	protected void func_70619_bc() {
		field_70708_bq++;
	}

	// isMovementBlocked
	protected boolean func_70610_aX() {
		return func_110143_aJ() <= 0.0F;
	}

	// isAIEnabled
	protected boolean func_70650_aV() {
		return false;
	}

	// updateEntityActionState
	protected void func_70626_be() {
		field_70708_bq++;
	}

	// moveEntityWithHeading: input to motion (in water or lava slowly; on the ground at the AI move
	// speed through the friction of the block below, in the air at jumpMovementFactor), motion to
	// position, then gravity and friction; on a ladder the speeds are held low and a wall is climbed
	public void func_70612_e(float strafe, float forward) {
		if (func_70090_H() || func_70058_J()) {
			double drag = func_70090_H() ? 0.8D : 0.5D, y = field_70163_u;
			func_70060_a(strafe, forward, func_70090_H() && func_70650_aV() ? 0.04F : 0.02F);
			func_70091_d(field_70159_w, field_70181_x, field_70179_y);
			field_70159_w *= drag;
			field_70181_x = field_70181_x * drag - 0.02D;
			field_70179_y *= drag;
			if (field_70123_F && func_70038_c(field_70159_w, field_70181_x + 0.6D - field_70163_u + y, field_70179_y)) field_70181_x = 0.3D;
			swingLimbs();
			return;
		}
		float friction = 0.91F;
		if (field_70122_E) friction = field_70170_p.func_147439_a(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70121_D.field_72338_b) - 1, MathHelper.func_76128_c(field_70161_v)).field_149765_K * 0.91F;
		func_70060_a(strafe, forward, field_70122_E ? func_70689_ay() * 0.16277136F / (friction * friction * friction) : field_70747_aH);
		if (func_70617_f_()) {
			field_70159_w = Math.max(-0.15D, Math.min(0.15D, field_70159_w));
			field_70179_y = Math.max(-0.15D, Math.min(0.15D, field_70179_y));
			field_70181_x = Math.max(-0.15D, field_70181_x);
			field_70143_R = 0.0F;
		}
		func_70091_d(field_70159_w, field_70181_x, field_70179_y);
		if (field_70123_F && func_70617_f_()) field_70181_x = 0.2D;
		field_70181_x = (field_70181_x - 0.08D) * 0.98D;
		field_70159_w *= friction;
		field_70179_y *= friction;
		swingLimbs();
	}

	/** The end of the move: the limbs swing with the distance walked since the tick began, as the renderer reads them. */
	private void swingLimbs() {
		field_70722_aY = field_70721_aZ;
		double dx = field_70165_t - field_70169_q, dz = field_70161_v - field_70166_s;
		float step = Math.min(1.0F, (float) Math.sqrt(dx * dx + dz * dz) * 4.0F);
		field_70721_aZ += (step - field_70721_aZ) * 0.4F;
		field_70754_ba += field_70721_aZ;
	}

	// getAIMoveSpeed: the set speed for a mob on the new AI, the default land speed otherwise
	public float func_70689_ay() {
		return func_70650_aV() ? aiMoveSpeed : 0.1F;
	}

	// setAIMoveSpeed
	public void func_70659_e(float speed) {
		aiMoveSpeed = speed;
	}

	// setJumping
	public void func_70637_d(boolean jumping) {
		field_70703_bu = jumping;
	}

	// setPositionAndUpdate
	public void func_70634_a(double x, double y, double z) {
		func_70012_b(x, y, z, field_70177_z, field_70125_A);
	}

	// collideWithNearbyEntities: touches each entity next to it; a player also collides with them
	protected void func_85033_bc() {
		List list = field_70170_p.func_72839_b(this, field_70121_D.func_72314_b(0.2D, 0.0D, 0.2D));
		for (Object o : list) {
			Entity e = (Entity) o;
			if (this instanceof EntityPlayer && !e.field_70128_L) e.func_70100_b_((EntityPlayer) this);
			if (e.func_70104_M()) func_82167_n(e);
		}
	}

	// canBePushed: a living one while it is alive
	public boolean func_70104_M() {
		return !field_70128_L;
	}

	// collideWithEntity: the two push each other apart
	protected void func_82167_n(Entity other) {
		if (other.field_70153_n == this || other.field_70154_o == this) return;
		double dx = other.field_70165_t - field_70165_t, dz = other.field_70161_v - field_70161_v;
		double d = Math.max(Math.abs(dx), Math.abs(dz));
		if (d < 0.01D) return;
		d = Math.sqrt(d);
		double f = Math.min(1.0D, 1.0D / d) * 0.05D / d;
		other.func_70024_g(dx * f, 0.0D, dz * f);
		if (func_70104_M()) func_70024_g(-dx * f, 0.0D, -dz * f);
	}

	// fall: posts LivingFallEvent, then fall damage above three blocks
	protected void func_70069_a(float distance) {
		LivingFallEvent event = new LivingFallEvent(this, distance);
		if (MinecraftForge.EVENT_BUS.post(event)) return;
		super.func_70069_a(event.distance);
		int damage = (int) Math.ceil(event.distance - 3.0F);
		if (damage > 0) {
			func_85030_a(func_146067_o(damage), 1.0F, 1.0F);
			func_70097_a(DamageSource.field_76379_h, damage);
		}
	}

	// getFallSoundString
	protected String func_146067_o(int damage) {
		return damage > 4 ? "game.neutral.hurt.fall.big" : "game.neutral.hurt.fall.small";
	}

	// ---- damage and death ----

	// attackEntityFrom
	public boolean func_70097_a(DamageSource source, float amount) {
		if (field_70170_p.field_72995_K || func_110143_aJ() <= 0.0F) return false;
		field_70708_bq = 0;
		field_70721_aZ = 1.5F;
		boolean fresh = true;
		if (hurtResistantTime > 10) {
			if (amount <= lastDamage) return false;
			damageEntity(source, amount - lastDamage);
			lastDamage = amount;
			fresh = false;
		} else {
			lastDamage = amount;
			hurtResistantTime = 20;
			damageEntity(source, amount);
		}
		field_70739_aP = 0.0F;
		Entity attacker = source.func_76346_g();
		if (attacker instanceof EntityLivingBase) func_70604_c((EntityLivingBase) attacker);
		if (attacker instanceof EntityPlayer) {
			recentlyHit = 100;
			field_70717_bb = (EntityPlayer) attacker;
		}
		if (fresh) {
			field_70133_I = true;
			if (attacker != null) {
				double dx = attacker.field_70165_t - field_70165_t, dz = attacker.field_70161_v - field_70161_v;
				field_70739_aP = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - field_70177_z;
				func_70653_a(attacker, amount, dx, dz);
			}
		}
		if (func_110143_aJ() <= 0.0F) {
			func_85030_a(func_70673_aS(), func_70599_aP(), func_70647_i());
			func_70645_a(source);
		} else if (fresh) {
			func_85030_a(func_70621_aR(), func_70599_aP(), func_70647_i());
		}
		return true;
	}

	// damageEntity with armour: damageArmor, then the armour value lowers the amount
	private void damageEntity(DamageSource source, float amount) {
		if (!source.func_76363_c()) {
			func_70675_k(amount);
			amount = amount * (25 - func_70658_aO()) / 25.0F;
		}
		if (amount <= 0.0F) return;
		combatTracker.func_94547_a(source, func_110143_aJ(), amount);
		func_70606_j(func_110143_aJ() - amount);
	}

	// getTotalArmorValue
	public int func_70658_aO() {
		return 0;
	}

	// damageArmor
	protected void func_70675_k(float amount) {
	}

	// knockBack: a push away from the attacker
	public void func_70653_a(Entity attacker, float strength, double dx, double dz) {
		if (field_70146_Z.nextDouble() < func_110148_a(SharedMonsterAttributes.field_111266_c).func_111126_e()) return;
		double len = Math.sqrt(dx * dx + dz * dz);
		if (len < 1.0E-4D) return;
		field_70160_al = true;
		field_70159_w = field_70159_w / 2.0D - dx / len * 0.4D;
		field_70179_y = field_70179_y / 2.0D - dz / len * 0.4D;
	}

	// onDeath: LivingDeathEvent, the killer's onKillEntity, drops into LivingDropsEvent, then spawned
	public void func_70645_a(DamageSource source) {
		if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) return;
		Entity killer = source.func_76346_g();
		if (killer != null) killer.func_70074_a(this);
		if (field_70170_p.field_72995_K) return;
		captureDrops = true;
		capturedDrops.clear();
		boolean byPlayer = recentlyHit > 0;
		if (!func_70631_g_()) {
			func_70628_a(byPlayer, 0);
			if (byPlayer && field_70146_Z.nextInt(200) < 5) func_70600_l(0);
		}
		captureDrops = false;
		if (!MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(this, source, capturedDrops, 0, byPlayer, 0)))
			for (EntityItem item : capturedDrops) field_70170_p.func_72838_d(item);
	}

	// dropFewItems
	protected void func_70628_a(boolean recentlyHit, int looting) {
	}

	// dropRareDrop
	protected void func_70600_l(int chance) {
	}

	// getExperiencePoints
	protected int func_70693_a(EntityPlayer player) {
		return 0;
	}

	// getAITarget: the last living attacker, for 100 ticks
	public EntityLivingBase func_70643_av() {
		return revengeTarget;
	}

	// setRevengeTarget
	public void func_70604_c(EntityLivingBase target) {
		revengeTarget = target;
		revengeTimer = field_70173_aa;
	}

	// getLastAttacker: the last entity this one hit
	public EntityLivingBase func_110144_aD() {
		return lastAttacker instanceof EntityLivingBase ? (EntityLivingBase) lastAttacker : null;
	}

	// setLastAttacker
	public void func_130011_c(Entity e) {
		lastAttacker = e;
	}

	// attackEntityAsMob
	public boolean func_70652_k(Entity target) {
		func_130011_c(target);
		return false;
	}

	// onItemPickup: the pickup animation, which nothing draws here
	public void func_71001_a(Entity item, int count) {
	}

	// renderBrokenItemStack: the break sound
	public void func_70669_a(ItemStack stack) {
		func_85030_a("random.break", 0.8F, 0.8F + field_70146_Z.nextFloat() * 0.4F);
	}

	// swingItem
	public void func_71038_i() {
		swingTicks = 0;
	}

	// getSwingProgress
	public float func_70678_g(float partialTicks) {
		return swingTicks < 0 ? 0.0F : (swingTicks + partialTicks) / 6.0F;
	}

	// canEntityBeSeen: nothing blocks sight here
	public boolean func_70685_l(Entity e) {
		return true;
	}

	// canBreatheUnderwater
	public boolean func_70648_aU() {
		return false;
	}

	// isOnLadder
	public boolean func_70617_f_() {
		return false;
	}

	// isChild
	public boolean func_70631_g_() {
		return false;
	}

	// getCreatureAttribute
	public EnumCreatureAttribute func_70668_bt() {
		return EnumCreatureAttribute.UNDEFINED;
	}

	// getSoundVolume
	protected float func_70599_aP() {
		return 1.0F;
	}

	// getSoundPitch
	protected float func_70647_i() {
		return (field_70146_Z.nextFloat() - field_70146_Z.nextFloat()) * 0.2F + 1.0F;
	}

	// getHurtSound
	protected String func_70621_aR() {
		return "game.neutral.hurt";
	}

	// getDeathSound
	protected String func_70673_aS() {
		return "game.neutral.die";
	}

	// ---- potions ----

	// updatePotionEffects: effects count down and end
	protected void func_82168_bl() {
		if (field_70170_p == null || field_70170_p.field_72995_K) return;
		activePotions.values().removeIf(effect -> !effect.func_76455_a(this));
	}

	// isPotionActive
	public boolean func_70644_a(Potion potion) {
		return activePotions.containsKey(potion.field_76415_H);
	}

	// getActivePotionEffect
	public PotionEffect func_70660_b(Potion potion) {
		return activePotions.get(potion.field_76415_H);
	}

	// addPotionEffect
	public void func_70690_d(PotionEffect effect) {
		if (!func_70687_e(effect)) return;
		PotionEffect old = activePotions.get(effect.func_76456_a());
		if (old != null) old.func_76452_a(effect);
		else activePotions.put(effect.func_76456_a(), new PotionEffect(effect.func_76456_a(), effect.func_76459_b(), effect.func_76458_c()));
	}

	// removePotionEffect
	public void func_82170_o(int id) {
		activePotions.remove(id);
	}

	// isPotionApplicable: the undead take no poison
	public boolean func_70687_e(PotionEffect effect) {
		return !(func_70668_bt() == EnumCreatureAttribute.UNDEAD && effect.func_76456_a() == Potion.field_76436_u.field_76415_H);
	}

	// ---- equipment ----

	// getEquipmentInSlot
	public ItemStack func_71124_b(int slot) {
		return equipment[slot];
	}

	// setCurrentItemOrArmor
	public void func_70062_b(int slot, ItemStack stack) {
		equipment[slot] = stack;
	}

	// getHeldItem
	public ItemStack func_70694_bm() {
		return equipment[0];
	}

	// getLastActiveItems
	public ItemStack[] func_70035_c() {
		return equipment;
	}

	// ---- NBT ----

	public void func_70014_b(NBTTagCompound tag) {
		tag.func_74776_a("HealF", func_110143_aJ());
		tag.func_74777_a("DeathTime", (short) field_70725_aQ);
	}

	public void func_70037_a(NBTTagCompound tag) {
		if (tag.func_74764_b("HealF")) func_70606_j(tag.func_74760_g("HealF"));
		field_70725_aQ = tag.func_74765_d("DeathTime");
	}
}
