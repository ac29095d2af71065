/*
 * A cow-like hostile mob that attacks players and other living entities until bit 1 of the byte at
 * index 16 is set through setSaddled, which strips its attack, wander and target tasks; clearing
 * the bit puts them back. That bit is saved under the "saddled" NBT key. It is set by using a
 * field_151141_av item on a nearly still bull, and while set it lets a player mount, after which
 * func_70612_e steers from the rider's inputs. Collisions can attack the touched entity or breed a
 * calf from a nearby adult EntityCow. Breeding is gated by the timeToMakeBaby timestamp, which
 * attacks, damage and breeding reset.
 */
package alvaren.entities;

import java.util.List;

import lib.Methods;

import alvaren.entities.ai.EntityAIFollowClass;
import alvaren.entities.baseEntities.EntityLWMob;
import alvaren.entities.baseEntities.EntityLWTammable;
import alvaren.items.LWItems;
import alvaren.lib.ConfigurationSettings;
import alvaren.alvarenBase;

import net.minecraft.block.Block;
import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityLWBull
  extends EntityLWMob
{
  /**
   * Static defaults shared by every bull, applied to attributes in func_110147_ax; changing one
   * affects each bull whose attributes are set afterwards.
   */
  private static float moveSpeed = 0.3F;
  private static float attackStrength = 15.0F;
  private static float maxHealth = 60.0F;
  private static float attackDistance = 12.0F;
  private static float knockBackResistance = 0.2F;
  /**
   * Set at construction, so a new bull must wait ConfigurationSettings.bullMinTimeToMakeBaby
   * before breeding or showing idle hearts; func_70652_k, func_70097_a, successful breeding and
   * some failed breeding rolls reset it.
   */
  private long timeToMakeBaby = Methods.getTime();
  /**
   * Matches only EntityLWBull instances.
   */
  private static final IEntitySelector bullSelector = new IEntitySelector()
  {
    private static final String __OBFID = "CL_00001642";

    public boolean func_82704_a(Entity entity)
    {
      return entity instanceof EntityLWBull;
    }
  };
  /**
   * Feeding cooldown: set to 20 by func_70085_c and lowered by one per tick in func_70071_h_, and
   * feeding is accepted only when it is 0.
   */
  private int ticksToEat = 0;

  /**
   * Registered at priority 2 in the constructor, where it shares that priority with the general
   * attack task; func_70610_aX checks whether it is executing, and breeding stops it following the
   * mated cow.
   */
  protected EntityAIFollowClass task_entityAIFollowClass = new EntityAIFollowClass(this, EntityCow.class, 12.0F, 1.0F);

  public EntityLWBull(World world)
  {
    super(world);
    func_70105_a(0.9F, 1.3F);

    func_70661_as().func_75491_a(true);
    // Lower priority numbers are preferred; setSaddled later finds the attack, wander and target
    // tasks added here by their types, not by priority.
    field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
    field_70714_bg.func_75776_a(1, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.45D, false));
    field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(this, EntityLivingBase.class, 1.45D, false));

    field_70714_bg.func_75776_a(5, new EntityAIWander(this, 1.0D));
    field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
    field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityCow.class, 8.0F));
    field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));

    field_70714_bg.func_75776_a(2, this.task_entityAIFollowClass);
    field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true));
    this.isMonster = false;
  }

  protected void func_70088_a() {
    super.func_70088_a();
    // Index 16 starts at 0, so a fresh bull is unsaddled until setSaddled or NBT loading sets bit
    // 1.
    this.field_70180_af.func_75682_a(16, Byte.valueOf((byte)0));
  }

  /**
   * Stores the flag and then adjusts the AI lists: true removes tasks, false re-adds them only if
   * none of the searched types remain, so repeated calls don't stack duplicates.
   */
  public void setSaddled(boolean value)
  {
    boolean hasTask = false;
    setBit(16, 1, value);
    // Iterates a copied array so removing a task does not change the collection being walked.
    Object[] tasks = this.field_70714_bg.field_75782_a.toArray();
    int taskCount = tasks.length;
    // Stops at the first EntityAIAttackOnCollide or EntityAIWander in list order; when value is
    // true, only that one task is removed per call.
    for (int i = 0; i < taskCount; i++) { Object entry = tasks[i];
      EntityAIBase ai = ((EntityAITasks.EntityAITaskEntry)entry).field_75733_a;
      if (!((ai instanceof EntityAIAttackOnCollide)) && 
        (!(ai instanceof EntityAIWander)))
        continue;
      hasTask = true;
      if (!value) break;
      this.field_70714_bg.func_85156_a(ai); break;
    }

    tasks = this.field_70715_bh.field_75782_a.toArray();
    taskCount = tasks.length;
    // Same search on the target list, for EntityAINearestAttackableTarget.
    for (int i = 0; i < taskCount; i++) { Object entry = tasks[i];
      EntityAIBase ai = ((EntityAITasks.EntityAITaskEntry)entry).field_75733_a;
      if (!(ai instanceof EntityAINearestAttackableTarget))
        continue;
      hasTask = true;
      if (!value) break;
      this.field_70715_bh.func_85156_a(ai); break;
    }

    // Re-adds the player attack, the wander task and the player target, but not the
    // EntityLivingBase attack from the constructor.
    if ((!value) && (!hasTask)) {
      this.field_70714_bg.func_75776_a(1, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.45D, false));
      this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 1.0D));
      this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true));
    }
  }

  public boolean isSaddled()
  {
    return getBit(16, 1);
  }

  /**
   * A rider always yields true. Otherwise a running follow task yields false even when saddled,
   * and a saddled bull yields true.
   */
  protected boolean func_70610_aX()
  {
    if (this.field_70153_n != null) {
      return true;
    }
    if (this.task_entityAIFollowClass.isExecuting()) {
      return false;
    }
    if (isSaddled()) {
      return true;
    }
    return super.func_70610_aX();
  }

  public double func_70042_X()
  {
    // With 1.3 as field_70131_O this gives 0.975.
    return this.field_70131_O * 0.75D;
  }

  public void func_70014_b(NBTTagCompound par1NBTTagCompound)
  {
    super.func_70014_b(par1NBTTagCompound);
    par1NBTTagCompound.func_74757_a("saddled", isSaddled());
  }

  public void func_70037_a(NBTTagCompound par1NBTTagCompound)
  {
    super.func_70037_a(par1NBTTagCompound);
    // Goes through setSaddled, so a bull loaded as saddled also loses its attack and wander tasks.
    setSaddled(par1NBTTagCompound.func_74767_n("saddled"));
  }

  protected boolean func_70085_c(EntityPlayer player)
  {
    if (!this.field_70170_p.field_72995_K) {
      // Both motion fields must be below 0.02; because the comparison is one-sided, negative
      // values such as -0.5 also pass.
      if ((!isSaddled()) && (this.field_70701_bs < 0.02F) && (this.field_70702_br < 0.02F) && (player.func_71045_bC() != null) && (player.func_71045_bC().func_77973_b() == Items.field_151141_av))
      {
        setSaddled(true);
        player.func_71028_bD();
        func_85030_a("mob.horse.armor", 0.5F, 1.0F);
        return true;
      }

      // Returns true even while ticksToEat is nonzero, so holding this item never falls through to
      // mounting.
      if ((player.func_71045_bC() != null) && (player.func_71045_bC().func_77973_b() == Items.field_151015_O)) {
        if (this.ticksToEat == 0) {
          this.ticksToEat = 20;
          if (!player.field_71075_bZ.field_75098_d) {
            // The stack shrinks only for players without field_75098_d; healing is nextInt(2)+3,
            // so 3 or 4.
            player.func_71045_bC().field_77994_a -= 1;
          }
          func_70691_i(this.field_70146_Z.nextInt(2) + 3);
          // An emptied stack is cleared from the current inventory slot.
          if (player.func_71045_bC().field_77994_a <= 0) {
            player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, null);
          }
        }
        return true;
      }

      // The rider takes the bull's rotation before mounting.
      if (isSaddled()) {
        player.field_70177_z = this.field_70177_z;
        player.field_70125_A = this.field_70125_A;
        player.func_70078_a(this);
      }
    }
    return true;
  }

  public void func_70645_a(DamageSource damageSource)
  {
    super.func_70645_a(damageSource);
    if ((!this.field_70170_p.field_72995_K) && (isSaddled())) {
      // Drops one field_151141_av, the same item consumed when saddling in func_70085_c.
      EntityItem entityitem = new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, new ItemStack(Items.field_151141_av, 1));
      entityitem.field_145804_b = 10;
      this.field_70170_p.func_72838_d(entityitem);
    }
  }

  public boolean func_82171_bF()
  {
    return this.field_70153_n != null;
  }

  /**
   * With a rider, the bull copies the rider's yaw and half its pitch, halves strafe, and scales
   * backward input by 0.25, so -1 becomes -0.25 while 0.8 stays 0.8.
   */
  public void func_70612_e(float strafe, float forward)
  {
    if (this.field_70153_n != null) {
      this.field_70126_B = (this.field_70177_z = this.field_70153_n.field_70177_z);
      this.field_70125_A = (this.field_70153_n.field_70125_A * 0.5F);
      func_70101_b(this.field_70177_z, this.field_70125_A);
      this.field_70759_as = (this.field_70761_aq = this.field_70177_z);
      strafe = ((EntityLivingBase)this.field_70153_n).field_70702_br * 0.5F;
      forward = ((EntityLivingBase)this.field_70153_n).field_70701_bs;

      if (forward <= 0.0F) {
        forward *= 0.25F;
      }

      this.field_70138_W = 1.0F;
      this.field_70747_aH = (func_70689_ay() * 0.1F);

      // The movement step runs only when field_72995_K is false; the limb animation below updates
      // in both cases.
      if (!this.field_70170_p.field_72995_K) {
        func_70659_e((float)func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
        super.func_70612_e(strafe, forward);
      }

      this.field_70722_aY = this.field_70721_aZ;
      double dx = this.field_70165_t - this.field_70169_q;
      double dz = this.field_70161_v - this.field_70166_s;
      // The horizontal distance moved times 4, capped at 1, is eased 40% toward: moving 0.1 gives
      // a target of 0.4, so a value of 0 becomes 0.16.
      float targetSwing = MathHelper.func_76133_a(dx * dx + dz * dz) * 4.0F;
      if (targetSwing > 1.0F) {
        targetSwing = 1.0F;
      }

      this.field_70721_aZ += (targetSwing - this.field_70721_aZ) * 0.4F;
      this.field_70754_ba += this.field_70721_aZ;
      return;
    }
    // Without a rider, restores the two values the ridden branch overwrote.
    this.field_70138_W = 0.5F;
    this.field_70747_aH = 0.02F;
    super.func_70612_e(strafe, forward);
  }

  public boolean func_70650_aV()
  {
    return true;
  }

  protected String func_70639_aQ() {
    return "mob.cow.say";
  }

  protected String func_70621_aR() {
    return "mob.cow.hurt";
  }

  protected String func_70673_aS() {
    return "mob.cow.hurt";
  }

  protected void func_145780_a(int x, int y, int z, Block id) {
    func_85030_a("mob.cow.step", 0.15F, 1.0F);
  }

  protected float func_70599_aP()
  {
    return 0.6F;
  }

  protected Item func_146068_u() {
    return Items.field_151116_aA;
  }

  protected void func_70628_a(boolean recentlyHit, int lootingLevel) {
    // Drops 2–6 of the first item plus 0..lootingLevel extra, then 3–7 meat plus 0..lootingLevel,
    // each meat cooked or raw by func_70027_ad.
    int j = this.field_70146_Z.nextInt(5) + 2 + this.field_70146_Z.nextInt(1 + lootingLevel);
    int k;
    for (k = 0; k < j; k++) {
      func_145779_a(Items.field_151116_aA, 1);
    }
    j = this.field_70146_Z.nextInt(5) + 3 + this.field_70146_Z.nextInt(1 + lootingLevel);

    for (k = 0; k < j; k++) {
      if (func_70027_ad())
        func_145779_a(LWItems.powerfulCookedMeatChop, 1);
      else
        func_145779_a(LWItems.powerfulMeatChop, 1);
    }
  }

  protected void func_110147_ax()
  {
    super.func_110147_ax();

    func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(attackDistance);
    func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(moveSpeed);
    func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(maxHealth);
    func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(attackStrength);
    func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(knockBackResistance);
  }

  public int func_70641_bl() {
    // The per-chunk limit is delegated to alvarenBase.spawnControl.
    return alvarenBase.spawnControl.getmaxSpawnedInChunk(this);
  }

  public void func_70071_h_()
  {
    // When field_71093_bK is 1 or ConfigurationSettings.canSpawnLWBull is off, the bull is removed
    // and the rest of the tick, including super, is skipped.
    if ((this.field_71093_bK != 1) && (ConfigurationSettings.canSpawnLWBull)) {
      if (this.ticksToEat > 0) {
        this.ticksToEat -= 1;
      }
      if ((this.field_70170_p.field_72995_K) && 
        (Methods.isTimeElapsed(this.timeToMakeBaby, ConfigurationSettings.bullMinTimeToMakeBaby))) {
        double d0 = this.field_70146_Z.nextGaussian() * 0.02D;
        double d1 = this.field_70146_Z.nextGaussian() * 0.02D;
        double d2 = this.field_70146_Z.nextGaussian() * 0.02D;
        // nextInt(81)==1 gives a 1 in 81 chance per tick; offsets keep hearts within
        // ±field_70130_N horizontally.
        if (func_70681_au().nextInt(81) == 1) {
          this.field_70170_p.func_72869_a("heart", this.field_70165_t + this.field_70146_Z.nextFloat() * this.field_70130_N * 2.0F - this.field_70130_N, this.field_70163_u + 0.5D + this.field_70146_Z.nextFloat() * this.field_70131_O, this.field_70161_v + this.field_70146_Z.nextFloat() * this.field_70130_N * 2.0F - this.field_70130_N, d0, d1, d2);
        }

      }

      super.func_70071_h_();
    }
    else {
      func_70106_y();
    }
  }

  protected boolean func_70692_ba() {
    List entitiesNearby = this.field_70170_p.func_72872_a(EntityCow.class, this.field_70121_D.func_72314_b(20.0D, 4.0D, 20.0D));
    // True only when unsaddled and no EntityCow is inside the box grown by 20, 4 and 20.
    return (entitiesNearby.size() == 0) && (!isSaddled());
  }

  protected void func_82167_n(Entity entity) {
    if (!func_70089_S()) {
      return;
    }
    // Attacks only with a rider and only entities other than that rider; without pvpMonster it
    // spares players when saddled, saddled bulls and tamed mobs, and cows are always spared.
    if ((!this.field_70170_p.field_72995_K) && (this.field_70153_n != null) && (!entity.equals(this.field_70153_n))) {
      if (!ConfigurationSettings.pvpMonster) {
        if ((entity instanceof EntityPlayer & isSaddled()))
          return;
        if (((entity instanceof EntityLWBull)) && (((EntityLWBull)entity).isSaddled()))
          return;
        if (((entity instanceof EntityLWTammable)) && (((EntityLWTammable)entity).isTamed()))
          return;
        if (((entity instanceof EntityTameable)) && (((EntityTameable)entity).func_70909_n()))
          return;
      }
      if ((entity instanceof EntityCow))
        return;
      func_70652_k(entity);
    }

    super.func_82167_n(entity);
    // Breeding needs an elapsed timer and a touching EntityCow.
    if (!Methods.isTimeElapsed(this.timeToMakeBaby, ConfigurationSettings.bullMinTimeToMakeBaby))
      return;
    if (!(entity instanceof EntityCow))
      return;
    // 1 in 10 chance per contact; on a miss, nextInt(10)>5 (6–9, 4 in 10) resets the timer and
    // postpones the next try.
    if (func_70681_au().nextInt(10) != 0) {
      if (func_70681_au().nextInt(10) > 5)
        this.timeToMakeBaby = Methods.getTime();
      return;
    }

    if (((EntityCow)entity).func_70631_g_()) {
      return;
    }

    // Needs at least 4 cows within 12, 4 and 12 of the bull; the cow touched is counted.
    List entitiesNearby = this.field_70170_p.func_72872_a(EntityCow.class, this.field_70121_D.func_72314_b(12.0D, 4.0D, 12.0D));
    if (entitiesNearby.size() < 4) return;

    EntityCow entityCow = (EntityCow)entity;
    this.task_entityAIFollowClass.setDoNotFollowThisEntity(entityCow);
    // The calf is made by the cow from itself; null aborts without resetting the timer.
    EntityAgeable entityageable = entityCow.func_90011_a(entityCow);

    if (entityageable != null) {
      this.timeToMakeBaby = Methods.getTime();

      // The cow gets 6000, the calf -24000, and the calf is placed at the bull's position.
      entityCow.func_70873_a(6000);
      this.field_70789_a = null;
      entityageable.func_70873_a(-24000);
      entityageable.func_70012_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0F, 0.0F);

      // Spawning and the 7 hearts take opposite field_72995_K branches.
      if (!this.field_70170_p.field_72995_K) {
        this.field_70170_p.func_72838_d(entityageable);
      }

      if (this.field_70170_p.field_72995_K)
        for (int i = 0; i < 7; i++) {
          double d0 = this.field_70146_Z.nextGaussian() * 0.02D;
          double d1 = this.field_70146_Z.nextGaussian() * 0.02D;
          double d2 = this.field_70146_Z.nextGaussian() * 0.02D;
          this.field_70170_p.func_72869_a("heart", this.field_70165_t + this.field_70146_Z.nextFloat() * this.field_70130_N * 2.0F - this.field_70130_N, this.field_70163_u + 0.5D + this.field_70146_Z.nextFloat() * this.field_70131_O, this.field_70161_v + this.field_70146_Z.nextFloat() * this.field_70130_N * 2.0F - this.field_70130_N, d0, d1, d2);
        }
    }
  }

  public boolean func_70652_k(Entity entity)
  {
    super.func_70652_k(entity);

    this.timeToMakeBaby = Methods.getTime();
    // x and z are signs -1, 0 or 1 of the offset to the target, used to point the knockback along
    // the bull's yaw (degrees converted to radians) at 0.7 strength with 0.15 lift, applied only
    // when field_70122_E is true.
    double x = Math.signum(entity.field_70165_t - this.field_70165_t);
    double z = Math.signum(entity.field_70161_v - this.field_70161_v);
    if (this.field_70122_E) {
      entity.func_70024_g(-MathHelper.func_76126_a(this.field_70177_z * 3.1415927F / 180.0F) * x * 0.7D, 0.15D, MathHelper.func_76134_b(this.field_70177_z * 3.1415927F / 180.0F) * z * 0.7D);
    }
    return entity.func_70097_a(DamageSource.func_76358_a(this), (float)x);
  }

  public void func_70100_b_(EntityPlayer player)
  {
    super.func_70100_b_(player);
    if (!func_70089_S()) {
      return;
    }
    if (isSaddled()) {
      return;
    }
    // Touching players are attacked only when unsaddled, when func_151525_a() is above 0, and when
    // the player lacks field_75098_d.
    if ((this.field_70170_p.field_73013_u.func_151525_a() > 0) && (!player.field_71075_bZ.field_75098_d) && (!isSaddled()))
    {
      func_70652_k(player);
    }
  }

  public boolean func_70097_a(DamageSource damageSource, float amount)
  {
    boolean wasAttacked = true;
    // The timer resets on every hit; a living attacker becomes the target unless it is a player
    // with field_75098_d, and damage itself is always left to super.
    this.timeToMakeBaby = Methods.getTime();
    if ((damageSource.func_76346_g() instanceof EntityLivingBase)) {
      if (((damageSource.func_76346_g() instanceof EntityPlayer)) && (((EntityPlayer)damageSource.func_76346_g()).field_71075_bZ.field_75098_d))
      {
        wasAttacked = false;
      }
      if (wasAttacked) {
        func_70624_b((EntityLivingBase)damageSource.func_76346_g());
      }
    }
    return super.func_70097_a(damageSource, amount);
  }

  protected float func_70647_i()
  {
    return 0.4F;
  }

  public boolean func_70601_bi() {
    return true;
  }
}
