/*
 * Runs a mob that a player triggers by hitting it, being struck by it or touching it, which starts
 * a timed running-out state. While _isRunningOut is set, the mob clears field_70789_a on each
 * tick, the tick method copies the flag into taskAvoid._shouldExecute, func_70650_aV returns it,
 * and getTexture mostly picks the invisible model. startRunningOut is the single entry point: it
 * can knock one equipped item off the player and apply a potion effect, then starts the flag and
 * its timer. It ignores a repeat trigger from the same player within 3.0 of the last knocked item.
 * On a player kill at or below height 50 it may also drop a random, possibly enchanted, special
 * item.
 */
package alvaren.entities;

import lib.Methods;

import alvaren.entities.ai.EntityAILWAvoidEntity;
import alvaren.entities.baseEntities.EntityLWMob;
import alvaren.lib.Resources;
import alvaren.alvarenBase;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class EntityLWBoogey extends EntityLWMob {

    /**
     * Static, so every instance shares these values; func_110147_ax applies them, and
     * func_70100_b_ reuses attackStrength as the strength for func_70653_a.
     */
    private static float moveSpeed = 0.5F;
    private static float attackStrength = 8.0F;
    private static float maxHealth = 40.0F;

    /**
     * Set by attacks and touches; the tick method plays the attack sound once soundInterval has
     * counted down to 0, so bursts of hits produce at most one sound per 60 ticks.
     */
    private boolean attackSoundFlag = false;
    private int soundInterval = 0;
    private boolean _isRunningOut = false;
    /**
     * Start of the current running-out period; the tick method ends the period once
     * Methods.isTimeElapsed reports 15.0 past this value.
     */
    private long runningOutTime = Methods.getTime();
    /**
     * Cooldown pair read by startRunningOut; both are updated only when an item is actually
     * knocked off, so a trigger that drops nothing starts no cooldown.
     */
    private EntityPlayer lastPlayerTouched = null;
    private long timeToTouchAgain = 0;
    /**
     * Registered at priority 0 in the constructor and kept disabled until running out begins.
     */
    private EntityAILWAvoidEntity taskAvoid = new EntityAILWAvoidEntity(this, EntityPlayer.class, 16.0F, 0.8D, 1.2D);

    public EntityLWBoogey(World world) {
        super(world);
        func_70105_a(0.6F, 1.8F);
        func_70661_as().func_75491_a(true);
        func_70661_as().func_75504_d(false);
        func_70661_as().func_75498_b(true);
        func_70661_as().func_75490_c(true);

        // Starts disabled; from then on the tick method overwrites _shouldExecute with
        // _isRunningOut on every update.
        taskAvoid._shouldExecute = false;
        field_70714_bg.func_75776_a(0, taskAvoid);
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
    }

    /**
     * Returns the volume for the sounds this mob makes.
     */
    protected float func_70599_aP() {
        return 0.9F;
    }

    @Override
    protected float func_70647_i() {
        return super.func_70647_i() * 0.95F;
    }

    /**
     * Returns the sound this mob makes while it's alive.
     */
    protected String func_70639_aQ() {
        // nextInt(4) is 0 one time in four, so the living sound is returned at that rate and null
        // otherwise.
        return field_70146_Z.nextInt(4) != 0 ? null : "alvaren:boogey_living";
    }

    /**
     * Returns the sound this mob makes when it is hurt.
     */
    @Override
    protected String func_70621_aR() {
        return null;
    }

    /**
     * Returns the sound this mob makes on death.
     */
    @Override
    protected String func_70673_aS() {
        return null;
    }

    public boolean func_70104_M() {
        return false;
    }

    @Override
    public boolean func_70097_a(DamageSource damageSource, float damageAmount) {
        // Damage whose func_76346_g() is not a player returns false before the superclass runs, so
        // such damage never reaches super.func_70097_a.
        if(!(damageSource.func_76346_g() instanceof EntityPlayer)) {
            return false;
        }

        if (damageSource.func_76346_g() instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) damageSource.func_76346_g();
            // Passing false, false starts running out without a knocked item or potion effect;
            // damage is still applied below even if the cooldown makes startRunningOut return
            // early.
            this.startRunningOut(player, false, false);
        }

        return super.func_70097_a(damageSource, damageAmount);
    }

    @Override
    protected void func_82167_n(Entity par1Entity) {
    }

    @Override
    protected void func_85033_bc() {
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(moveSpeed);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(maxHealth);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(attackStrength);
    }

    /**
     * Returns true if the newer Entity AI code should be run
     */
    @Override
    protected boolean func_70650_aV() {
        return _isRunningOut;
    }

    public ResourceLocation getTexture()
    {
        if (this._isRunningOut)
        {
            // mostly invisible while fleeing, with occasional flickers
            if(field_70146_Z.nextInt(10) == 0) {
                return Resources.MODEL_BOOGEY_VISIVEL;
            }else {
                return Resources.MODEL_BOOGEY_INVISIVEL;
            }
        } 

        return Resources.MODEL_BOOGEY_VISIVEL;

    }

    /**
     * Called to update the entity's position/logic.
     */
    @Override
    public void func_70071_h_() {
        // When field_71093_bK is 1 the mob removes itself and skips the rest of the update.
        if (this.field_71093_bK == 1) {
            this.func_70106_y();
            return;
        }

        if (this.field_70133_I) this.field_70133_I = false;

        // Example: an attack sets the flag while soundInterval is 0, so the sound plays on the
        // next update and soundInterval becomes 60; hits during the next 60 updates only set the
        // flag, and one sound plays when the count reaches 0.
        if (this.soundInterval > 0) this.soundInterval--;
        if (this.attackSoundFlag && this.soundInterval == 0) {
            this.attackSoundFlag = false;
            this.soundInterval = 60;
            // Volume falls in 0.3 to 0.5 and pitch in 0.8 to 1.0, each from one nextFloat() roll.
            field_70170_p.func_72980_b(field_70165_t + 0.5D, field_70163_u + 0.5D,
                field_70161_v + 0.5D, "alvaren:boogey_attack", field_70170_p.field_73012_v.nextFloat() * 0.2F + 0.3F,
                field_70170_p.field_73012_v.nextFloat() * 0.2F + 0.8F, false);
        }

        super.func_70071_h_();

        // Done after super.func_70071_h_, so the avoid task follows the flag as it stood before
        // this update's timeout check below.
        taskAvoid._shouldExecute = _isRunningOut;
        if (this._isRunningOut) {
            this.field_70789_a = null;
            // When the period ends the flag clears, and with a one in ten roll the mob removes
            // itself instead of returning to normal.
            if (Methods.isTimeElapsed(this.runningOutTime, 15.0F)) {
                this._isRunningOut = false;
                if(field_70146_Z.nextInt(10) == 0) {
                    this.func_70106_y();
                }
            }
        }
    }

    /**
     * Attacks the entity. Args: entity
     */
    @Override
    public boolean func_70652_k(Entity entity) {
        boolean ret = super.func_70652_k(entity);
        // Running out starts only when the superclass reports a hit on a player, but the sound
        // flag below is set for every attempt, including misses.
        if (ret && entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            this.startRunningOut(player, true, true);
        }

        this.attackSoundFlag = true;

        return ret;
    }

    private void startRunningOut(EntityPlayer player, boolean potion, boolean drop) {
        // Returns early for the same player until Methods.isTimeElapsed reports 3.0 past
        // timeToTouchAgain, which skips the drop, the potion and the start of running out.
        if (lastPlayerTouched == player && !Methods.isTimeElapsed(timeToTouchAgain, 3.0F)) {
            return;
        }

        // knock the first equipped item out of the player's hands or armor slots
        if (drop && !field_70170_p.field_72995_K && !this._isRunningOut) {
            for (int i = 0; i < 5; i++) {
                if (player.func_71124_b(i) != null) {
                    lastPlayerTouched = player;
                    this.timeToTouchAgain = Methods.getTime();
                    EntityItem entityitem = new EntityItem(field_70170_p, this.field_70165_t, this.field_70163_u + 2,
                        this.field_70161_v, player.func_71124_b(i).func_77946_l());
                    entityitem.field_145804_b = 30;
                    field_70170_p.func_72838_d(entityitem);
                    player.func_70062_b(i, null);
                    break;
                }
            }
        }

        if (potion) {
            // Applied even while already running out, unlike the drop; duration is 60 * 3 = 180
            // ticks and the amplifier is 60 * 9 = 540.
            player.func_70690_d(new PotionEffect(Potion.field_76431_k.field_76415_H, 60 * 3, 60 * 9));
        }

        // A trigger during an active period does not restart runningOutTime, so repeated hits
        // never extend it.
        if (this._isRunningOut) return;
        this._isRunningOut = true;
        this.runningOutTime = Methods.getTime();

        // Starts the avoid task at once when its func_75250_a() check passes, instead of waiting
        // for the task scheduler.
        if (taskAvoid.func_75250_a()) {
            taskAvoid.func_75249_e();
        }
    }

    @Override
    public void func_70100_b_(EntityPlayer entityplayer) {
        // Set before the checks below, so every touch, even by a skipped player, can sound the
        // attack.
        this.attackSoundFlag = true;

        if (this._isRunningOut) {
            return;
        }

        // A player with field_71075_bZ.field_75098_d set is left untouched.
        if (entityplayer.field_71075_bZ.field_75098_d) {
            return;
        }

        if (entityplayer != null) {
            double d0 = this.field_70165_t - entityplayer.field_70165_t;
            double d1 = entityplayer.field_70161_v - this.field_70161_v;

            // Rerolls tiny random offsets while the squared horizontal distance is under 0.0001,
            // so atan2 and the push get a usable direction when the two stand on the same spot.
            for (; d0 * d0 + d1 * d1 < 0.0001D; d1 = (Math.random() - Math.random()) * 0.01D) {
                d0 = (Math.random() - Math.random()) * 0.01D;
            }

            // Converts the direction from radians to degrees and subtracts the mob's
            // field_70177_z.
            entityplayer.field_70739_aP = (float) (Math.atan2(d1, d0) * 180.0D / Math.PI) - this.field_70177_z;
            entityplayer.func_70653_a(this, attackStrength, d0, d1);
            this.startRunningOut(entityplayer, true, true);
        } else {
            this.field_70739_aP = (int) (Math.random() * 2.0F) * 180;
        }

    }

    protected boolean func_70041_e_() {
        return false;
    }

    @Override
    protected void func_70069_a(float par1) {
    }

    @Override
    protected void func_70064_a(double par1, boolean par3) {
    }

    public boolean func_145773_az() {
        return true;
    }

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    @Override
    public void func_70037_a(NBTTagCompound nbt) {
        // Only superclass data is read and written, so _isRunningOut, runningOutTime and the touch
        // cooldown start from their field defaults after loading.
        super.func_70037_a(nbt);
    }

    /**
     * (abstract) Protected helper method to write subclass entity data to NBT.
     */
    @Override
    public void func_70014_b(NBTTagCompound nbt) {
        super.func_70014_b(nbt);
    }

    /**
     * Checks if the entity's current position is a valid location to spawn this entity.
     */
    @Override
    public boolean func_70601_bi() {
        boolean ret = super.func_70601_bi();

        if (ret) {
            // The superclass check must pass first; spawnControl then decides, with its third
            // argument true only below height 50.
            ret = alvarenBase.spawnControl.getCanSpawn(this, false, this.field_70163_u < 50, true);
        }

        return ret;

    }

    /**
     * The maximum number of this entity that may spawn in a chunk.
     */
    public int func_70641_bl() {
        return alvarenBase.spawnControl.getmaxSpawnedInChunk(this);
    }

    @Override
    protected String func_145776_H() {
        return "game.hostile.swim";
    }

    @Override
    protected String func_145777_O() {
        return "game.hostile.swim.splash";
    }

    @Override
    protected String func_146067_o(int fallDistance) {
        // A fall distance of 5 or more picks the big sound; 4 or less picks the small one.
        return fallDistance > 4 ? "game.hostile.hurt.fall.big" : "game.hostile.hurt.fall.small";
    }

    /**
     * Returns the item the mob drops on death.
     */
    protected Item func_146068_u() {
        return Items.field_151016_H;
    }

    /**
     * Called when the mob's health reaches 0.
     */
    @Override
    public void func_70645_a(DamageSource damageSource) {
        // Superclass death handling runs first; the special drop below is added only on the side
        // where field_72995_K is false, for a player kill at height 50 or lower.
        super.func_70645_a(damageSource);

        if (this.field_70170_p.field_72995_K) return;

        if (!(damageSource.func_76346_g() instanceof EntityPlayer)) {
            return;
        }

        if (this.field_70163_u > 50.0D) {
            return;
        }

        Item specialItem = null;
        boolean isSword = false;
        boolean isPickaxe = false;
        boolean isArmor = false;
        boolean isBow = false;

        // Values 0, 2, 4 and 6 each pick a category, so half of the rolls take a special drop and
        // the odd values 1, 3, 5 and 7 drop one Items.field_151059_bz.
        int item = this.field_70146_Z.nextInt(8);

        if (item == 0) isSword = true;
        if (item == 2) isPickaxe = true;
        if (item == 4) isArmor = true;
        if (item == 6) isBow = true;

        // Second roll of 0 to 3, reused as the entry index for swords and pickaxes and as the
        // group index for armor.
        item = this.field_70146_Z.nextInt(4);

        if (!isSword & !isPickaxe & !isArmor & !isBow) {
            this.func_145779_a(Items.field_151059_bz, 1);
        } else {
            if (isSword) {
                if (item == 0) specialItem = Items.field_151048_u;
                if (item == 1) specialItem = Items.field_151010_B;
                if (item == 2) specialItem = Items.field_151040_l;
                if (item == 3) specialItem = Items.field_151052_q;
                if (specialItem == null) specialItem = Items.field_151041_m;
            }
            if (isPickaxe) {
                if (item == 0) specialItem = Items.field_151046_w;
                if (item == 1) specialItem = Items.field_151005_D;
                if (item == 2) specialItem = Items.field_151035_b;
                if (item == 3) specialItem = Items.field_151050_s;
                if (specialItem == null) specialItem = Items.field_151039_o;
            }
            if (isBow) {
                specialItem = Items.field_151031_f;
            }
            if (isArmor) {
                // item picks one of four groups and armor one of four entries in it, giving 16
                // equally likely armor results.
                int armor = this.field_70146_Z.nextInt(4);
                if (item == 0) {
                    if (armor == 0) specialItem = Items.field_151161_ac;
                    if (armor == 1) specialItem = Items.field_151169_ag;
                    if (armor == 2) specialItem = Items.field_151028_Y;
                    if (armor == 3) specialItem = Items.field_151020_U;
                    if (specialItem == null) specialItem = Items.field_151024_Q;
                }
                if (item == 1) {
                    if (armor == 0) specialItem = Items.field_151175_af;
                    if (armor == 1) specialItem = Items.field_151151_aj;
                    if (armor == 2) specialItem = Items.field_151167_ab;
                    if (armor == 3) specialItem = Items.field_151029_X;
                    if (specialItem == null) specialItem = Items.field_151021_T;
                }
                if (item == 2) {
                    if (armor == 0) specialItem = Items.field_151163_ad;
                    if (armor == 1) specialItem = Items.field_151171_ah;
                    if (armor == 2) specialItem = Items.field_151030_Z;
                    if (armor == 3) specialItem = Items.field_151023_V;
                    if (specialItem == null) specialItem = Items.field_151027_R;
                }
                if (item == 3) {
                    if (armor == 0) specialItem = Items.field_151173_ae;
                    if (armor == 1) specialItem = Items.field_151149_ai;
                    if (armor == 2) specialItem = Items.field_151165_aa;
                    if (armor == 3) specialItem = Items.field_151022_W;
                    if (specialItem == null) specialItem = Items.field_151026_S;
                }

            }

            // A chosen item drops only when func_77619_b() returns more than 0; otherwise this
            // death yields no special drop.
            if (specialItem != null && specialItem.func_77619_b() > 0) {
                float difficulty = this.field_70170_p.func_147462_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
                ItemStack itemstack = new ItemStack(specialItem);

                // The level is 5 + difficulty * nextInt(18), truncated. For example, difficulty = 0.5 and a
                // roll of 10 give 5 + 5 = 10.
                EnchantmentHelper.func_77504_a(this.field_70146_Z, itemstack, (int) (5.0F + difficulty * this.field_70146_Z.nextInt(18)));
                // Dropped with a vertical offset of 2.0.
                this.func_70099_a(itemstack, 2.0f);
            }
        }
    }

}
