/*
 * Defines a large hostile mob that picks players, several animal and monster classes and its own
 * kind as targets, damages and applies two PotionEffects on contact, leaps, high-jumps and fires
 * bursts of EntitySmallWebBall. Once tamed it loses its stored hostile tasks, and a player who
 * interacts with it is passed to player.func_70078_a(this) and steers it through func_70612_e and
 * the motion block in func_70071_h_. func_70636_d detects that the mob stayed within 3 blocks for
 * 600-tick windows, then lets it eat dropped items until a third meal calls setTamed(true).
 * Damage, hits on players and player touches reset those counters. Spawning goes through
 * func_70601_bi and alvarenBase.spawnControl, and a player kill spawns EntitySpiderM offspring.
 */
package alvaren.entities;

import java.util.Iterator;
import java.util.List;

import lib.Methods;
import lib.helper.XYZpoint;

import alvaren.blocks.LWBlocks;
import alvaren.entities.ai.EntityAIConditionalWander;
import alvaren.entities.baseEntities.EntityLWTammable;
import alvaren.entities.baseEntities.EntitySpiderBase;
import alvaren.entities.throwable.EntitySmallWebBall;
import alvaren.inventory.inventoryEntity;
import alvaren.items.LWItems;
import alvaren.lib.ConfigurationSettings;
import alvaren.lib.References;
import alvaren.lib.helper.LWSpawnControlHelper;
import alvaren.lib.alvaRenPlayerInfo;
import alvaren.lib.alvarenMethods;
import alvaren.alvarenBase;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIControlledByPlayer;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityCaveSpider;
import net.minecraft.entity.monster.EntityPigZombie;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

public class EntitySpiderMother extends EntitySpiderBase {

	/**
	 * Set by highJump and cleared in func_70071_h_; while true, highJump does nothing and the
	 * per-tick motion block is skipped.
	 */
	private boolean isHighJumping;
	/**
	 * Horizontal position sampled at the end of each 600-tick window in func_70636_d; both at 0
	 * means no sample yet, so the first window only records.
	 */
	private double lastPosX;
	private double lastPosZ;
	/**
	 * Shot counter for the web-ball cycle in func_70785_a; it runs 1 to 5 and is reset to 0 on the
	 * fifth call.
	 */
	private int fireCountInterval;
	/**
	 * Ticks since the last meal, capped at 650; items are only looked for once it reaches 600.
	 */
	private int eatCountInterval;
	/**
	 * Counted down in func_70636_d from the 100 set when an escape starts; func_70071_h_ ends
	 * tryToEscape once it is 0 or below.
	 */
	private int escapeCountInterval;
	/**
	 * Items eaten while caged; the third calls setTamed(true) on the server. Damage, a hit on a
	 * player, a player touch or a window with real movement resets it to 0.
	 */
	private int eatCountOccurrences;
	/**
	 * Methods.getTime() at construction; func_70692_ba only defers to super once
	 * Methods.isTimeElapsed reports 600 elapsed from it.
	 */
	private long minTimeToDespawn;
	/**
	 * Static, so shared by every instance; used as the speed of the AI tasks built here, as an
	 * attribute base and in moveToRandomPosition calls.
	 */
	private static float moveSpeed = 0.44F;
	/**
	 * Also used directly as the damage amount for bites, player touches and collisions.
	 */
	private static float attackStrength = 15.0F;
	private static float maxHealth = 100.0F;
	/**
	 * Serves as the player watch range, the field_111265_b attribute value and the search radius
	 * in func_70782_k.
	 */
	private static float attackDistance = 60.0F;
	/**
	 * While true, func_70650_aV returns true unless ticksToEnableAI is pending, field_70789_a is
	 * cleared each tick, and the target, jump and motion block of func_70071_h_ is skipped.
	 */
	private boolean tryToEscape;
	/**
	 * Countdown to the next player target review; at 0 it is reloaded from
	 * spiderMotherTimeToChangeAttack.
	 */
	private int tickToChangeAttack;
	/**
	 * While above 0, func_70650_aV returns false regardless of any other state.
	 */
	private int ticksToEnableAI;
	/**
	 * Starts at -1 so the first tick drops it to -2 and reloads 60; it reaches 0 sixty ticks
	 * later, passes -1 and reloads on the next, giving one attribute refresh every 62 ticks.
	 */
	private int ticksToDoSomething;
	/**
	 * Lets the first tick remove the stored tasks when isTamed() already reports true though
	 * setTamed(true) was not called on this instance.
	 */
	private boolean firstSpawn;
	/**
	 * Counts toward the idle jump check; it keeps rising past 300 until the idle condition holds,
	 * then resets.
	 */
	private int ticksWaiting;

	/**
	 * Held in fields so removeTasks can remove these same instances; tasks built inline in the
	 * constructor are not touched by it.
	 */
	protected EntityAIWatchClosest task_watchClosestPlayer;
	protected EntityAIAttackOnCollide task_attackOnCollidePlayer;
	protected EntityAINearestAttackableTarget task_nearestAttackablePlayer;

	protected EntityAIWatchClosest task_watchClosestSpiderMother;
	protected EntityAIAttackOnCollide task_attackOnCollideSpiderMother;
	protected EntityAINearestAttackableTarget task_nearestAttackableSpiderMother;

	protected EntityAIConditionalWander task_entityAIConditionalWander;
	protected EntityAINearestAttackableTarget task_entityAINearestAttackableGiantAnt;
	protected EntityAINearestAttackableTarget task_entityAINearestAttackableChicken;
	protected EntityAINearestAttackableTarget task_entityAINearestAttackableCow;
	protected EntityAINearestAttackableTarget task_entityAINearestAttackableLWBull;
	protected EntityAINearestAttackableTarget task_entityAINearestAttackablePig;
	protected EntityAINearestAttackableTarget task_entityAINearestAttackablePigZombie;
	protected EntityAINearestAttackableTarget task_entityAINearestAttackableSpider;
	protected EntityAINearestAttackableTarget task_entityAINearestAttackableCaveSpider;

