/*
 * A companion mob that follows and defends an owning player. It fights with a held item while
 * crediting hits, stats and item wear to the owner, and it gathers nearby items and experience for
 * itself and the owner. It runs on a battery and jetpack fuel kept in data-watcher bytes 18 and
 * 19. Each update picks a target and sets which custom AI tasks are stopped, runs the base update,
 * then handles rain, jetpack fuel and light-driven charging; an empty battery stops all three
 * custom tasks. Deaths that meet the checks in func_70645_a leave an inert almost-dead body
 * instead while an inventory remains.
 */
package alvaren.entities;

import java.util.Iterator;
import java.util.List;

import lib.Methods;

import alvaren.entities.ai.EntityAIAttackOnCommand;
import alvaren.entities.ai.EntityAIProtectOwner;
import alvaren.entities.ai.EntityAIShortCircuit;
import alvaren.entities.baseEntities.EntityWithInventories;
import alvaren.lib.ConfigurationSettings;
import alvaren.lib.helper.LWEnchantmentHelper;
import alvaren.alvarenBase;

import net.minecraft.block.Block;
import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityMultiPart;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.boss.EntityDragonPart;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.stats.AchievementList;
import net.minecraft.stats.StatList;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerPickupXpEvent;

public class EntityCyborg extends EntityWithInventories
{
	/**
	 * Indices into utilitiesInventory; hasJetpack, nextFuel, the client finder scan and battery
	 * charging each read one of these slots.
	 */
	public static final int slotUtilitiesJetpack = 0;
	public static final int slotUtilitiesJetPackFuel = 1;
	public static final int slotUtilitiesFinder = 2;
	public static final int slotUtilitiesBattery = 3;

	/**
	 * Shared defaults set in the static block and used as attributes and AI-task speeds; e.g. the
	 * command task moves at 0.6 + 0.1 = 0.7 and the short-circuit task at 0.9.
	 */
	private static float moveSpeed;
	private static float attackStrength;
	private static float maxHealth;
	private static float maxDistToFollow;

	/**
	 * Closest follow distance handed to the protect-owner task.
	 */
	private final float minDist = 2.5f;

	/**
	 * Count and anchor used by isStuck; the count grows per isStuck call, not per tick.
	 */
	private int ticksStuck;
	private double stuckPosX;
	private double stuckPosZ;

	/**
	 * Set during an update when the cyborg is in liquid while not flying; cleared again when it
	 * cannot fly.
	 */
	private boolean Hovering;
	private int ticksToConsumeFuel;

	/**
	 * Client-side result of the last finder scan; a change from false to true plays the find sound
	 * at once.
	 */
	public boolean itemFound;
	private int ticksToChargeBattery;
	private int ticksToDischargeBattery;
	private int ticksToSoundFind;
	/**
	 * Counts down to reapply the follow range; the update method runs it on a 62-tick cycle.
	 */
	private int ticksToDoSomething;

	private int ticksToPlayJetPackSound;

	/**
	 * Eased head angles for the powered-down pose, read through the getters.
	 */
	private float turningOffPitch;
	private float turningOffYaw;

	/**
	 * Battery level from the previous func_70636_d call, used to catch the step from 1 to 0.
	 */
	private int lastBatteryPower;

	private EntityAIProtectOwner entityAIProtectOwner;
	private EntityAIShortCircuit entityAIShortCircuit;
	private EntityAIAttackOnCommand entityAIAttackOnCommand;

	/**
	 * Timestamp from Methods.getTime, renewed by setManualTarget and every attack; the update
	 * clears the manual target once Methods.isTimeElapsed reports 15 since it.
	 */
	private long timeToForgetTarget;

	/**
	 * Melee cooldown; set to 20 after a swing and lowered by one per update.
	 */
	private int attackTime = 0;

	static
	{
		moveSpeed = 0.6f;
		attackStrength = 3f;
		maxHealth = 400f;
		maxDistToFollow = 64f;
	}

	/**
	 * Entity filter that accepts only EntityCyborg instances.
	 */
	private static final IEntitySelector cyborgSelector = new IEntitySelector()
	{
		@Override
		public boolean func_82704_a(Entity entity) {
			return (entity instanceof EntityCyborg);
		}
	};
	
