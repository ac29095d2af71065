/*
 * Defines a large tameable ant creature whose behaviour changes with whether it is tamed and
 * whether something rides it. The constructor registers numbered AI tasks. The player, wander and
 * prey tasks are kept in fields so removeTasks can drop them on taming, either through setTamed or
 * on the first update. Interaction tames the ant with itemAntSugar or a debug flag, opens its
 * one-slot inventory on sneak, or mounts the player. Each update pushes and caps velocity from
 * rider input and keeps AI awake while chasing a player, and spawning checks a block column and
 * the shared spawnControl.
 */
package alvaren.entities;

import lib.Methods;

import alvaren.entities.ai.EntityAIConditionalWander;
import alvaren.entities.baseEntities.EntityAntBase;
import alvaren.entities.baseEntities.EntityLWTammable;
import alvaren.inventory.inventoryEntity;
import alvaren.items.itemAntSugar;
import alvaren.lib.ConfigurationSettings;
import alvaren.lib.References;
import alvaren.lib.helper.LWSpawnControlHelper;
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
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityGiantAnt extends EntityAntBase {

    /**
     * variables for AI-stuff *
     */
    private static float moveSpeed = 0.65f;
    /**
     * These statics are shared by every ant and are not final. The tasks built per instance
     * receive moveSpeed and attackDistance as primitive copies, while attackStrength and
     * attackDistance are also read afresh in the combat, targeting and update code.
     */
    private static float attackStrength = 7f;
    private static float maxHealth = 60f;
    private static float attackDistance = 20f;
    /**
     * variables for movement-manipulation *
     */
    private double speedMultiplier = 1.3F;
    /**
     * firstUpdate lets the first update tick apply tame state and skin exactly once, after NBT
     * data has been read.
     */
    private boolean firstUpdate = true;
    /**
     * Countdown set to 600 while chasing a player; while it is positive, func_70650_aV returns
     * true whatever the other conditions are.
     */
    private int ticksToEnableAI = 0;
    /**
     * Starts at -1, so the first tick drops it to -2 and resets it to 60. It then reaches 0 on the
     * 61st tick and reapplies the attackDistance attribute, and the cycle repeats every 62 ticks.
     */
    private int ticksToDoSomething = -1;
    /**
     * Set once in the constructor from Methods.getTime().
     */
    private long minTimeToDespawn;

    /**
     * variables for Riding *
     */
    private final EntityAIControlledByPlayer aiControlledByPlayer;

    /**
     * Instance initializers run after super(world) returns, so these tasks exist before the
     * constructor body registers them. removeTasks passes these same instances back for removal.
     */
    protected EntityAIWatchClosest task_watchClosestPlayer = new EntityAIWatchClosest(this, EntityPlayer.class,
            EntityGiantAnt.attackDistance);
    protected EntityAIAttackOnCollide task_attackOnCollidePlayer = new EntityAIAttackOnCollide(this, EntityPlayer.class,
            EntityGiantAnt.moveSpeed, true);
    protected EntityAINearestAttackableTarget task_nearestAttackablePlayer = new EntityAINearestAttackableTarget(this,
            EntityPlayer.class, 0, false, false);
    protected EntityAIConditionalWander task_wander = new EntityAIConditionalWander(this, EntityGiantAnt.moveSpeed, 5L,
            20, 7);
    protected EntityAINearestAttackableTarget task_animal = new EntityAINearestAttackableTarget(this,
            EntityAnimal.class, 0, true, false);
    protected EntityAINearestAttackableTarget task_SpiderMother = new EntityAINearestAttackableTarget(this,
            EntitySpiderMother.class, 0, true, false);

    /**
     * The numbers passed with the tasks are not in call order: the wander task added last gets 6,
     * between the attack tasks (1 to 4) and the watch tasks (7 to 9). The rider-control task at 12
     * is also kept for getAIControlledByPlayer.
     */
    public EntityGiantAnt(World world) {
        super(world);
        func_70105_a(1.5f, 2.0f);

        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(1, this.task_attackOnCollidePlayer);
        this.field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(this, EntitySpiderMother.class, moveSpeed, true));
        this.field_70714_bg.func_75776_a(3, new EntityAIAttackOnCollide(this, EntityAnimal.class, moveSpeed, true));
        this.field_70714_bg.func_75776_a(4, new EntityAIAttackOnCollide(this, EntityLivingBase.class, moveSpeed, false));
        this.field_70714_bg.func_75776_a(7, this.task_watchClosestPlayer);
        this.field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntitySpiderMother.class, 10.0f));
        this.field_70714_bg.func_75776_a(9, new EntityAIWatchClosest(this, EntityAnimal.class, 10.0f));
        this.field_70714_bg.func_75776_a(12, this.aiControlledByPlayer = new EntityAIControlledByPlayer(this, moveSpeed));
        this.field_70714_bg.func_75776_a(6, this.task_wander);
        this.field_70715_bh.func_75776_a(0, new EntityAIHurtByTarget(this, true));
        this.field_70715_bh.func_75776_a(1, this.task_nearestAttackablePlayer);
        this.field_70715_bh.func_75776_a(2, this.task_SpiderMother);
        this.field_70715_bh.func_75776_a(3, this.task_animal);

        // This value of 20 is what func_70693_a returns for any player, since that method ignores
        // its argument.
        this.field_70728_aV = 20;
        minTimeToDespawn = Methods.getTime();
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
    }

    protected int func_70693_a(EntityPlayer player) {
        return this.field_70728_aV;
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        // field_111265_b gets attackDistance here and again every 62 ticks from the update; the
        // other three take the static speed, health and strength values.
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(EntityGiantAnt.attackDistance);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a((double) EntityGiantAnt.moveSpeed);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a((double) EntityGiantAnt.maxHealth);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a((double) EntityGiantAnt.attackStrength);
    }

    @Override
    public boolean func_70652_k(Entity toAttack) {
        // The two effects, each with duration 80 and amplifier 0, are applied only when super
        // reports the hit landed; hitting a player also sets doNotDespawn.
        boolean attacked = super.func_70652_k(toAttack);
        if (attacked) {
            ((EntityLivingBase) toAttack).func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, 80, 0));
            ((EntityLivingBase) toAttack).func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 80, 0));

            if (toAttack instanceof EntityPlayer)
                this.doNotDespawn = true;
        }
        return attacked;
    }

    @Override
    protected boolean func_70650_aV() {
        // While ticksToEnableAI is positive this returns true. Otherwise it is true when
        // field_70153_n is set or field_70787_b is false, but never while field_70789_a is a
        // player.
        if (this.ticksToEnableAI > 0)
            return true;
        else
            return (this.field_70153_n != null || !this.field_70787_b) && !(this.field_70789_a instanceof EntityPlayer);
    }

    @Override
    public float func_70689_ay() {
        // Gives 0.4 when func_70650_aV is true and 0.1 otherwise; the ridden movement code
        // multiplies it by 0.1, so field_70747_aH becomes 0.04 or 0.01.
        return this.func_70650_aV() ? 0.4F : 0.1F;
    }

    @Override
    public void func_70037_a(NBTTagCompound nbt) {
        super.func_70037_a(nbt);

        // After loading, the skin is chosen in priority order: tamed first, then destructive, then
        // ASSASSIN.
        if (this.isTamed())
            this.setSkin(EntityAntBase.antSkins.TAMED);
        else if (this.isDestructive())
            this.setSkin(EntityAntBase.antSkins.DESTRUCTIVE);
        else
            this.setSkin(EntityAntBase.antSkins.ASSASSIN);
    }

    public boolean func_82171_bF() {
        return this.field_70153_n != null;
    }

    @Override
    public void func_70100_b_(EntityPlayer player) {
        // Acts only for an untamed ant, when func_151525_a() on the world's field_73013_u is above
        // zero and the player's field_75098_d flag is clear. The player then gets both effects,
        // attackStrength damage (7 by default), and the ant is kept from despawning.
        if (!this.isTamed() && this.field_70170_p.field_73013_u.func_151525_a() > 0 && !player.field_71075_bZ.field_75098_d) {
            player.func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, 80, 0));
            player.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 80, 0));
            player.func_70097_a(DamageSource.func_76358_a(this), attackStrength);
            this.doNotDespawn = true;
        }
    }

    @Override
    public boolean func_70097_a(DamageSource damageSource, float damage) {
        // Two damage sources are refused outright. For a source whose func_76364_f is an
        // IProjectile, nextInt(100) > 80 discards the hit for draws 81 to 99, so 19 times in 100;
        // other draws fall through.
        if (damageSource == DamageSource.field_76379_h)
            return false;
        else if (damageSource == DamageSource.field_76368_d)
            return false;
        else if (damageSource.func_76364_f() instanceof IProjectile)
            if (field_70146_Z.nextInt(100) > 80)
                return false;
        // Any living entity returned by func_76346_g is passed to func_70624_b before the damage
        // goes to super.
        if (damageSource.func_76346_g() instanceof EntityLivingBase)
            this.func_70624_b((EntityLivingBase) damageSource.func_76346_g());

        return super.func_70097_a(damageSource, damage);
    }

    @Override
    protected Entity func_70782_k() {
        // A tamed ant clears field_70789_a as well as returning null.
        if (this.isTamed()) {
            this.field_70789_a = null;
            return null;
        } else {
            // Only the nearest player within attackDistance (20) qualifies, and only if
            // func_70685_l accepts it; otherwise the result is null.
            EntityPlayer entityplayer = this.field_70170_p.func_72856_b(this, EntityGiantAnt.attackDistance);
            return entityplayer != null && this.func_70685_l(entityplayer) ? entityplayer : null;
        }
    }

    @Override
    public void setTamed(boolean isTamed) {
        super.setTamed(isTamed);
        // Only taming removes tasks; passing false leaves the task lists as they are and adds
        // nothing back.
        if (isTamed)
            this.removeTasks();
    }

    /**
     * Removes exactly the six field-held tasks. Swimming, the other attack and watch tasks, rider
     * control and the hurt-by task stay registered.
     */
    private void removeTasks() {
        this.field_70714_bg.func_85156_a(this.task_attackOnCollidePlayer);
        this.field_70715_bh.func_85156_a(this.task_nearestAttackablePlayer);
        this.field_70714_bg.func_85156_a(this.task_watchClosestPlayer);
        this.field_70714_bg.func_85156_a(this.task_wander);
        this.field_70715_bh.func_85156_a(this.task_SpiderMother);
        this.field_70715_bh.func_85156_a(this.task_animal);
    }

    @Override
    public double func_70042_X() {
        // Returns field_70131_O times 0.75; a value of 2.0 gives 1.5.
        return (double) this.field_70131_O * 0.75D;
    }

    @Override
    public boolean func_70104_M() {
        return true;
    }

    @Override
    protected float func_70647_i() {
        return 0.8f;
    }

    @Override
    protected boolean func_70610_aX() {
        // A tamed ant returns true whether ridden or not; an untamed one returns true only while
        // ridden.
        if (this.isTamed())
            return true;
        else
            return this.field_70153_n != null;
    }

    @Override
    protected boolean func_70780_i() {
        // A tamed ant with no rider returns true without asking super; every other case defers to
        // it.
        if (this.isTamed() && this.field_70153_n == null)
            return true;
        return super.func_70780_i();
    }

    @Override
    public boolean func_70085_c(EntityPlayer player) {

        // Branch order matters. While alvarenBase.Debug is on, any untamed ant is tamed on the
        // server by any interaction, and the client returns false, so the sugar branch is not
        // reached for untamed ants.
        if (!this.isTamed() && alvarenBase.Debug) {
            if (this.field_70170_p.field_72995_K)
                return false;

            this.setTamed(true);
            player.func_145747_a(new ChatComponentText("debug: mob is tamed now!"));
            return true;

        } else if (!this.field_70170_p.field_72995_K && !this.isTamed() && player.func_71045_bC() != null
                && (player.func_71045_bC().func_77973_b() instanceof itemAntSugar)) {
            this.setTamed(true);

            ItemStack itemStack = player.func_71045_bC();

            // Taming uses up one item from the held stack; when the count reaches 0, func_71028_bD
            // is called on the player.
            --itemStack.field_77994_a;
            if (itemStack.field_77994_a == 0)
                player.func_71028_bD();
            return true;
        } else if (player.func_70093_af() && !this.field_70170_p.field_72995_K) {
            this.openInventory(player);
            return true;
        } else if (!this.field_70170_p.field_72995_K && this.isTamed() && this.field_70153_n == null) {
            player.field_70177_z = this.field_70177_z;
            player.field_70125_A = this.field_70125_A;
            player.func_70078_a(this);
            return true;
        }

        // Reached on the client outside debug taming, and when a tamed ant already has a rider.
        return false;
    }

    /**
     * One-slot inventory whose slot 0 is refreshed by openInventory before each GUI open.
     */
    public inventoryEntity invAnt = new inventoryEntity(this, 1);

    private void openInventory(EntityPlayer player) {
        // Slot 0 receives func_71124_b(1) each time, and the id from func_145782_y is passed as
        // the first of the three int arguments to openGui.
        this.invAnt.func_70299_a(0, this.func_71124_b(1));
        player.openGui(alvarenBase.INSTANCE, References.giantAntGUI, player.field_70170_p, this.func_145782_y(), 0, 0);
    }

    public EntityAIControlledByPlayer getAIControlledByPlayer() {
        return this.aiControlledByPlayer;
    }

    @Override
    protected void func_82167_n(Entity entity) {
        // Runs only on the server while ridden, and never against the rider itself. super is
        // called afterwards unless one of the early returns below fires.
        if (!this.field_70170_p.field_72995_K && this.field_70153_n != null && !entity.equals(this.field_70153_n)) {
            // With pvpMonster off, contact is ignored, returning before super, for: a player when
            // this ant is tamed, a saddled EntityLWBull, a tamed EntityLWTammable, and an
            // EntityTameable whose func_70909_n is true.
            if (!ConfigurationSettings.pvpMonster) {
                if ((entity instanceof EntityPlayer & this.isTamed()))
                    return;
                else if (entity instanceof EntityLWBull && ((EntityLWBull) entity).isSaddled())
                    return;
                else if (entity instanceof EntityLWTammable && ((EntityLWTammable) entity).isTamed())
                    return;
                else if ((entity instanceof EntityTameable) && ((EntityTameable) entity).func_70909_n())
                    return;
            }

            // Pigs, chickens and cows take only the damage below. Any other living entity also
            // gets both effects, and non-living entities still receive the damage call.
            if (entity instanceof EntityLivingBase && !(entity instanceof EntityPig) && !(entity instanceof EntityChicken) && !(entity instanceof EntityCow)) {
                ((EntityLivingBase) entity).func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, 80, 0));
                ((EntityLivingBase) entity).func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 80, 0));
            }

            entity.func_70097_a(DamageSource.func_76358_a(this), attackStrength);
        }

        super.func_82167_n(entity);

    }

    @Override
    public void func_70074_a(EntityLivingBase livingEntity) {
        super.func_70074_a(livingEntity);
        // After super, a pig, chicken or cow leads to func_70691_i being called with 5.
        if (livingEntity instanceof EntityPig || livingEntity instanceof EntityChicken || livingEntity instanceof EntityCow)
            this.func_70691_i(5);
    }

    @Override
    public void func_70612_e(float p_70612_1_, float p_70612_2_) {
        // While ridden, movement comes from the rider: strafe and forward are the rider's
        // field_70702_br and field_70701_bs times 0.2, so 1.0 becomes 0.2. A negative forward
        // value is halved again, giving 0.1 of the rider's input.
        if (this.field_70153_n != null) {
            this.field_70126_B = this.field_70177_z = this.field_70153_n.field_70177_z;
            this.field_70125_A = this.field_70153_n.field_70125_A * 0.5F;
            this.func_70101_b(this.field_70177_z, this.field_70125_A);
            this.field_70759_as = this.field_70761_aq = this.field_70177_z;
            p_70612_1_ = ((EntityLivingBase) this.field_70153_n).field_70702_br * 0.2F;
            p_70612_2_ = ((EntityLivingBase) this.field_70153_n).field_70701_bs * 0.2F;

            if (p_70612_2_ < 0.0F) {
                p_70612_2_ *= 0.5F;
            }

            this.field_70138_W = 2.0F;
            this.field_70747_aH = this.func_70689_ay() * 0.1F;

            // Only the server calls super with these inputs, after func_70659_e receives the
            // current field_111263_d value; the client only updates the swing values below.
            if (!this.field_70170_p.field_72995_K) {
                this.func_70659_e((float) this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111125_b());
                super.func_70612_e(p_70612_1_, p_70612_2_);

            }

            this.field_70722_aY = this.field_70754_ba;
            double dx = this.field_70165_t - this.field_70169_q;
            double dz = this.field_70161_v - this.field_70166_s;
            // The swing target is four times the horizontal distance moved since the previous
            // tick, capped at 1; moving 0.1 gives 0.4. field_70721_aZ then closes 40% of the gap
            // each tick.
            float targetSwing = MathHelper.func_76133_a(dx * dx + dz * dz) * 4.0F;

            if (targetSwing > 1.0F) {
                targetSwing = 1.0F;
            }

            this.field_70721_aZ += (targetSwing - this.field_70721_aZ) * 0.4F;
            this.field_70754_ba += this.field_70721_aZ;
        } else {
            super.func_70612_e(p_70612_1_, p_70612_2_);
        }
    }

    @Override
    protected boolean func_70692_ba() {
        // Until 600 has elapsed since minTimeToDespawn by Methods.isTimeElapsed, this returns
        // false without asking super.
        if (!Methods.isTimeElapsed(minTimeToDespawn, 600.0F))
            return false;
        
        return super.func_70692_ba();
    }

    @Override
    public boolean func_70601_bi() {
        //TODO: Mehr check einbauen um zu schauen ob der mob hier spawnen darf - zb in hohlen usw.
        boolean ignoreRandomChances = false;
        boolean ignoreMinTime = false;
        boolean ret = true;
        
        // Scans the column from the truncated current height down to y=11. Any single block whose
        // material passes func_76224_d rejects the spawn before super or spawnControl is asked.
        for (int y = (int)this.field_70163_u; y > 10; y--)
            if (this.field_70170_p.func_147439_a((int)this.field_70165_t, y, (int)this.field_70161_v).func_149688_o().func_76224_d()) {
                ret = false;
                break;
            }
            
        // In the dimension matching theLostDimensionID the minimum-time rule is ignored;
        // everywhere else the random chances are ignored instead.
        if(this.field_71093_bK == ConfigurationSettings.theLostDimensionID) {
            ignoreMinTime = true; //man kann die zeit frei wählen
        } 
        else
            ignoreRandomChances = true;
        
        if(ret)
            ret = super.func_70601_bi();
        
        if(ret)
            ret = alvarenBase.spawnControl.getCanSpawn(this, ignoreMinTime, ignoreRandomChances, false);
        
        // After a rejection, a retry happens when nextInt(30) returns 0 to 3, so 4 times in 30,
        // and spawnControl does not answer DoNotSpawn for this class. The ant is placed 15 higher
        // and super and getCanSpawn are checked again, without repeating the column scan.
        if (!ret) {
            /*
             * wenn kein Spawn moeglich, dann versuche den mob 15 Bloecke
             * hoeher zu spawnen
             */
            if (field_70146_Z.nextInt(30) <= 3 && alvarenBase.spawnControl.getcurrChancesBasedOnAverage(this.getClass(), field_70170_p) != LWSpawnControlHelper.eIncreaseChances.DoNotSpawn) {
                func_70634_a(this.field_70165_t, this.field_70163_u + 15, this.field_70161_v);

                ret = super.func_70601_bi();
                if (ret)
                    ret = alvarenBase.spawnControl.getCanSpawn(this, ignoreMinTime, ignoreRandomChances, false);
            }
        }
        
        // A spawn is recorded with setWasSpawned only when the final answer is true.
        if(ret)
            alvarenBase.spawnControl.setWasSpawned(this);
        
        return ret;
    }
    
    @Override
    public int func_70641_bl() {
            // The per-chunk limit comes entirely from spawnControl.
            return alvarenBase.spawnControl.getmaxSpawnedInChunk(this);
    }

    @Override
    public void func_70071_h_() {
        // The update runs only while canSpawnGiantAnt is set and field_71093_bK is not 1;
        // otherwise func_70106_y is called instead, every tick.
        if (ConfigurationSettings.canSpawnGiantAnt && this.field_71093_bK != 1) {
            this.ticksToDoSomething--;
            if (this.ticksToDoSomething < -1)
                this.ticksToDoSomething = 60;

            if (this.ticksToDoSomething == 0)
                this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(EntityGiantAnt.attackDistance);

            if (this.firstUpdate) {
                this.firstUpdate = false;

                // Removal is repeated here so a tamed ant loses these tasks even when the flag was
                // set without going through setTamed. An untamed ant gets the ASSASSIN skin here,
                // unless it is destructive and keeps the DESTRUCTIVE skin given at load.
                if (this.isTamed()) {
                    this.removeTasks();
                    this.setSkin(EntityAntBase.antSkins.TAMED);
                } else if (!this.isDestructive())
                    this.setSkin(EntityAntBase.antSkins.ASSASSIN);
            }

            // While tamed and ridden, func_75499_g is called every tick on the object returned by
            // func_70661_as.
            if (this.isTamed() && this.field_70153_n != null)
                this.func_70661_as().func_75499_g();

            if (!field_70170_p.field_72995_K) {
                // previousSpeed is the horizontal speed before rider input. Comparing it with the
                // capped speed afterwards decides whether speedMultiplier grows or decays.
                double previousSpeed = Math.sqrt(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
                if ((this.field_70153_n != null) && (this.field_70153_n instanceof EntityLivingBase)) {
                    double riderInput = ((EntityLivingBase) this.field_70153_n).field_70701_bs;

                    if (riderInput > 0.0D) {
                        // Forward input pushes along the rider's field_70177_z, converted from
                        // degrees, by speedMultiplier/5 per axis component; at 0.07 that is 0.014.
                        // Backward input pushes the opposite way, and zero input adds nothing.
                        double offsetX = -Math.sin(this.field_70153_n.field_70177_z * 3.1415927F / 180.0F);
                        double offsetZ = Math.cos(this.field_70153_n.field_70177_z * 3.1415927F / 180.0F);
                        this.field_70159_w += offsetX * this.speedMultiplier / 5;
                        this.field_70179_y += offsetZ * this.speedMultiplier / 5;
                    } else if (riderInput < 0.0D) {
                        double offsetX = -Math.sin(this.field_70153_n.field_70177_z * 3.1415927F / 180.0F);
                        double offsetZ = Math.cos(this.field_70153_n.field_70177_z * 3.1415927F / 180.0F);
                        this.field_70159_w -= offsetX * this.speedMultiplier / 5;
                        this.field_70179_y -= offsetZ * this.speedMultiplier / 5;
                    }
                }
                double currentSpeed = Math.sqrt(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);

                // Horizontal speed is capped at 0.35 by scaling both axes. Motion of 0.3 and 0.3
                // has speed about 0.424, which scales by about 0.825 to roughly 0.248 each.
                if (currentSpeed > 0.35D) {
                    double d = 0.35D / currentSpeed;
                    this.field_70159_w *= d;
                    this.field_70179_y *= d;
                    currentSpeed = 0.35D;
                }

                // speedMultiplier rises by a 35th of its gap to 0.35 only when speed grew and it
                // is below 0.35; otherwise it falls by a 35th of its gap above 0.07. From the
                // starting 1.3 it can only fall at first, 1.3 - 1.23/35 ≈ 1.265, until it drops
                // under 0.35.
                if ((currentSpeed > previousSpeed) && (this.speedMultiplier < 0.35D)) {
                    this.speedMultiplier += (0.35D - this.speedMultiplier) / 35.0D;
                    if (this.speedMultiplier > 0.35D)
                        this.speedMultiplier = 0.35D;
                } else {
                    this.speedMultiplier -= (this.speedMultiplier - 0.07D) / 35.0D;
                    if (this.speedMultiplier < 0.07D)
                        this.speedMultiplier = 0.07D;
                }

                // The adjusted motion is applied here on the server before super.func_70071_h_
                // runs.
                this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
            }
            /*
             * Wenn ein Spieler das Ziel ist, die KI fuer einige Zeit
             * eingeschaltet lassen!
             */
            if (!this.field_70170_p.field_72995_K && this.func_70650_aV() && this.func_70638_az() != null
                    && this.func_70638_az() instanceof EntityPlayer && this.field_70701_bs < 0.2F)
                this.ticksToEnableAI = 600;

            // The decrement runs after the 600 is set, so the value right after setting it is 599.
            if (this.ticksToEnableAI > 0)
                this.ticksToEnableAI--;

            super.func_70071_h_();

            // The wander task stops whenever isWatchful() is true, re-read every tick.
            this.task_wander.shouldStopWander = this.isWatchful();
        } else
            this.func_70106_y();
    }

    @Override
    protected Item func_146068_u() {
        // This is the same item that func_70645_a drops two of.
        return Items.field_151102_aT;
    }

    @Override
    public void func_70645_a(DamageSource damagesource) {
        // On the server, func_145779_a is called with that item and 2 before super handles death.
        if (!this.field_70170_p.field_72995_K)
            this.func_145779_a(Items.field_151102_aT, 2);
        
        super.func_70645_a(damagesource);
    }

}