	/**
	 * Assigned inside the registration at slot 21 and exposed through getAIControlledByPlayer.
	 */
	private final EntityAIControlledByPlayer aiControlledByPlayer;
	/**
	 * One-slot inventory; openInventory copies func_71124_b(1) into slot 0 before the GUI opens.
	 */
	public inventoryEntity invSpider;
	/**
	 * Starts near 1.3, above the 0.35 ceiling, so in func_70071_h_ the increase branch is blocked
	 * and it decays by 1/35 of its gap to 0.07 each motion tick, e.g. 1.3 to about 1.265, until it
	 * falls below 0.35.
	 */
	private double speedMultiplier;

	public EntitySpiderMother(World par1World) {
		super(par1World);
		isHighJumping = false;
		lastPosX = 0D;
		lastPosZ = 0D;
		speedMultiplier = 1.2999999523162842D;
		tryToEscape = false;
		tickToChangeAttack = 0;
		ticksToEnableAI = 0;
		ticksToDoSomething = -1;
		firstSpawn = true;
		ticksWaiting = 0;
		// The player watch task uses the full attackDistance of 60; the same-class watch task uses
		// 40.
		task_watchClosestPlayer = new EntityAIWatchClosest(this,
				EntityPlayer.class, attackDistance);
		task_attackOnCollidePlayer = new EntityAIAttackOnCollide(this,
				EntityPlayer.class, moveSpeed, true);
		task_nearestAttackablePlayer = new EntityAINearestAttackableTarget(
				this, EntityPlayer.class, 0, false, false);

		task_watchClosestSpiderMother = new EntityAIWatchClosest(this,
				EntitySpiderMother.class, 40F);
		task_attackOnCollideSpiderMother = new EntityAIAttackOnCollide(this,
				EntitySpiderMother.class, moveSpeed, true);
		task_nearestAttackableSpiderMother = new EntityAINearestAttackableTarget(
				this, EntitySpiderMother.class, 0, true, false);

		// shouldStopWander on this task is rewritten every server tick from isTamed().
		task_entityAIConditionalWander = new EntityAIConditionalWander(this,
				moveSpeed, 10L, 0x14, 7);
		task_entityAINearestAttackableGiantAnt = new EntityAINearestAttackableTarget(
				this, EntityGiantAnt.class, 0, true, false);
		task_entityAINearestAttackableChicken = new EntityAINearestAttackableTarget(
				this, EntityChicken.class, 0, true, false);
		task_entityAINearestAttackableCow = new EntityAINearestAttackableTarget(
				this, EntityCow.class, 0, true, false);
		task_entityAINearestAttackableLWBull = new EntityAINearestAttackableTarget(
				this, EntityLWBull.class, 0, true, false);
		task_entityAINearestAttackablePig = new EntityAINearestAttackableTarget(
				this, EntityPig.class, 0, true, false);
		task_entityAINearestAttackablePigZombie = new EntityAINearestAttackableTarget(
				this, EntityPigZombie.class, 0, true, false);
		task_entityAINearestAttackableSpider = new EntityAINearestAttackableTarget(
				this, EntitySpider.class, 0, true, false);
		task_entityAINearestAttackableCaveSpider = new EntityAINearestAttackableTarget(
				this, EntityCaveSpider.class, 0, true, false);
		invSpider = new inventoryEntity(this, 1);

		field_70178_ae = true;
		func_70105_a(3F, 2.0F);

		// Slots 1-10 hold attack-on-collide tasks, 11 the wander task, 12-20 watch tasks and 21
		// the player-control task; among them only the field-held ones are later removed.
		field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		field_70714_bg.func_75776_a(1, task_attackOnCollidePlayer);
		field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(this, EntityGiantAnt.class, moveSpeed, true));
		field_70714_bg.func_75776_a(3, new EntityAIAttackOnCollide(this, EntityChicken.class, moveSpeed, true));
		field_70714_bg.func_75776_a(4, new EntityAIAttackOnCollide(this, EntityCow.class, moveSpeed, true));
		field_70714_bg.func_75776_a(5, new EntityAIAttackOnCollide(this, EntityPig.class, moveSpeed, true));
		field_70714_bg.func_75776_a(6, new EntityAIAttackOnCollide(this, EntityPigZombie.class, moveSpeed, true));
		field_70714_bg.func_75776_a(7, new EntityAIAttackOnCollide(this, EntitySpider.class, moveSpeed, true));
		field_70714_bg.func_75776_a(8, new EntityAIAttackOnCollide(this, EntityCaveSpider.class, moveSpeed, true));
		field_70714_bg.func_75776_a(9,  new EntityAIAttackOnCollide(this,
                EntityLivingBase.class, moveSpeed, false));
		
		field_70714_bg.func_75776_a(10, task_attackOnCollideSpiderMother);
		field_70714_bg.func_75776_a(11, task_entityAIConditionalWander);
		
		field_70714_bg.func_75776_a(12, task_watchClosestPlayer);
		field_70714_bg.func_75776_a(13, new EntityAIWatchClosest(this, EntityGiantAnt.class, 20F));
		field_70714_bg.func_75776_a(14, new EntityAIWatchClosest(this, EntityChicken.class, 10F));
		field_70714_bg.func_75776_a(15, new EntityAIWatchClosest(this, EntityCow.class, 20F));
		field_70714_bg.func_75776_a(16, new EntityAIWatchClosest(this, EntityPig.class, 20F));
		field_70714_bg.func_75776_a(17,  new EntityAIWatchClosest(this, EntityPigZombie.class, 20F));
		field_70714_bg.func_75776_a(18, new EntityAIWatchClosest(this, EntitySpider.class, 20F));
		field_70714_bg.func_75776_a(19, new EntityAIWatchClosest(this, EntityCaveSpider.class, 20F));
		field_70714_bg.func_75776_a(20, task_watchClosestSpiderMother);
		field_70714_bg.func_75776_a(21, aiControlledByPlayer = new EntityAIControlledByPlayer(this, moveSpeed));
		