	public EntityCyborg(World world)
	{
		super(world, 4, 52);
		ticksStuck = 0;
		stuckPosX = 0;
		stuckPosZ = 0;
		Hovering = false;
		ticksToConsumeFuel = 0;
		itemFound = false;
		ticksToChargeBattery = 0;
		ticksToDischargeBattery = 0;
		ticksToSoundFind = 0;
		ticksToDoSomething = -1;
		ticksToPlayJetPackSound = 0;
		func_70105_a(0.6f, 1.8f);
		lastBatteryPower = 1;
		this.isMonster = false;
		this.func_70661_as().func_75491_a(true);
		this.func_94061_f(false);
		this.field_70728_aV = 0;

		this.entityAIProtectOwner = new EntityAIProtectOwner(this, field_70170_p, moveSpeed, minDist, maxDistToFollow);
		this.entityAIShortCircuit = new EntityAIShortCircuit(this, moveSpeed+0.3d, 8);
		this.entityAIAttackOnCommand = new EntityAIAttackOnCommand(this, moveSpeed+0.1d, 30);

		// Every custom task starts stopped; the update method decides each tick which may run.
		this.entityAIProtectOwner.shouldStopProtecting = true;
		this.entityAIShortCircuit.shouldStopExecution = true;
		this.entityAIAttackOnCommand.shouldStopTask = true;

		// Protect-owner and attack-on-command go in field_70715_bh at priorities 0 and 1; short
		// circuit and attack-on-collide go in field_70714_bg at 0 and 2.
		this.field_70715_bh.func_75776_a(0, this.entityAIProtectOwner);
		this.field_70715_bh.func_75776_a(1, this.entityAIAttackOnCommand);			
		this.field_70714_bg.func_75776_a(0, this.entityAIShortCircuit);
		this.field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(this, EntityLivingBase.class, 1.0D, false));

	}

	/**
	 * Remaining melee cooldown, 0 when a swing is allowed.
	 */
	public int getAttackTime() {
		return attackTime;
	}
	
	@Override
	public void func_70100_b_(EntityPlayer par1EntityPlayer)
	{
		super.func_70100_b_(par1EntityPlayer);
	}

	/**
	 * After the base handling, checks entities in the box widened by 0.2 horizontally and passes
	 * every experience orb to getOrbs, so orbs the cyborg touches go to its owner.
	 */
	@Override
	protected void func_85033_bc()
	{
		super.func_85033_bc();
		List list = this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72314_b(0.20000000298023224D, 0.0D, 0.20000000298023224D));
		if (list != null && !list.isEmpty())
		{
			for (int i = 0; i < list.size(); i++)
			{
				Entity entity = (Entity)list.get(i);
				if (entity instanceof EntityXPOrb)
				{
					getOrbs((EntityXPOrb)entity);
				}
			}
		}
	}

	/**
	 * Server only. Needs an owner (getOwner is cast to EntityPlayer), an orb delay field_70532_c
	 * of 0 and an owner cooldown field_71090_bL of 0; a cancelled PlayerPickupXpEvent leaves the
	 * orb alone. Setting the cooldown to 2 makes later orbs in the same scan skip, then the orb
	 * value field_70530_e goes to the owner and the orb is removed.
	 */
	private void getOrbs(EntityXPOrb entityXPOrb)
	{
		if (field_70170_p.field_72995_K)
		{
			return;
		}
		EntityPlayer player = (EntityPlayer)getOwner();
		if (player != null && entityXPOrb.field_70532_c == 0 && player.field_71090_bL == 0)
		{
			if (MinecraftForge.EVENT_BUS.post(new PlayerPickupXpEvent(player, entityXPOrb)))
			{
				return;
			}
			player.field_71090_bL = 2;
			field_70170_p.func_72956_a(player, "random.orb", 0.1F, 0.5F * ((field_70146_Z.nextFloat() - field_70146_Z.nextFloat()) * 0.7F + 1.8F));
			player.func_71001_a(entityXPOrb, 1);
			player.func_71023_q(entityXPOrb.field_70530_e);
			entityXPOrb.func_70106_y();
		}
	}

	/**
	 * Passing this cyborg clears the task target but leaves shouldStopTask and the timestamp
	 * unchanged; null clears and stops the task; any other entity starts it and renews
	 * timeToForgetTarget.
	 */
	public void setManualTarget(Entity entity)
	{
		if (entity == this) {
			entityAIAttackOnCommand.setTarget(null);
			return;
		}
		entityAIAttackOnCommand.setTarget(entity);
		entityAIAttackOnCommand.shouldStopTask = (entity==null);
		timeToForgetTarget = Methods.getTime();
	}

	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
		this.field_70180_af.func_75682_a(18, Byte.valueOf((byte)0)); //0x80 - flag, 0x7F - state (almost dead / battery power)
		this.field_70180_af.func_75682_a(19, Byte.valueOf((byte)0)); //0x80 - flag, 0x7F - state (fuel value)
	}

	@Override
	protected void func_70064_a(double par1, boolean par3)
	{
		// Base handling is skipped whenever canFly holds; canFly can itself load a fuel item
		// through hasFuel.
		if (canFly()) return;
		super.func_70064_a(par1, par3);
	}

	@Override
	protected void func_70069_a(float par1)
	{
		if (canFly()) return;
		super.func_70069_a(par1);
	}

	/**
	 * True only with an item in the jetpack slot and fuel; each true result sets two navigator
	 * options and leaves them set. Because hasFuel refills from the fuel slot when empty, this
	 * check can use up one fuel item.
	 */
	public boolean canFly()
	{
		if (hasJetpack() && hasFuel())
		{
			func_70661_as().func_75491_a(false);
			func_70661_as().func_75495_e(true);
			return true;
		}
		return false;
	}

	@Override
	protected boolean func_70650_aV()
	{
		// Stays active while a command target, protection or the rain's short circuit is running.
		if (entityAIAttackOnCommand != null && !entityAIAttackOnCommand.shouldStopTask) {
			return true;
		}
		return entityAIProtectOwner != null && !entityAIProtectOwner.shouldStopProtecting
				|| entityAIShortCircuit != null && !entityAIShortCircuit.shouldStopExecution;
	}

	/**
	 * Runs the base spawn check first, then spawnControl, passing whether the spawn height is
	 * below 50.
	 */
	@Override
	public boolean func_70601_bi()
	{
		boolean ret = super.func_70601_bi();
		if (ret)
		{
			ret = alvarenBase.spawnControl.getCanSpawn(this, false, field_70163_u < 50f, false);
		}
		return ret;
	}

	public int func_70641_bl()
	{
		return alvarenBase.spawnControl.getmaxSpawnedInChunk(this);
	}

	/**
	 * Dies normally unless the source equals field_76371_c or reports func_76347_k and an
	 * inventory exists. In that case the body stays: marked almost dead, battery 0, health 1,
	 * field_70128_L cleared and field_70178_ae set. Such a body ignores damage in func_70097_a,
	 * and the update removes it once the inventory is gone.
	 */
	@Override
	public void func_70645_a(DamageSource damageSource)
	{
		if ((!damageSource.equals(DamageSource.field_76371_c) && !damageSource.func_76347_k()) || !hasInventory())
		{
			super.func_70645_a(damageSource);
		}
		else
		{
			setAlmostDead();
			setBatteryPower(0);
			field_70128_L = false;
			damageSource = null;
			func_70606_j(1f);
			field_70178_ae = true;
		}
	}

	/**
	 * Writes maxDistToFollow, moveSpeed, maxHealth and attackStrength into the matching
	 * SharedMonsterAttributes entries, i.e. 64, 0.6, 400 and 3.
	 */
	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(maxDistToFollow);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(moveSpeed);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(maxHealth);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(attackStrength);
	}

	/**
	 * Server only; the client always gets false. It first copies the player's field_71093_bK onto
	 * the cyborg. While protecting, only the player whose profile name equals getOwnerName can
	 * open inventory 1; others get the localized cyborgNotOwner message.
	 */
	@Override
	protected boolean func_70085_c(EntityPlayer player)
	{
		if (!player.field_70170_p.field_72995_K)
		{
			this.field_71093_bK = player.field_71093_bK;
			if (isProtecting() && !getOwnerName().equals(player.func_146103_bH().getName()))
			{
				if (isProtecting() && !getOwnerName().equals(player.func_146103_bH().getName())) player.func_145747_a(new ChatComponentText(alvarenBase.localization.get("cyborgNotOwner")));
			}
			else
			{
				openInventory(player, 1);
				return true;
			}
		}
		return false;
	}
	
	public void func_71027_c(int dimension)
	{
		Methods.travelToLWDimension(this, dimension);
	}

	/**
	 * Battery 0 gives true, a flying-capable cyborg gives false, and otherwise func_70090_H
	 * decides; func_70610_aX below uses the same rule.
	 */
	@Override
	protected boolean func_70780_i()
	{
		if (getBatteryPower() == 0) return true;
		if (canFly()) return false;
		return func_70090_H();
	}

	@Override
	protected boolean func_70610_aX()
	{
		if (getBatteryPower() == 0) return true;
		if (canFly()) return false;
		return func_70090_H();
	}

	/**
	 * Almost-dead bodies and field_76369_e are ignored outright. While powered and not on a
	 * command target, a living attacker goes to the owner through func_70604_c, or to the cyborg
	 * through func_70624_b when it has no owner; the damage then goes to the base handling.
	 */
	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		if (isAlmostDead()) {return false;}
		if (source == DamageSource.field_76369_e) {return false;}
		if (getBatteryPower()>0 && entityAIAttackOnCommand.shouldStopTask && source.func_76346_g() instanceof EntityLivingBase)
		{
			if (this.getOwner()!=null) this.getOwner().func_70604_c((EntityLivingBase)source.func_76346_g());
			else this.func_70624_b((EntityLivingBase)source.func_76346_g());
		}
		return super.func_70097_a(source, amount);
	}
	
	/**
	 * Almost-dead bodies answer false whatever the base says.
	 */
	@Override
	public boolean func_90999_ad()
	{
		if (isAlmostDead()) {return false;}
		return super.func_90999_ad();
	}
	
	@Override
	public void func_70030_z()
	{
		super.func_70030_z();
	}

	@Override
	public void func_70071_h_()
	{
		// Removed outright when the config disables cyborgs or in dimension 1.
		if (!ConfigurationSettings.canSpawnCyborg || field_71093_bK == 1)
		{
			this.func_70106_y();
			return;
		}
		// True means a target was adopted this tick; it is later written to shouldStopProtecting,
		// so protection stops while that target is fought.
		boolean taskStopProtectOwnerFlag = false;
		if (Methods.isTimeElapsed(timeToForgetTarget, 15f))
		{
			setManualTarget(null);
		}
		
		if (attackTime > 0)
		attackTime--;
		
		field_70133_I = false;

		// Trace: from -1 the first call reaches -2 and resets to 60. The next 60 calls reach 0 and
		// reapply maxDistToFollow, then -1 and -2 restart it, so the range is refreshed every 62
		// ticks.
		ticksToDoSomething--;
		if (ticksToDoSomething < -1) ticksToDoSomething = 60;
		if (ticksToDoSomething == 0)
		{
			this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(maxDistToFollow);
		}
		// Debug aid: a custom name starting with ".." is rewritten each tick to show current and
		// max health.
		if (alvarenBase.Debug && this.func_94057_bL().length() > 1 && this.func_94057_bL().substring(0, 2).equals(".."))
		{
			this.func_94058_c(String.format("..%s/%s", new Object[] {this.func_110143_aJ(), this.func_110138_aP()}));
		}
		
		if (isAlmostDead() && !hasInventory())
		{
			this.func_70106_y();
		}
		else
		{
			// Server-side gathering, only while alive, with field_70725_aQ at 0 and power left.
			// Entities within 1 block horizontally are scanned: orbs go to getOrbs, and items with
			// a zero field_145804_b go to tryPickItem, with an emptied item removed. Any exception
			// silently ends the scan for this tick.
			if (!field_70170_p.field_72995_K && !field_70128_L && this.field_70725_aQ == 0 && getBatteryPower() > 0)
			{
				try
				{
					List list = this.field_70170_p.func_72872_a(Entity.class, this.field_70121_D.func_72314_b(1D, 0.0D, 1D));
					Iterator iterator = list.iterator();
					while (iterator.hasNext())
					{
						Entity entity = (Entity)iterator.next();
						if (entity instanceof EntityXPOrb)
						{
							getOrbs((EntityXPOrb)entity);
							continue;
						}
						if (entity instanceof EntityItem)
						{
							EntityItem entityitem = (EntityItem)entity;
							if (!entityitem.field_70128_L && entityitem.func_92059_d() != null && entityitem.field_145804_b == 0)
							{
								ItemStack itemstack = entityitem.func_92059_d();
								tryPickItem(itemstack);
								if (itemstack.field_77994_a == 0) entityitem.func_70106_y();
							}
						}
					}
				}
				catch (Exception ex)
				{
				}
			}
			// Adopts the entity from the owner's func_70643_av as target unless it is the owner or
			// the cyborg; a player target is adopted only with ConfigurationSettings.pvpMonster
			// on. The adoption is skipped while a command target is active.
			if (!field_70170_p.field_72995_K && isProtecting() && getBatteryPower() > 0)
			{
				EntityLivingBase player = getOwner();
				if (entityAIAttackOnCommand.shouldStopTask && player != null && player.func_70643_av() != null)
				{
					if ((player.func_70643_av() != getOwner() && player.func_70643_av() != this))
					{
						if (player.func_70643_av() instanceof EntityPlayer)
						{
							if (ConfigurationSettings.pvpMonster)
							{
								taskStopProtectOwnerFlag = true;
								field_70789_a = player.func_70643_av() != null ? player.func_70643_av() : player.func_110144_aD();
							}
							else
							{
								taskStopProtectOwnerFlag = false;
							}
						}
						else
						{
							taskStopProtectOwnerFlag = true;
							field_70789_a = player.func_70643_av() != null ? player.func_70643_av() : player.func_110144_aD();
						}
					}
					if (field_70789_a == this) field_70789_a = null;
				}
				// A target over 10 blocks away is dropped, and the flag falls back to false with
				// no target or a dead one; e.g. at 10.5 blocks the target clears and the flag
				// turns false.
				if (taskStopProtectOwnerFlag && field_70789_a != null && func_70032_d(field_70789_a) > 10f) field_70789_a = null;
				if (taskStopProtectOwnerFlag && (field_70789_a == null || field_70789_a != null && field_70789_a.field_70128_L)) taskStopProtectOwnerFlag = false;
				// Drop targets that are standing in liquid
				if (field_70789_a != null && (field_70170_p.func_72953_d(field_70789_a.field_70121_D.func_72314_b(-0.10000000149011612D, -0.4000000059604645D, -0.10000000149011612D)) | field_70170_p.func_72953_d(field_70789_a.field_70121_D.func_72314_b(-0.10000000149011612D, -0.4000000059604645D, -0.10000000149011612D))))
				{
					field_70789_a = null;
				}
				// An active command target keeps protection stopped.
				if (!entityAIAttackOnCommand.shouldStopTask) taskStopProtectOwnerFlag = true;
			}
			// Owner-follow flight, server side. Flight starts when the owner is at least 2 blocks
			// higher and isStuck reports more than 60 counts near one spot; it ends with a forward
			// hop once the owner is lower. Each flying tick faces the owner and pushes by sin/cos
			// of yaw times 1.0 horizontally and 0.1 up, e.g. yaw 0 gives (0, 0.1, 1.0), with
			// rising speed capped at 0.3.
			if (!field_70170_p.field_72995_K && canFly() && isProtecting() && getOwner() != null && getBatteryPower() > 0)
			{
				if (getOwner().field_70163_u - field_70163_u >= 2d && isStuck() && !isFlying())
				{
					setFlying(true);
				}
				if (isFlying() && getOwner().field_70163_u - field_70163_u < 0d)
				{
					setFlying(false);
					this.func_70625_a(getOwner(), 360f, 360f);
					this.func_70024_g(-MathHelper.func_76126_a(this.field_70177_z * (float)Math.PI / 180f) * 2f * 0.5f, 0.1d, MathHelper.func_76134_b(this.field_70177_z * (float)Math.PI / 180f) * 2f * 0.5f);
					// Horizontal speed keeps 60 percent after the landing hop.
					this.field_70159_w *= 0.6d;
					this.field_70179_y *= 0.6d;
				}
				if (isFlying())
				{
					this.func_70625_a(getOwner(), 360f, 360f);
					this.func_70024_g(-MathHelper.func_76126_a(this.field_70177_z * (float)Math.PI / 180f) * 2f * 0.5f, 0.1d, MathHelper.func_76134_b(this.field_70177_z * (float)Math.PI / 180f) * 2f * 0.5f);
					if (this.field_70181_x > 0.3d) this.field_70181_x = 0.3d;
				}
			}
			Hovering = false;
			// In liquid while not flying, a cyborg that can fly cancels its vertical motion and
			// counts as on ground. It takes off if stuck, with func_70781_l false and an owner
			// more than 10 blocks away. Hovering is set even without a jetpack and is cleared
			// further down.
			if (!isFlying() && getBatteryPower() > 0 && field_70170_p.func_72953_d(field_70121_D.func_72314_b(0.10000000149011612D, 0.4000000059604645D, 0.10000000149011612D)))
			{
				if (canFly())
				{
					this.func_70024_g(0f, -this.field_70181_x, 0f);
					this.field_70122_E = true;
					if (isStuck() && !func_70781_l() && getOwner() != null && func_70032_d(getOwner()) > 10f) setFlying(true);
				}
				Hovering = true;
			}
			this.field_70138_W = 2.0F;
			super.func_70071_h_();
			// Rain is checked at the feet block and at the block field_70131_O higher. In rain,
			// protection stops and the short-circuit task runs, with a 1-in-30 chance per tick of
			// its sound; otherwise the protect flag applies and the short-circuit task stays
			// stopped.
			if (getBatteryPower() > 0)
			{
				if (this.field_70170_p.func_72896_J())
				{
					boolean isRaining = field_70170_p.func_72951_B(MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(this.field_70163_u), MathHelper.func_76128_c(this.field_70161_v)) ||
							field_70170_p.func_72951_B(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70163_u + (double)field_70131_O), MathHelper.func_76128_c(field_70161_v));
					if (isRaining)
					{
						entityAIProtectOwner.shouldStopProtecting = true;
						entityAIShortCircuit.shouldStopExecution = false;
					}
					else
					{
						entityAIProtectOwner.shouldStopProtecting = taskStopProtectOwnerFlag;
						entityAIShortCircuit.shouldStopExecution = true;
					}
					if (this.func_70681_au().nextInt(30) == 5 && isRaining && getBatteryPower()>0)
					{
						this.field_70170_p.func_72980_b(this.field_70165_t + 0.5D, this.field_70163_u + 0.5D, this.field_70161_v + 0.5D, "alvaren:cyborg_shortcircuit", this.func_70681_au().nextFloat() * 0.2F + 0.3F, this.func_70681_au().nextFloat() * 0.2F + 0.8F, false);
					}
				}
				else
				{
					entityAIShortCircuit.shouldStopExecution = false;
					if (false) func_70661_as().func_75499_g();
					entityAIProtectOwner.shouldStopProtecting = taskStopProtectOwnerFlag;
					entityAIShortCircuit.shouldStopExecution = true;
				}
			}
			// Jetpack effects while hovering or flying: a sound every 11 ticks, two smoke puffs
			// 0.4 blocks off centre along the turned yaw, and one fuel point used on the server
			// each time the counter passes 300. A full 100-point load therefore lasts about 30100
			// ticks. Without fuel or power, flight and hovering end.
			if (Hovering || isFlying())
			{
				if (canFly() && getBatteryPower() > 0)
				{
					ticksToPlayJetPackSound--;
					if (ticksToPlayJetPackSound <= 0)
					{
						ticksToPlayJetPackSound = 11;
						this.func_85030_a("alvaren:jetpack", 0.6f, 0.6f);
					}
					double pitch = (this.field_70125_A + 90f) * Math.PI / 180;
					double yaw = (this.field_70177_z + 90f) * Math.PI / 180;

					double X = this.field_70165_t - 0.4d * Math.cos(yaw);
					double Z = this.field_70161_v - 0.4d * Math.sin(yaw);

					field_70170_p.func_72869_a("smoke", X, this.field_70163_u + 0.9f, Z, 0d, 0d, 0d);
					field_70170_p.func_72869_a("smoke", X, this.field_70163_u + 0.9f, Z, 0d, 0.1d, 0d);

					ticksToConsumeFuel++;
					if (!field_70170_p.field_72995_K && ticksToConsumeFuel > 300)
					{
						ticksToConsumeFuel = 0;
						consumeFuel();
					}
				}
				else
				{
					setFlying(false);
					Hovering = false;
				}
			}
			if (!field_70170_p.field_72995_K)
			{
				// Brightest light level around the cyborg drives the battery charging
				int lightLevel = 0;
				int savedSkyLight = 0;
				boolean hasSky = false;
				int x = (int)this.field_70165_t;
				int y = (int)this.field_70163_u;
				int z = (int)this.field_70161_v;
				// func_72911_I() temporarily forces field_73008_k to 10 for the nine light reads
				// below. It is restored right after them, before anything else reads the world, so the
				// override affects only this sampling.
				if (field_70170_p.func_72911_I())
				{
					savedSkyLight = field_70170_p.field_73008_k;
					field_70170_p.field_73008_k = 10;
				}
				// Samples the cyborg's block and its eight horizontal neighbours, keeping the
				// highest value and skipping further reads once 15 is reached.
				lightLevel = field_70170_p.func_72957_l(x, y, z);
				if (lightLevel < 15) lightLevel = getMajor(lightLevel, field_70170_p.func_72957_l(x + 1, y, z));
				if (lightLevel < 15) lightLevel = getMajor(lightLevel, field_70170_p.func_72957_l(x - 1, y, z));
				if (lightLevel < 15) lightLevel = getMajor(lightLevel, field_70170_p.func_72957_l(x, y, z + 1));
				if (lightLevel < 15) lightLevel = getMajor(lightLevel, field_70170_p.func_72957_l(x, y, z - 1));
				if (lightLevel < 15) lightLevel = getMajor(lightLevel, field_70170_p.func_72957_l(x + 1, y, z + 1));
				if (lightLevel < 15) lightLevel = getMajor(lightLevel, field_70170_p.func_72957_l(x - 1, y, z + 1));
				if (lightLevel < 15) lightLevel = getMajor(lightLevel, field_70170_p.func_72957_l(x + 1, y, z - 1));
				if (lightLevel < 15) lightLevel = getMajor(lightLevel, field_70170_p.func_72957_l(x - 1, y, z - 1));
				if (field_70170_p.func_72911_I())
				{
					field_70170_p.field_73008_k = savedSkyLight;
				}
				// Sky counts if any of the same nine columns, two blocks up, passes func_72937_j;
				// checks stop at the first hit.
				hasSky |= field_70170_p.func_72937_j(x, y + 2, z);
				if (!hasSky) hasSky |= field_70170_p.func_72937_j(x + 1, y + 2, z);
				if (!hasSky) hasSky |= field_70170_p.func_72937_j(x - 1, y + 2, z);
				if (!hasSky) hasSky |= field_70170_p.func_72937_j(x, y + 2, z + 1);
				if (!hasSky) hasSky |= field_70170_p.func_72937_j(x, y + 2, z - 1);
				if (!hasSky) hasSky |= field_70170_p.func_72937_j(x + 1, y + 2, z + 1);
				if (!hasSky) hasSky |= field_70170_p.func_72937_j(x - 1, y + 2, z + 1);
				if (!hasSky) hasSky |= field_70170_p.func_72937_j(x + 1, y + 2, z - 1);
				if (!hasSky) hasSky |= field_70170_p.func_72937_j(x - 1, y + 2, z - 1);
				// Without sky or when func_72935_r is false, light is integer-divided by 6, e.g.
				// 15 becomes 2 and 5 becomes 0, which then drains the battery.
				if (!hasSky | !field_70170_p.func_72935_r())
				{
					lightLevel /= 6;
				}
				// Charging needs any item in the battery slot, a body that is not almost dead and
				// light above 0. Otherwise one point drains every 180 ticks, and switching modes
				// resets both counters.
				boolean hasDaylightSensor = utilitiesInventory.func_70301_a(slotUtilitiesBattery) != null;
				if (!isAlmostDead() && hasDaylightSensor && lightLevel > 0)
				{
					ticksToDischargeBattery = 0;
					ticksToChargeBattery++;
					// Charge interval is 20 + (15 - light) * 20 at light 10 or more, else * 60:
					// light 15 gives 20 ticks per point, 10 gives 120, 9 gives 380 and 2 gives
					// 800.
					if (ticksToChargeBattery >= 20+(15-lightLevel)*(lightLevel>=10?20:60))
					{
						ticksToChargeBattery = 0;
						setBatteryPower(getBatteryPower() + 1);
					}
				}
				else
				{
					ticksToDischargeBattery++;
					ticksToChargeBattery = 0;
					if (ticksToDischargeBattery >= 180)
					{
						ticksToDischargeBattery = 0;
						setBatteryPower(getBatteryPower() - 1);
					}
				}
			}
			// Final overrides: an empty battery stops every custom task, and an active command
			// stops protection, whatever the steps above set.
			if (getBatteryPower() == 0)
			{
				entityAIProtectOwner.shouldStopProtecting = true;
				entityAIAttackOnCommand.shouldStopTask = true;
				entityAIShortCircuit.shouldStopExecution = true;
			}
			if (!entityAIAttackOnCommand.shouldStopTask)
			{
				entityAIProtectOwner.shouldStopProtecting = true;
			}
		}
	}

	/**
	 * Larger of two ints; equal values return v2.
	 */
	private int getMajor(int v1, int v2)
	{
		return v1 > v2 ? v1 : v2;
	}

	/**
	 * A sword goes straight to held slot 0 when that slot is empty, and the world stack is zeroed
	 * so the caller removes the item entity. Other stacks go to the base handling.
	 */
	@Override
	public boolean tryPickItem(ItemStack itemStack)
	{
		if (itemStack.func_77973_b() instanceof ItemSword && this.func_71124_b(0) == null)
		{
			this.func_70062_b(0, itemStack.func_77946_l());
			itemStack.field_77994_a = 0;
			return true;
		}
		return super.tryPickItem(itemStack);
	}

	public boolean hasJetpack()
	{
		return utilitiesInventory.func_70301_a(slotUtilitiesJetpack) != null;
	}

	public boolean isHovering()
	{
		return this.Hovering;
	}

	/**
	 * Reads the low 7 bits of byte 19. When they are zero, nextFuel may reload from the fuel slot
	 * before the second read, so asking can use up an item.
	 */
	public boolean hasFuel()
	{
		boolean has = (field_70180_af.func_75683_a(19) & 0x7F) != 0;
		if (!has) nextFuel();
		return (field_70180_af.func_75683_a(19) & 0x7F) != 0;
	}

	public byte getFuelValue()
	{
		return (byte)(field_70180_af.func_75683_a(19) & 0x7F);
	}

	/**
	 * Server only; keeps the 0x80 flag bit and ORs in the value capped at 100.
	 */
	public void setFuelValue(byte value)
	{
		if (field_70170_p.field_72995_K) return;
		if (value > 100) value = 100;
		byte flags = field_70180_af.func_75683_a(19);
		flags = (byte)(flags & 0x80);
		flags |= value;
		field_70180_af.func_75692_b(19, Byte.valueOf(flags));
	}

	/**
	 * Lowers fuel by one, not below 0, keeping the flag bit; at 0 the next fuel item is loaded at
	 * once.
	 */
	private void consumeFuel()
	{
		byte flags = field_70180_af.func_75683_a(19);
		byte fuelValue = (byte)(flags & 0x7F);
		flags = (byte)(flags & 0x80);
		fuelValue--;
		if (fuelValue < 0) fuelValue = 0;
		flags |= fuelValue;
		field_70180_af.func_75692_b(19, Byte.valueOf(flags));
		if (fuelValue == 0) nextFuel();
	}

	/**
	 * Takes one item from the fuel slot, clears the slot when the stack reaches 0, and fills fuel
	 * to 100. With an empty slot, fuel stays as it is.
	 */
	private void nextFuel()
	{
		ItemStack fuel = utilitiesInventory.func_70301_a(slotUtilitiesJetPackFuel);
		if (fuel != null)
		{
			fuel.field_77994_a--;
			if (fuel.field_77994_a == 0) utilitiesInventory.func_70299_a(slotUtilitiesJetPackFuel, null);
			setFuelValue((byte)100);
		}
	}

	/**
	 * Turning flight on needs a jetpack and fuel, which may load a fuel item; turning it off
	 * always goes through.
	 */
	@Override
	public void setFlying(boolean value)
	{
		if (value)
		{
			if (utilitiesInventory.func_70301_a(slotUtilitiesJetpack) != null && hasFuel()) super.setFlying(value);
		}
		else
		{
			super.setFlying(value);
		}
	}

	/**
	 * Anchor check on X and Z only. Within 3 blocks of the anchor the count rises per call and
	 * reports stuck above 60; leaving resets the count and moves the anchor. E.g. with the anchor
	 * at x=10, x=12.9 still counts and x=13 resets.
	 */
	public boolean isStuck()
	{
		if ((Math.abs(field_70165_t - stuckPosX) < 3d && Math.abs(field_70161_v - stuckPosZ) < 3d))
		{
			ticksStuck++;
			if (ticksStuck > 60)
			{
				return true;
			}
		}
		else
		{
			ticksStuck = 0;
			stuckPosX = field_70165_t;
			stuckPosZ = field_70161_v;
		}
		return false;
	}

	/**
	 * Moves the first main-inventory stack of the same item into held slot 0 and empties its slot;
	 * pickSwordItem does the same for the first sword.
	 */
	private boolean pickSameItem(ItemStack itemStackToPick)
	{
		for (int i = 0; i < mainInventory.func_70302_i_(); i++)
		{
			ItemStack itemStack = mainInventory.func_70301_a(i);
			if (itemStack != null)
			if (itemStack.func_77973_b() == itemStackToPick.func_77973_b())
			{
				this.func_70062_b(0, itemStack.func_77946_l());
				mainInventory.func_70299_a(i, null);
				return true;
			}
		}
		return false;
	}

	private boolean pickSwordItem()
	{
		for (int i = 0; i < mainInventory.func_70302_i_(); i++)
		{
			ItemStack itemStack = mainInventory.func_70301_a(i);
			if (itemStack != null)
			if (itemStack.func_77973_b() instanceof ItemSword)
			{
				this.func_70062_b(0, itemStack.func_77946_l());
				mainInventory.func_70299_a(i, null);
				return true;
			}
		}
		return false;
	}

	/**
	 * Held item is equipment slot 0.
	 */
	@Override
	public ItemStack func_70694_bm()
	{
		return this.func_71124_b(0);
	}

	/**
	 * Damage starts from the attack attribute. A critical needs field_70143_R above 0, not on
	 * ground, the other listed checks and a living target; it multiplies damage by 1.5 before the
	 * enchantment bonus is added, e.g. 3 becomes 4.5. Knockback always gets +1, so every landed
	 * hit pushes.
	 */
	@Override
	public void attackTargetEntityWithCurrentItem(Entity target)
	{
		timeToForgetTarget = Methods.getTime();
    	
        this.func_70694_bm();

        if (target.func_70075_an() && !target.func_85031_j(this))
        {
            float damage = (float)this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
            int knockBack = 0;
            float enchantDamage = 0F;

            if (target instanceof EntityLivingBase)
            {
            	enchantDamage = LWEnchantmentHelper.getEnchantmentModifierLiving(this, (EntityLivingBase)target);
            	knockBack += LWEnchantmentHelper.getKnockbackModifier(this, (EntityLivingBase)target);
            }

            knockBack += 1;

            if (damage > 0F || enchantDamage > 0F)
            {
                boolean critical = field_70143_R > 0.0F && !field_70122_E && !func_70617_f_() && !func_70090_H() && !func_70644_a(Potion.field_76440_q) && field_70154_o == null && target instanceof EntityLivingBase;

                if (critical && damage > 0F)
                {
                    damage *= 1.5F;
                }

                damage += enchantDamage;

                boolean targetFire = false;
                int fireAspect = LWEnchantmentHelper.getFireAspectModifier(this);

                // A target not already burning is lit briefly before the hit when fire aspect
                // applies; a failed hit puts it out again, a landed one sets the burn to 4 per
                // level.
                if (target instanceof EntityLivingBase && fireAspect > 0 && !target.func_70027_ad())
                {
                    targetFire = true;
                    target.func_70015_d(1);
                }

                // Swap held items with the owner so the hit is dealt as the owner's attack; a
                // cyborg without owner deals it as its own, and the owner's stats and item wear
                // below are skipped.
                EntityPlayer owner = (EntityPlayer)getOwner();
                ItemStack playerItem = owner != null ? owner.func_70694_bm() : null;
                ItemStack cyborgItem = this.func_70694_bm();
                if (owner != null) this.func_70062_b(0, playerItem);
                if (owner != null) owner.func_70062_b(0, cyborgItem);
                boolean hit = target.func_70097_a(owner != null ? DamageSource.func_76365_a(owner) : DamageSource.func_76358_a(this), damage);
                // Restores both held items whether or not the hit landed.
                this.func_70062_b(0, cyborgItem);
                if (owner != null) owner.func_70062_b(0, playerItem);

                if (hit)
                {
                    if (knockBack > 0)
                    {
                        target.func_70024_g(-MathHelper.func_76126_a(this.field_70177_z * (float)Math.PI / 180F) * (float)knockBack * 0.5F, 0.1D, MathHelper.func_76134_b(this.field_70177_z * (float)Math.PI / 180F) * (float)knockBack * 0.5F);
                        this.field_70159_w *= 0.6D;
                        this.field_70179_y *= 0.6D;
                        this.func_70031_b(false);
                    }

                    // With an owner, damage of 18 or more grants the owner
                    // AchievementList.field_75999_E.
                    if (damage >= 18 && owner != null)
                    {
                    	owner.func_71064_a(AchievementList.field_75999_E, 1);
                    }

                    this.func_130011_c(target);

                    if (target instanceof EntityLivingBase)
                    {
                        LWEnchantmentHelper.func_151384_a((EntityLivingBase)target, this);
                    }

                    LWEnchantmentHelper.func_151385_b(this, target);
                    ItemStack itemStack1 = this.func_70694_bm();
                    Object theObject = target;

                    // Dragon parts map to their parent entity for item wear.
                    if (target instanceof EntityDragonPart)
                    {
                        IEntityMultiPart multi = ((EntityDragonPart)target).field_70259_a;

                        if (multi != null && multi instanceof EntityLivingBase)
                        {
                            theObject = multi;
                        }
                    }

                    // Item wear is charged only with an owner. A stack worn to 0 is replaced by
                    // another of the same item, then by any sword, else the hand is cleared.
                    if (itemStack1 != null && theObject instanceof EntityLivingBase && owner != null)
                    {
                        itemStack1.func_77961_a((EntityLivingBase)theObject, owner);

                        if (itemStack1.field_77994_a <= 0)
                        {
                            this.func_70669_a(itemStack1);
                            if (!pickSameItem(itemStack1))
                            {
                            	if (!pickSwordItem()) this.func_70062_b(0, null);
                            }
                        }
                    }

                    if (target instanceof EntityLivingBase)
                    {
                    	// Stat credit is damage times 10, rounded, e.g. 4.5 gives 45.
                    	if (owner != null) owner.func_71064_a(StatList.field_75951_w, Math.round(damage * 10F));

                        if (fireAspect > 0)
                        {
                            target.func_70015_d(fireAspect * 4);
                        }
                    }
                }
                else if (targetFire)
                {
                    target.func_70066_B();
                }
            }
        }
	}

	/**
	 * Between 2 and 6 blocks, a 1-in-10 chance per call makes a grounded cyborg leap: 0.4 of the
	 * unit direction to the target plus 0.2 of its current horizontal speed, and 0.4 up. Within 2
	 * blocks, with vertical overlap and no cooldown, it swings, attacks and waits 20 ticks. Always
	 * returns true.
	 */
	@Override
	public boolean func_70652_k(Entity entity)
	{
		float distance = this.func_70032_d(entity);
		if (distance > 2.0F && distance < 6.0F && this.field_70146_Z.nextInt(10) == 0)
		{
			if (this.field_70122_E)
			{
				double dx = entity.field_70165_t - this.field_70165_t;
				double dz = entity.field_70161_v - this.field_70161_v;
				float horizontalDist = MathHelper.func_76133_a(dx * dx + dz * dz);
				this.field_70159_w = dx / horizontalDist * 0.5D * 0.800000011920929D + this.field_70159_w * 0.20000000298023224D;
				this.field_70179_y = dz / horizontalDist * 0.5D * 0.800000011920929D + this.field_70179_y * 0.20000000298023224D;
				this.field_70181_x = 0.4000000059604645D;
			}
		}
		else if (attackTime <= 0 && distance < 2.0F && entity.field_70121_D.field_72337_e > this.field_70121_D.field_72338_b && entity.field_70121_D.field_72338_b < this.field_70121_D.field_72337_e)
		{
			this.func_71038_i();
			attackTargetEntityWithCurrentItem(entity);
	        attackTime = 20;
		}
		return true;
	}

	/**
	 * Any current target makes this true for every entity asked about.
	 */
	@Override
	public boolean func_70685_l(Entity entity)
	{
		if (this.field_70789_a != null) {
			return true;
		}
		return super.func_70685_l(entity);
	}

	/**
	 * Tamed cyborgs, or those with a non-empty owner name, never answer true here.
	 */
	@Override
	protected boolean func_70692_ba()
	{
		if (this.isTamed()) return false;
		if (!this.getOwnerName().equals("")) return false;
		return super.func_70692_ba();
	}

	/**
	 * Armour wear is a quarter of the damage, at least 1, cut to an int: 10 gives 2 and 2 gives 1.
	 * Slot 0, the held item, is skipped; a broken piece shrinks by one and its slot empties at 0.
	 */
	protected void func_70675_k(float damageDealt)
	{
		damageDealt /= 4f;
		if (damageDealt < 1f) damageDealt = 1f;
		for (int slot = 1; slot < this.armorInventory.func_70302_i_(); ++slot)
		{
			if (this.func_71124_b(slot) != null && this.func_71124_b(slot).func_77973_b() instanceof ItemArmor)
			{
				if (this.func_71124_b(slot).func_96631_a((int)damageDealt, this.func_70681_au()))
				{
					this.func_70669_a(this.func_71124_b(slot));
					this.func_71124_b(slot).field_77994_a--;
					if (this.func_71124_b(slot).field_77994_a == 0)
					{
						this.func_70062_b(slot, null);
					}
				}
			}
		}
	}

	/**
	 * Copies equipment slots 0 to 4 into armorInventory before returning its array, so callers see
	 * current gear.
	 */
	@Override
	public ItemStack[] func_70035_c()
	{
		for (int i = 0; i < 5; ++i)
		{
			armorInventory.func_70299_a(i, this.func_71124_b(i));
		}
		return armorInventory.inventory;
	}

	@Override
	public void func_70636_d()
	{
		// The power-off sound plays only on the step from exactly 1 to 0; lastBatteryPower
		// starting at 1 means a cyborg first seen at 0 plays it once.
		int bp = getBatteryPower();
		if (lastBatteryPower == 1 && bp == 0)
		{
			field_70170_p.func_72980_b(field_70165_t + 0.5D, field_70163_u + 0.5d, field_70161_v + 0.5D, "alvaren:cyborg_off", func_70681_au().nextFloat() * 0.2F + 0.3F, func_70681_au().nextFloat() * 0.2F + 0.8F, false);
		}
		lastBatteryPower = bp;
		// Unpowered, pitch eases by 1 per call toward 59 to 60 and yaw toward 0 to 1; powered,
		// both track the live rotation, yaw as its absolute value.
		if (getBatteryPower() == 0)
		{
			if (turningOffPitch > 60f)
			{
				turningOffPitch -= 1f;
			}
			if (turningOffPitch < 59f)
			{
				turningOffPitch += 1f;
			}
			if (turningOffYaw > 1f)
			{
				turningOffYaw -= 1f;
			}
			if (turningOffYaw < 0f)
			{
				turningOffYaw += 1f;
			}
		}
		else
		{
			turningOffPitch = this.field_70125_A;
			turningOffYaw = Math.abs(this.field_70177_z);
		}
		super.func_70636_d();
		// Client-side finder scans x and z from three below to three above the position, and y
		// from two below to two above, for the block of the finder slot's item. The first match
		// ends the scan. A find after a miss sounds at once; while it stays found, every 31 ticks
		// there is a 4-in-15 chance of the sound.
		if (field_70170_p.field_72995_K)
		{
			ticksToSoundFind++;
			ItemStack itemStack = utilitiesInventory.func_70301_a(slotUtilitiesFinder);
			boolean found = false;
			if (itemStack != null && getBatteryPower()>0)
			{
				for (int x = (int)field_70165_t - 3; x < field_70165_t + 3d; x++)
				{
					for (int z = (int)field_70161_v - 3; z < field_70161_v + 3d; z++)
					{
						for (int y = (int)field_70163_u - 2; y < field_70163_u + 2d; y++)
						{
							if (field_70170_p.func_147439_a(x, y, z) == Block.func_149634_a(itemStack.func_77973_b()))
							{
								found = true;
								if (!itemFound || ticksToSoundFind > 30)
								{
									ticksToSoundFind = 0;
									if (!itemFound || func_70681_au().nextInt(15) > 10)
									{
										field_70170_p.func_72980_b(field_70165_t + 0.5D, field_70163_u + 0.5D, field_70161_v + 0.5D, "alvaren:cyborg_find", func_70681_au().nextFloat() * 0.2F + 0.3F, func_70681_au().nextFloat() * 0.2F + 0.8F, false);
									}
								}
							}
							if (found) break;
						}
						if (found) break;
					}
					if (found) break;
				}
			}
			itemFound = found;
			if (!found) ticksToSoundFind = 0;
		}
	}

	@Override
	protected Entity func_70782_k()
	{
		return super.func_70782_k();
	}

	/**
	 * Battery and fuel are saved as bytes; loading goes through the setters, which cap at 100 and
	 * write only on the server.
	 */
	@Override
	public void func_70014_b(NBTTagCompound tag)
	{
		super.func_70014_b(tag);
		tag.func_74774_a("BatteryPower", getBatteryPower());
		tag.func_74774_a("FuelValue", getFuelValue());
	}

	@Override
	public void func_70037_a(NBTTagCompound tag)
	{
		super.func_70037_a(tag);
		setBatteryPower(tag.func_74771_c("BatteryPower"));
		setFuelValue(tag.func_74771_c("FuelValue"));
	}

	/**
	 * Flag kept in byte 18 through getBit; setAlmostDead sets it and nothing shown clears it.
	 */
	public boolean isAlmostDead()
	{
		return getBit(18, 8);
	}

	public void setAlmostDead()
	{
		setBit(18, 8, true);
	}

	public byte getBatteryPower()
	{
		return (byte)(field_70180_af.func_75683_a(18) & 0x7F);
	}

	/**
	 * Keeps the 0x80 flag bit and clamps to 0..100, e.g. -3 becomes 0 and 150 becomes 100; calls
	 * on the client change nothing.
	 */
	public void setBatteryPower(int value)
	{
		byte flags = (byte)(field_70180_af.func_75683_a(18) & 0x80);
		if (value < 0) value = 0;
		if (value > 100) value = 100;
		flags |= value;
		if (!field_70170_p.field_72995_K)
		{
			field_70180_af.func_75692_b(18, Byte.valueOf(flags));
		}
	}

	public float getTurningOffPitch()
	{
		return turningOffPitch;
	}

	public float getTurningOffYaw()
	{
		return turningOffYaw;
	}

	@Override
	protected void func_82168_bl()
	{
		super.func_82168_bl();
	}

	@Override
	public float func_70678_g(float par1)
	{
		return super.func_70678_g(par1);
	}

	/**
	 * Runs the base step, then func_82168_bl.
	 */
	@Override
	protected void func_70626_be()
	{
		super.func_70626_be();
		func_82168_bl();
	}

	/**
	 * Beeps only while powered and protecting, otherwise null.
	 */
	protected String func_70639_aQ()
	{
		if (getBatteryPower()>0 && isProtecting())
		{
			return "alvaren:cyborg_beep";
		}
		return null;
	}

}