		// The second list holds target selection: EntityAIHurtByTarget first, then one
		// nearest-attackable task per class, including EntityLWBull and this class itself.
		field_70715_bh.func_75776_a(0, new EntityAIHurtByTarget(this, true));
		field_70715_bh.func_75776_a(1, task_nearestAttackablePlayer);
		field_70715_bh.func_75776_a(2, task_entityAINearestAttackableGiantAnt);
		field_70715_bh.func_75776_a(3, task_entityAINearestAttackableChicken);
		field_70715_bh.func_75776_a(4, task_entityAINearestAttackableCow);
		field_70715_bh.func_75776_a(5, task_entityAINearestAttackableLWBull);
		field_70715_bh.func_75776_a(6, task_entityAINearestAttackablePig);
		field_70715_bh.func_75776_a(7, task_entityAINearestAttackablePigZombie);
		field_70715_bh.func_75776_a(8, task_entityAINearestAttackableSpider);
		field_70715_bh.func_75776_a(9, task_entityAINearestAttackableCaveSpider);
		field_70715_bh.func_75776_a(10, task_nearestAttackableSpiderMother);
		
		// Returned unchanged by func_70693_a, whatever the player.
		field_70728_aV = 20;
		minTimeToDespawn = Methods.getTime();
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
	}

	protected int func_70693_a(EntityPlayer par1EntityPlayer) {
		return field_70728_aV;
	}

	/**
	 * Sets four attributes from the static values; func_70071_h_ reapplies field_111265_b every 62
	 * ticks.
	 */
	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(
				attackDistance);
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(
				moveSpeed);
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(
				maxHealth);
		func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(
				attackStrength);
	}

	/**
	 * When super reports a hit, the target gets both PotionEffects for 80 ticks at amplifier 0;
	 * the cast assumes par1Entity is an EntityLivingBase.
	 */
	@Override
	public boolean func_70652_k(Entity par1Entity) {
		boolean attacked = super.func_70652_k(par1Entity);
		if (attacked) {
			((EntityLivingBase) par1Entity).func_70690_d(new PotionEffect(
					Potion.field_76436_u.field_76415_H, 80, 0));
			((EntityLivingBase) par1Entity).func_70690_d(new PotionEffect(
					Potion.field_76421_d.field_76415_H, 80, 0));
			// A hit on a player pins doNotDespawn and zeroes both taming counters, so caging and
			// feeding start over.
			if (par1Entity instanceof EntityPlayer) {
				doNotDespawn = true;
				cagedCountOccurrences = 0;
				eatCountOccurrences = 0;
			}
		}
		return attacked;
	}

	// AI runs while ridden or when not hunting a player
	@Override
	protected boolean func_70650_aV() {
		// Checked first, so a pending ticksToEnableAI overrides even tryToEscape.
		if (ticksToEnableAI > 0)
			return false;
		if (tryToEscape) {
			return true;
		} else {
			// E.g. an unset field_70153_n with field_70787_b true gives false, and so does any
			// field_70789_a that is an EntityPlayer.
			return (field_70153_n != null || !field_70787_b)
					&& !(field_70789_a instanceof EntityPlayer);
		}
	}

	@Override
	public float func_70689_ay() {
		// func_70612_e scales this by 0.1, giving 0.02 or 0.01.
		return func_70650_aV() ? 0.2F : 0.1F;
	}

	public boolean func_82171_bF() {
		return field_70153_n != null;
	}

	@Override
	public void func_70100_b_(EntityPlayer player) {
			// Only an untamed mob reacts, and only while field_73013_u.func_151525_a() is above 0
			// and the player's field_75098_d is false; each call deals attackStrength directly and
			// clears escape and taming state.
			if(!isTamed() && field_70170_p.field_73013_u.func_151525_a() > 0 && !player.field_71075_bZ.field_75098_d)
			{
			player.func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, 80, 0));
			player.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 80, 0));
			player.func_70097_a(DamageSource.func_76358_a(this), attackStrength);
			doNotDespawn = true;
			tryToEscape = false;
			escapeCountInterval	= 0;
			cagedCountOccurrences = 0;
			eatCountOccurrences = 0;
			}
	}

	@Override
	public void setTamed(boolean value)
	{
		super.setTamed(value);

		// Only true removes tasks; setTamed(false) does not add them back.
		if (value)
		{
			removeTasks();
		}
		
		// Either value ends an escape in progress.
		tryToEscape = false;
		escapeCountInterval = 0;
	}

	// Drops the hostile and wandering tasks once the spider is tamed
	private void removeTasks()

	{
		// field_70714_bg loses five tasks and field_70715_bh ten; this runs from setTamed(true)
		// and from the first tick, so it can run twice for one instance.
		field_70714_bg.func_85156_a(task_attackOnCollidePlayer);
		field_70714_bg.func_85156_a(task_watchClosestPlayer);
		field_70714_bg.func_85156_a(task_watchClosestSpiderMother);
		field_70714_bg.func_85156_a(task_attackOnCollideSpiderMother);
		field_70714_bg.func_85156_a(task_entityAIConditionalWander);
		field_70715_bh.func_85156_a(task_entityAINearestAttackableGiantAnt);
		field_70715_bh.func_85156_a(task_nearestAttackablePlayer);
		field_70715_bh.func_85156_a(task_nearestAttackableSpiderMother);
		field_70715_bh.func_85156_a(task_entityAINearestAttackableChicken);
		field_70715_bh.func_85156_a(task_entityAINearestAttackableCow);
		field_70715_bh.func_85156_a(task_entityAINearestAttackableLWBull);
		field_70715_bh.func_85156_a(task_entityAINearestAttackablePig);
		field_70715_bh.func_85156_a(task_entityAINearestAttackablePigZombie);
		field_70715_bh.func_85156_a(task_entityAINearestAttackableSpider);
		field_70715_bh.func_85156_a(task_entityAINearestAttackableCaveSpider);
	}

	public double func_70042_X() {
		// Returns 90% of field_70131_O.
		return field_70131_O * 0.8999999761581421D;
	}

	@Override
	public void func_70107_b(double x, double y, double z) {
		super.func_70107_b(x, y, z);
	}

	public boolean func_70104_M() {
		return true;
	}

	@Override
	protected boolean func_70610_aX() {
		// Checked in order: field_70725_aQ above 1, then tamed, then field_70153_n present.
		if (field_70725_aQ > 1)
			return true;
		if (isTamed())
			return true;
		return field_70153_n != null;
	}

	@Override
	protected boolean func_70780_i()
	{
		// A tamed mob with no field_70153_n returns true here; any other case goes to super.
		if (isTamed() && field_70153_n == null)
		{
			return true;
		}
		else
		{
			return super.func_70780_i();
		}
	}
	
	@Override
	public boolean func_70085_c(EntityPlayer player) {
		// An untamed mob is only tamed here in Debug mode, on the side where field_72995_K is
		// false; the other side returns false.
		if(!isTamed())
		{
			if(alvarenBase.Debug)
			{
				if(field_70170_p.field_72995_K)
		    		return false;
				this.setTamed(true);
				player.func_145747_a(new ChatComponentText("debug: mob is tamed now!"));
				return true;
			}
			return false;
		}
		
		// For a tamed mob, func_70093_af() on the server opens the inventory; otherwise a
		// server-side mob with no field_70153_n copies its field_70177_z and field_70125_A to the
		// player before player.func_70078_a(this).
		if (player.func_70093_af() && !this.field_70170_p.field_72995_K)
	    {
			openInventory(player);
			return true;
	   } 
		else if (!field_70170_p.field_72995_K && isTamed() && field_70153_n == null)
		{
			player.field_70177_z = field_70177_z;
			player.field_70125_A = field_70125_A;
			player.func_70078_a(this);
			return true;
		}

		// Reached on the client side and whenever field_70153_n is already set.
		return false;
	}
	
	private void openInventory(EntityPlayer player)
	{
		// Slot 0 is refreshed before the GUI opens, and the entity id from func_145782_y is passed
		// to openGui with References.spiderMotherGUI.
		invSpider.func_70299_a(0, func_71124_b(1));
	    player.openGui(alvarenBase.INSTANCE, References.spiderMotherGUI, player.field_70170_p, this.func_145782_y(), 0, 0);
	}
	  
	public EntityAIControlledByPlayer getAIControlledByPlayer()
	{
		return aiControlledByPlayer;
	}

	@Override
	protected void func_82167_n(Entity entity) {
		// Runs only on the server while field_70153_n is set, and not against field_70153_n
		// itself.
		if (!field_70170_p.field_72995_K && field_70153_n != null && !entity.equals(field_70153_n)) {
			// With pvpMonster off, players (when tamed), saddled EntityLWBull and tamed
			// EntityLWTammable or EntityTameable are spared; these early returns also skip
			// super.func_82167_n.
			if (!ConfigurationSettings.pvpMonster) {
				if ((entity instanceof EntityPlayer) & (isTamed()))
					return;
				if ((entity instanceof EntityLWBull) && ((EntityLWBull) entity).isSaddled())
					return;
				if((entity instanceof EntityLWTammable) && ((EntityLWTammable)entity).isTamed())
					return;
				if((entity instanceof EntityTameable) && ((EntityTameable)entity).func_70909_n())
					return;
			}
			// Pigs, chickens, cows and non-living entities take the damage below without the two
			// effects.
			if (!(entity instanceof EntityPig) && !(entity instanceof EntityChicken) && !(entity instanceof EntityCow)
					&& entity instanceof EntityLivingBase) {
				((EntityLivingBase) entity).func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, 80, 0));
				((EntityLivingBase) entity).func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 80, 0));
			}
			entity.func_70097_a(DamageSource.func_76358_a(this), attackStrength);
		}
		super.func_82167_n(entity);
	}

	@Override
	public void func_70074_a(EntityLivingBase entityLiving) {
		super.func_70074_a(entityLiving);
		// Killing a pig, chicken or cow restores 5 through func_70691_i.
		if ((entityLiving instanceof EntityPig)
				|| (entityLiving instanceof EntityChicken)
				|| (entityLiving instanceof EntityCow)) {
			func_70691_i(5F);
		}
	}

	@Override
	public void func_70612_e(float strafe, float forward) {
		// With field_70153_n set, its field_70177_z is copied, half its field_70125_A is used, and
		// its field_70702_br and field_70701_bs times 0.2 replace strafe and forward.
		if (field_70153_n != null) {
			field_70126_B = field_70177_z = field_70153_n.field_70177_z;
			field_70125_A = field_70153_n.field_70125_A * 0.5F;
			func_70101_b(field_70177_z, field_70125_A);
			field_70759_as = field_70761_aq = field_70177_z;
			strafe = ((EntityLivingBase) field_70153_n).field_70702_br * 0.2F;
			forward = ((EntityLivingBase) field_70153_n).field_70701_bs * 0.2F;
			// Backward input is halved again, e.g. field_70701_bs of -0.98 gives -0.196, then
			// -0.098.
			if (forward < 0.0F) {
				forward *= 0.5F;
			}
			field_70138_W = 2.0F;
			field_70747_aH = func_70689_ay() * 0.1F;

			if (!field_70170_p.field_72995_K) {
				func_70659_e((float) func_110148_a(
						SharedMonsterAttributes.field_111263_d)
						.func_111125_b());
				// A vertical motion of exactly 0 becomes -0.15 before super moves the mob.
				if (field_70181_x == 0.0D) {
					field_70181_x = -0.15D;
				}

				super.func_70612_e(strafe, forward);

				// A pending rider jump triggers a high jump; holding string jumps forward
				if (field_70153_n instanceof EntityPlayer) {
					alvaRenPlayerInfo lwpi = alvarenMethods
							.alvaRenGetPlayerInfo(((EntityPlayer) field_70153_n).func_146103_bH().getName());
					// Player info is keyed by profile name; jumpPending is cleared and stored back
					// every server tick even when field_70122_E is false, so a request made off
					// the ground is dropped.
					if (field_70122_E && lwpi.jumpPending) {
						highJump(((EntityPlayer) field_70153_n).func_71045_bC() != null
								&& ((EntityPlayer) field_70153_n).func_71045_bC().func_77973_b() == Items.field_151007_F);
					}
					lwpi.jumpPending = false;
					alvarenMethods.alvaRenSetPlayerInfo(
							((EntityPlayer) field_70153_n).func_146103_bH().getName(), lwpi);
				}

			}

			// Swing is 4 times the horizontal distance moved, capped at 1 and approached by 40%
			// per tick; e.g. moving 0.1 aims at 0.4, and a swing of 0 rises to 0.16.
			field_70722_aY = field_70721_aZ;
			double dx = field_70165_t - field_70169_q;
			double dz = field_70161_v - field_70166_s;
			float targetSwing = MathHelper.func_76133_a(dx * dx + dz * dz) * 4.0F;

			if (targetSwing > 1.0F) {
				targetSwing = 1.0F;
			}

			field_70721_aZ += (targetSwing - field_70721_aZ) * 0.4F;
			field_70754_ba += field_70721_aZ;
		} else {
			// Without field_70153_n, horizontal motion is multiplied by 1.2 before super when
			// field_70122_E holds and field_70787_b is set or the target is a player.
			if ((this.field_70787_b || this.field_70789_a instanceof EntityPlayer) && this.field_70122_E)
			{
				this.field_70159_w *= 1.2D;
				this.field_70179_y *= 1.2D;
			}
			super.func_70612_e(strafe, forward);
		}
	}

	@Override
	protected boolean func_70692_ba() {
		// Before the 600 mark from construction this returns false; after it, super decides.
		if(Methods.isTimeElapsed(minTimeToDespawn, 600.0F))
			return super.func_70692_ba();
		return false;
	}

	public int func_70641_bl() {
		return alvarenBase.spawnControl.getmaxSpawnedInChunk(this);
	}

	@Override
	public boolean func_70601_bi() {
		boolean ret = true;

		// No spawning above liquid
		for (int l = (int) field_70163_u; l > 10; l--) {
			if (field_70170_p.func_147439_a((int) field_70165_t, l, (int) field_70161_v).func_149688_o().func_76224_d()) {
				ret = false;
				break;
			}
		}
		boolean ignoreRandomChances = false;
		boolean ignoreMinTime = false;
		// Exactly one spawnControl check is skipped: the minimum time in theLostDimensionID, the
		// random chances elsewhere.
		if (field_71093_bK == ConfigurationSettings.theLostDimensionID) {
			ignoreMinTime = true;
		} else {
			ignoreRandomChances = true;
		}
		
		if (ret)
			ret = super.func_70601_bi();
		
		if (ret)
			ret = alvarenBase.spawnControl.getCanSpawn(this, ignoreMinTime, ignoreRandomChances, false);

		if (!ret) {
			// On failure, nextInt(30) values 0 to 3 give a 4 in 30 retry 15 blocks higher unless
			// the average-based chance is DoNotSpawn; the column scan is not repeated and the mob
			// stays raised even if the retry fails.
			if(field_70146_Z.nextInt(30) <= 3)
			{
				if(alvarenBase.spawnControl.getcurrChancesBasedOnAverage(this.getClass(),
						field_70170_p) != LWSpawnControlHelper.eIncreaseChances.DoNotSpawn) {
					this.func_70634_a(field_70165_t, field_70163_u + 15D, field_70161_v);
					ret = super.func_70601_bi();
					if (ret)
						ret = alvarenBase.spawnControl.getCanSpawn(this, ignoreMinTime, ignoreRandomChances, false);
				}
			}
		}
		
		// Only successful spawns are reported to spawnControl.
		if (ret)
			alvarenBase.spawnControl.setWasSpawned(this);
		
		return ret;
	}

	@Override
	public void func_70071_h_() {
		// Removed before super runs when config disables this mob or field_71093_bK is 1.
		if (!ConfigurationSettings.canSpawnSpiderMother
				|| this.field_71093_bK == 1) {
			func_70106_y();
			return;
		}
		super.func_70071_h_();

		// Periodically reapply the follow range
		ticksToDoSomething--;
		if (ticksToDoSomething < -1)
			ticksToDoSomething = 60;
		if (ticksToDoSomething == 0) {
			func_110148_a(SharedMonsterAttributes.field_111265_b)
					.func_111128_a(attackDistance);
		}
		if (firstSpawn) {
			firstSpawn = false;

			if (isTamed()) {
				removeTasks();
			}
		}
		if (this.isTamed() && this.field_70153_n != null) {
			// a ridden spider follows its rider, not a path
			this.func_70661_as().func_75499_g();
		}

		// Only names starting with ".." are rewritten, into "..a/b" from func_110143_aJ() and
		// func_110138_aP(), refreshing each tick.
		if ((alvarenBase.Debug) && (!func_94057_bL().equals("")) && func_94057_bL().startsWith("..")) {
			func_94058_c(String.format("..%s/%s", func_110143_aJ(), func_110138_aP()));
		}

		if (tickToChangeAttack > 0)
			tickToChangeAttack--;
		// field_70177_z is held at field_70126_B while field_70703_bu or isHighJumping is set.
		if ((field_70703_bu | isHighJumping))
			field_70177_z = field_70126_B;

		if (!field_70170_p.field_72995_K && !tryToEscape) {
			EntityPlayer attackedPlayer = null;

			// The player target is reviewed only when the countdown hits 0, and only for untamed
			// mobs.
			if (!isTamed() && tickToChangeAttack == 0) {
				tickToChangeAttack = ConfigurationSettings.spiderMotherTimeToChangeAttack;

				if (field_70789_a instanceof EntityPlayer) {
					attackedPlayer = (EntityPlayer) field_70789_a;
				}
				// When func_70650_aV is true, func_70638_az() takes precedence over field_70789_a.
				if (func_70650_aV() && func_70638_az() instanceof EntityPlayer) {
					attackedPlayer = (EntityPlayer) func_70638_az();
				}
				if (attackedPlayer != null) {
					// Switch to a closer player if there is one
					double dist = func_70032_d(attackedPlayer);
					// The search radius is the current distance, so only a player at least as
					// close qualifies; profile names decide whether it differs, and func_70650_aV
					// decides whether it goes to func_70624_b or field_70789_a.
					EntityPlayer closestPlayer = field_70170_p.func_72890_a(this, dist);
					if (closestPlayer != null && !closestPlayer.func_146103_bH().getName().equals(attackedPlayer.func_146103_bH().getName())) {
						if (func_70650_aV()) {
							this.func_70624_b(closestPlayer);
						} else {
							field_70789_a = closestPlayer;
						}
					}
					// When field_70701_bs is below 0.2 and the originally attacked player is over
					// 40 away, the mob faces that player and high-jumps, forward on nextInt(10) ==
					// 9, a 1 in 10 chance.
					if (field_70701_bs < 0.2 && func_70032_d(attackedPlayer) > 40F) {
						func_70625_a(attackedPlayer, 10F, 10F);
						int r = field_70146_Z.nextInt(10);
						highJump(r == 9);
					}
				}
			}

			if (isHighJumping && this.field_70122_E | Math.abs(this.field_70181_x) < 0.3) {
				isHighJumping = false;
			}
			task_entityAIConditionalWander.shouldStopWander = isTamed();
			ticksWaiting++;
			// Fires on the first tick from 300 on with neither field_70787_b nor a target, or with
			// another EntitySpiderMother as target.
			if (ticksWaiting >= 300 && (!field_70787_b && field_70789_a == null
					|| field_70789_a instanceof EntitySpiderMother)) {
				ticksWaiting = 0;

				// An untamed mob with no field_70153_n jumps on a 1 in 5 roll; a target of this
				// class skips that roll.
				if ((((field_70153_n == null) && !isTamed()) && (this.field_70146_Z.nextInt(5) == 0)) ||
						(field_70789_a instanceof EntitySpiderMother)) {
					int r = field_70146_Z.nextInt(10);
					highJump(r == 9);

				}
			}
			if (!isHighJumping) {
				// Horizontal speed before the push, compared below to tell whether this tick sped
				// the mob up.
				double previousSpeed = Math.sqrt(field_70159_w * field_70159_w + field_70179_y * field_70179_y);

				if ((field_70153_n != null)
						&& ((field_70153_n instanceof EntityLivingBase))) {
					double riderInput = ((EntityLivingBase) field_70153_n).field_70701_bs;

					// Input pushes along field_70153_n's field_70177_z by speedMultiplier/5, e.g.
					// 0.35 at angle 0 adds 0.07 to field_70179_y; negative input pushes the
					// opposite way.
					if (riderInput > 0.0D) {
						double offsetX = -Math.sin(field_70153_n.field_70177_z
								* 3.1415927F / 180.0F);
						double offsetZ = Math.cos(field_70153_n.field_70177_z
								* 3.1415927F / 180.0F);
						field_70159_w += offsetX * speedMultiplier / 5.0D;
						field_70179_y += offsetZ * speedMultiplier / 5.0D;
					} else if (riderInput < 0.0D) {
						double offsetX = -Math.sin(field_70153_n.field_70177_z
								* 3.1415927F / 180.0F);
						double offsetZ = Math.cos(field_70153_n.field_70177_z
								* 3.1415927F / 180.0F);
						field_70159_w -= offsetX * speedMultiplier / 5.0D;
						field_70179_y -= offsetZ * speedMultiplier / 5.0D;
					}
				}

				double currentSpeed = Math.sqrt(field_70159_w * field_70159_w + field_70179_y * field_70179_y);
				double maxSpeed = 0.35D;

				// Horizontal speed is capped at 0.35 keeping direction, e.g. (0.3, 0.4) at speed
				// 0.5 scales by 0.7 to (0.21, 0.28).
				if (currentSpeed > maxSpeed) {
					double scale = maxSpeed / currentSpeed;
					field_70159_w *= scale;
					field_70179_y *= scale;
					currentSpeed = maxSpeed;
				}

				// Speeding up moves speedMultiplier 1/35 of the way to 0.35, e.g. 0.07 to 0.078;
				// otherwise it decays 1/35 toward 0.07. With no push there is no speed-up, so it
				// only decays.
				if ((currentSpeed > previousSpeed) && (speedMultiplier < 0.35D)) {
					speedMultiplier += (0.35D - speedMultiplier) / 35D;

					if (speedMultiplier > 0.35D) {
						speedMultiplier = 0.35D;
					}
				} else {
					speedMultiplier -= (speedMultiplier - 0.07D) / 35D;

					if (speedMultiplier < 0.07D) {
						speedMultiplier = 0.07D;
					}
				}

				// Applies the adjusted motion through func_70091_d on each server tick without a
				// high jump, on top of the movement in func_70612_e.
				func_70091_d(field_70159_w, field_70181_x, field_70179_y);
			}
		}

		// Hunting a player with field_70701_bs below 0.2 sets 600; since func_70650_aV is false
		// while it counts down, it cannot be rearmed until it expires.
		if (!field_70170_p.field_72995_K && func_70650_aV() && func_70638_az() != null && func_70638_az() instanceof EntityPlayer &&
				this.field_70701_bs < 0.2F ) {
			ticksToEnableAI = 600;
		}

		if (ticksToEnableAI > 0)
			ticksToEnableAI--;

		// Every 200 ticks an untamed mob with no field_70153_n searches for lostTorchBlock through
		// Methods.blockExists, which fills xyz, and passes that spot to func_147480_a; the search
		// runs only on the server.
		if (timeToCheckTorch > 0)
			timeToCheckTorch--;
		if (!isTamed() && timeToCheckTorch == 0 && field_70153_n == null) {
			timeToCheckTorch = 200;
			XYZpoint xyz = new XYZpoint();
			boolean torchExists = false;
			if (!field_70170_p.field_72995_K) {
				torchExists = Methods.blockExists(xyz, field_70170_p, LWBlocks.lostTorchBlock, (int) field_70165_t, (int) field_70163_u, (int) field_70161_v,
						4, 3, 3);
				if (torchExists) {
					// Break the torch
					field_70170_p.func_147480_a(xyz.posX, xyz.posY, xyz.posZ, true);
				}
			}
		}

		// field_70789_a is cleared on each tick of an escape until func_70636_d has run
		// escapeCountInterval down.
		if (tryToEscape) {
			field_70789_a = null;
			if (escapeCountInterval <= 0)
				tryToEscape = false;
		}
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// Two DamageSource constants are ignored before any counter is touched.
		if (source == DamageSource.field_76379_h)
			return false;
		if (source == DamageSource.field_76368_d)
			return false;
		// Every other source resets both taming counters, even a projectile dodged just below.
		cagedCountOccurrences = 0;
		eatCountOccurrences = 0;
		if (source.func_76364_f() instanceof IProjectile) {
			// nextInt(100) above 80 means 19 of 100 projectile hits are ignored.
			if (field_70146_Z.nextInt(100) > 80) {
				return false;
			}
		}
		// A living attacker becomes both the func_70624_b target and field_70789_a.
		if (source.func_76346_g() instanceof EntityLivingBase) {
			func_70624_b((EntityLivingBase) source.func_76346_g());
			field_70789_a = source.func_76346_g();
		}
		return super.func_70097_a(source, amount);
	}

	public void highJump(boolean forward) {
		if (isHighJumping)
			return;
		ForgeHooks.onLivingJump(this);
		// Defaults are 1.8 up and 2.3 forward; with field_70153_n set a jump in place goes up 3,
		// and a forward jump uses 3.8.
		float jumpUp = 1.8F;
		float jumpForward = 2.3F;
		if (field_70153_n != null & !forward)
			jumpUp = 3F;
		if (forward)
			jumpForward = 3.8F;
		// Degree angles are turned into radians; with both at 0, field_70181_x becomes 1.8,
		// field_70159_w 0 and field_70179_y 2.3.
		field_70181_x = (MathHelper.func_76134_b(field_70125_A * 0.017453292F) * jumpUp);
		field_70159_w = (-MathHelper.func_76126_a(((field_70177_z / 180F) * 3.1415927F)) * MathHelper.func_76134_b((field_70125_A / 180F) * 3.1415927F)) * jumpForward;
		field_70179_y = (MathHelper.func_76134_b(((field_70177_z / 180F) * 3.1415927F)) * MathHelper.func_76134_b((field_70125_A / 180F) * 3.1415927F)) * jumpForward;

		// With field_70122_E false, the end test in func_70071_h_ waits for field_70122_E or a
		// vertical speed under 0.3.
		isHighJumping = true;
		field_70160_al = false;
		field_70122_E = false;
	}

	@Override
	protected Entity func_70782_k() {
		// A tamed mob clears its target and picks none.
		if (isTamed()) {
			field_70789_a = null;
			return null;
		}

		EntityPlayer entityplayer = field_70170_p.func_72856_b(this, (double) attackDistance);
		if (entityplayer != null) {
			// With makeSpidersAgressive off, the nearest player within attackDistance must also
			// pass func_70685_l; with it on, that player is returned as is.
			if (!ConfigurationSettings.makeSpidersAgressive)
				if (func_70685_l(entityplayer))
					return entityplayer;
				else
					return null;
			else
				return entityplayer;
		}
		return null;

	}
	
	@Override
	public void func_70636_d() {
		if (escapeCountInterval > 0)
			escapeCountInterval--;
		// Every 600 ticks check whether the spider has barely moved (caged)
		cagedCountInterval++;
		if (cagedCountInterval >= 600)
		{
			// The first window only stores the position; later ones count as caged when X and Z
			// each moved under 3, e.g. (10, 10) to (11.5, 12).
			if (lastPosX == 0 & lastPosZ == 0) {
				lastPosX = field_70165_t;
				lastPosZ = field_70161_v;
			} else if ((Math.abs(lastPosX - field_70165_t) < 3D) && (Math.abs(lastPosZ - field_70161_v) < 3D)) {
				// Stops at 3, the value that unlocks eating, so three caged windows in a row,
				// about 1800 ticks, are needed.
				if (cagedCountOccurrences < 3)
					cagedCountOccurrences++;
				// Each caged window tries moveToRandomPosition; success starts a 100-tick escape,
				// failure high-jumps with a 1 in 10 forward chance.
				if (!moveToRandomPosition(moveSpeed))
				{
					int r = field_70146_Z.nextInt(10);
					highJump(r == 9);
				}
				else
				{
					tryToEscape = true;
					escapeCountInterval = 100;
				}
			} else {
				// A window with real movement resets both counters, losing eating progress too.
				cagedCountOccurrences = 0;
				eatCountOccurrences = 0;
			}
			lastPosX = field_70165_t;
			lastPosZ = field_70161_v;
			cagedCountInterval = 0;
		}
		// A caged spider eats nearby items and becomes tamed after eating three times
		if (cagedCountOccurrences >= 3) {
			if (!isTamed()) {
				// eatCountInterval only advances while caged and untamed, so items are checked 600
				// counted ticks after the last meal.
				if (eatCountInterval < 650)
					eatCountInterval++;
				if (eatCountInterval >= 600) {
					try {
						// Looks for EntityItem in the box grown by 2 on X and Z; every matching
						// item in one pass is eaten and counted once, so several meals can land in
						// a single tick.
						List list = field_70170_p.func_72872_a(
								EntityItem.class,
								field_70121_D.func_72314_b(2D, 0.0D, 2D));
						for (Iterator iterator = list.iterator(); iterator.hasNext();) {
							EntityItem entity = (EntityItem) iterator.next();
							if (entity.func_92059_d().func_77973_b() == Items.field_151064_bs) {
								entity.func_70106_y();
								eatCountInterval = 0;
								eatCountOccurrences++;
								if(!moveToRandomPosition(moveSpeed))
								{
									int r = field_70146_Z.nextInt(10);
									highJump(r == 9);
								}
								else
								{
									tryToEscape = true;
									escapeCountInterval = 100;
								}
								// On the third meal setTamed(true) runs on the server, which also
								// ends an escape started just above.
								if (eatCountOccurrences >= 3 && !field_70170_p.field_72995_K)
									setTamed(true);
							}
						}
					} catch (Exception ex) {
					}
				}
			}
		}
		super.func_70636_d();
	}

	protected Item func_146068_u() {
		// Returns Items.field_151007_F, the item that turns a jump in func_70612_e into a forward
		// one.
		return Items.field_151007_F;
	}

	@Override
	public void func_70645_a(DamageSource par1DamageSource) {
		// Only for a player kill of an untamed mob, on the server.
		if (!field_70170_p.field_72995_K && par1DamageSource.func_76346_g() instanceof EntityPlayer && !isTamed()) {
			Item item = getDropItemByDistance();
			// qtde from nextInt(3) is 0, 1 or 2 and is passed as the amount.
			int qtde = field_70146_Z.nextInt(3);
			if (item == null)
				item = alvarenMethods.getDropItemByBiome(field_70170_p,
						field_70165_t, field_70161_v);

			if (item != null) {
				this.func_145779_a(item, qtde);
			}

			// Release hunting spiderlings and one special spider at the killer
			for (int t = 0; t < 5; t++) {
				EntitySpiderM spider = new EntitySpiderM(field_70170_p, (EntityPlayer) par1DamageSource.func_76346_g(), true);
				spider.func_70012_b(field_70165_t, field_70163_u + 2, field_70161_v, 0F, 0F);
				spider.setIsHunter(true);
				field_70170_p.func_72838_d(spider);
			}
			EntitySpiderM spider = new EntitySpiderM(field_70170_p, (EntityPlayer) par1DamageSource.func_76346_g(), false);
			spider.func_70012_b(field_70165_t, field_70163_u + 2, field_70161_v, 0F, 0F);
			spider.makeSpecial();
			field_70170_p.func_72838_d(spider);
		}
		// super runs for every death, whatever the branch above did.
		super.func_70645_a(par1DamageSource);
	}

	private Item getDropItemByDistance() {

		// Null only when X and Z are both under 4000, e.g. (4500, 0) still rolls; otherwise each
		// of the three items has a 1 in 3 chance.
		if (this.field_70165_t < 4000 && this.field_70161_v < 4000)
			return null;

		final int r = field_70146_Z.nextInt(3);
		if (r == 0)
			return Items.field_151043_k;
		if (r == 1)
			return Items.field_151042_j;
		if (r == 2)
			return LWItems.ingotAdamantium;

		return null;
	}

	@Override
	protected float func_70647_i() {
		return 0.3F;
	}

	@Override
	protected void func_70785_a(Entity par1Entity, float distance) {

		// A tamed mob neither leaps, bites nor shoots.
		if(isTamed())
			return;
		
		float spread = 0.0F;

		if (spread > 0.5F && this.field_70146_Z.nextInt(100) == 0) {
			this.field_70789_a = null;
		} else {

			// nextInt(11) == 0 gives a 1 in 11 leap chance per call between 3 and 10 blocks.
			int nextInt = field_70146_Z.nextInt(11);

			// Occasionally leap towards a target at mid range, otherwise bite when close
			if ((distance > 3.0F) && (distance < 10.0F) && (nextInt == 0)) {
				if (field_70122_E) {
					double leapX = par1Entity.field_70165_t - field_70165_t;
					double leapZ = par1Entity.field_70161_v - field_70161_v;
					float leapDist = MathHelper.func_76133_a(leapX * leapX + leapZ
							* leapZ);
					// Leap velocity is 0.4 along the unit direction plus 20% of current motion,
					// with 0.6 upward; a target 4 blocks along +X from rest gives field_70159_w
					// 0.4.
					field_70159_w = leapX / leapDist * 0.5D * 0.800000011920929D + field_70159_w * 0.20000000298023224D;
					field_70179_y = leapZ / leapDist * 0.5D * 0.800000011920929D + field_70179_y * 0.20000000298023224D;
					field_70181_x = 0.6000000059604645D;
				}
			} else if (this.field_70724_aR <= 0 && (distance < 3.0F)
					&& (par1Entity.field_70121_D.field_72337_e > field_70121_D.field_72338_b)
					&& (par1Entity.field_70121_D.field_72338_b < field_70121_D.field_72337_e)) {
				// A bite needs the cooldown at 0 or below, distance under 3 and vertical box
				// overlap; its 20-tick cooldown stops a shot in the same call.
				field_70724_aR = 20;
				((EntityLivingBase) par1Entity).func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, 80, 0));
				((EntityLivingBase) par1Entity).func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 80, 0));
				par1Entity.func_70097_a(DamageSource.func_76358_a(this),
						attackStrength);
			}
		}

		// Aim runs from the middle of this mob's height to the middle of the target's box.
		double dx = par1Entity.field_70165_t - field_70165_t;
		double dy = par1Entity.field_70121_D.field_72338_b + par1Entity.field_70131_O / 2.0F
				- (field_70163_u + field_70131_O / 2.0F);
		double dz = par1Entity.field_70161_v - field_70161_v;

		// Shoot web balls in short bursts followed by a long pause
		if ((this.field_70724_aR == 0) && (distance <= 40.0F)
				&& func_70685_l(field_70789_a)) {
			// Shots need the cooldown exactly 0 and a field_70789_a within 40 that passes
			// func_70685_l; counts 1 to 4 set a 6-tick gap, the fifth a 240-tick pause and a
			// reset.
			fireCountInterval++;

			if (fireCountInterval <= 4)
				field_70724_aR = 6;
			else {
				field_70724_aR = 240;
				fireCountInterval = 0;
			}

			// Only counts 2, 3 and 4 fire, so each cycle throws three web balls.
			if (fireCountInterval > 1) {
				// Spread grows with the square root of distance, e.g. 16 gives 2, scaling Gaussian
				// noise on X and Z.
				spread = MathHelper.func_76129_c(distance) * 0.5F;
				field_70170_p.func_72889_a((EntityPlayer) null, 1009,
						(int) field_70165_t, (int) field_70163_u, (int) field_70161_v, 0);
				EntitySmallWebBall webBall = new EntitySmallWebBall(field_70170_p,
						this, dx + field_70146_Z.nextGaussian() * spread, dy, dz
								+ field_70146_Z.nextGaussian() * spread);
				// The ball starts 0.5 above the mob's mid height.
				webBall.field_70163_u = field_70163_u + field_70131_O / 2.0F + 0.5D;
				field_70170_p.func_72838_d(webBall);
			}

		}
	}
	
}
