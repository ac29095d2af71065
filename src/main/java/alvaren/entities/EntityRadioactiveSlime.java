/*
 * Runs a jumping slime whose size lives in the byte at slot 16 of field_70180_af and sets its box,
 * health attribute, experience field, sounds, contact damage and drop. setSlimeSize writes that
 * slot after the initial 1; the constructor picks 1, 2 or 4, saved data stores size minus one, and
 * func_70106_y spawns 2 to 4 half-size copies when a server-side slime above size 1 is removed
 * with health at or below 0. func_70626_be times jumps with slimeJumpDelay, while func_70071_h_
 * detects takeoff and landing to drive the squish values, landing particles and the radioactive
 * fluid left at the landing spot. Spawning defers to alvarenBase.spawnControl after the parent
 * check.
 */
package alvaren.entities;

import alvaren.blocks.LWBlocks;
import alvaren.entities.baseEntities.EntityLWMob;
import alvaren.alvarenBase;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

public class EntityRadioactiveSlime extends EntityLWMob {

    /**
     * Set to -0.5 on landing and 1.0 on takeoff, then scaled by 0.6 each tick in
     * alterSquishAmount; squishFactor moves halfway toward it every tick.
     */
    public float squishAmount;
    public float squishFactor;
    public float prevSquishFactor;
    /**
     * Ticks left before the next jump; func_70626_be reads it with a post-decrement only while on
     * the ground.
     */
    private int slimeJumpDelay;
    private static float moveSpeed = 0.4f;
    private static float attackStrength = 3f;
    /**
     * Initial value of attribute field_111267_a; setSlimeSize writes the same attribute with size
     * squared.
     */
    private static float maxHealth = 40f;
    private static float maxDistToFollow = 40f;

    public EntityRadioactiveSlime(World world) {
        super(world);

        int initialSize = 1 << this.field_70146_Z.nextInt(3); //size is 1, 2 or 4
        this.field_70129_M = 0.0F;
        // The first delay is 10 to 29 ticks, the same range getJumpDelay gives.
        this.slimeJumpDelay = this.field_70146_Z.nextInt(20) + 10;
        this.setSlimeSize(initialSize);


    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // Slot 16 starts at 1, the smallest size, until setSlimeSize writes the real one.
        this.field_70180_af.func_75682_a(16, new Byte((byte) 1));
    }
    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(maxDistToFollow);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(moveSpeed);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(attackStrength);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a( maxHealth);
    }

    /**
     * Sets the slime size, which also sets its maximum health and experience value.
     */
    protected void setSlimeSize(int size) {
        this.field_70180_af.func_75692_b(16, (byte)size);
        // The box edge is 0.6 per size unit: size 4 gives 2.4 by 2.4.
        this.func_70105_a(0.6F * (float)size, 0.6F * (float)size);
        this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
        // The health attribute becomes size squared (16 for size 4, 1 for size 1), and
        // func_70606_j then sets health from func_110138_aP().
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a((double)(size * size));
        this.func_70606_j(this.func_110138_aP());
        // Size times 3: 12 for size 4, 3 for size 1.
        this.field_70728_aV = size * 3;
    }

    public int getSlimeSize() {
        return this.field_70180_af.func_75683_a(16);
    }

    /**
     * (abstract) Protected helper method to write subclass entity data to NBT.
     */
    @Override
    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
        // Stored one lower, so a size 4 slime saves 3 and func_70037_a adds the 1 back.
        compound.func_74768_a("Size", this.getSlimeSize() - 1);

    }

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    @Override
    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        int j = compound.func_74762_e("Size");

        // Negative stored values clamp to 0, so loading never yields a size below 1.
        if (j < 0) {
            j = 0;
        }

        this.setSlimeSize(j + 1);
    }

    protected String getSlimeParticle() {
        return "slime";
    }

    /**
     * Returns the sound this slime makes when it jumps or lands.
     */
    protected String getJumpSound() {
        return "mob.slime." + (this.getSlimeSize() > 1 ? "big" : "small");
    }

    /**
     * Returns true if the slime makes a sound when it jumps (based upon the slime's size)
     */
    protected boolean makesSoundOnJump() {
        // Every size reachable through the constructor, loading and splitting is at least 1, so on
        // those paths this is always true.
        return this.getSlimeSize() > 0;
    }

    /**
     * Returns true if the slime makes a sound when it lands after a jump (based upon the slime's size)
     */
    protected boolean makesSoundOnLand() {
        // Of sizes 1, 2 and 4 only 4 passes, so only the largest slimes play the landing sound.
        return this.getSlimeSize() > 2;
    }

    @Override
    protected Entity func_70782_k() {
        return super.func_70782_k();
    }

    @Override
    public void func_70071_h_() {
        // On peaceful the server sets field_70128_L directly instead of calling func_70106_y, so
        // no split copies are spawned.
        if (!this.field_70170_p.field_72995_K && this.field_70170_p.field_73013_u == EnumDifficulty.PEACEFUL && this.getSlimeSize() > 0) {
            this.field_70128_L = true;
        }

        // squishFactor closes half the gap to squishAmount; prevSquishFactor is then given the
        // same value.
        this.squishFactor += (this.squishAmount - this.squishFactor) * 0.5F;
        this.prevSquishFactor = this.squishFactor;
        // Sampled before the parent tick, so the comparison below can tell a landing (on ground
        // now, not before) from a takeoff.
        boolean wasOnGround = this.field_70122_E;
        super.func_70071_h_();
        int i;

        if (this.field_70122_E && !wasOnGround) {
            i = this.getSlimeSize();

            if(this.field_70170_p.field_72995_K)
            {

                // Client only: size times 8 particles on a ring of radius size * 0.5 scaled by 0.5
                // to 1, so size 2 gives 16 particles 0.5 to 1 block out, at height
                // field_70121_D.field_72338_b.
                for (int j = 0; j < i * 8; ++j) {
                    float f = this.field_70146_Z.nextFloat() * (float) Math.PI * 2.0F;
                    float f1 = this.field_70146_Z.nextFloat() * 0.5F + 0.5F;
                    float f2 = MathHelper.func_76126_a(f) * (float) i * 0.5F * f1;
                    float f3 = MathHelper.func_76134_b(f) * (float) i * 0.5F * f1;
                    this.field_70170_p.func_72869_a(this.getSlimeParticle(), this.field_70165_t + (double) f2, this.field_70121_D.field_72338_b, this.field_70161_v + (double) f3, 0.0D, 0.0D, 0.0D);
                }
            }

            if (this.makesSoundOnLand()) {
                this.func_85030_a(this.getJumpSound(), this.func_70599_aP(), ((this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F + 1.0F) / 0.8F);
            }

            this.squishAmount = -0.5F;
            //leave radioactive fluid where the slime lands
            if(!this.field_70170_p.field_72995_K && this.field_70170_p.func_147437_c(MathHelper.func_76128_c(field_70165_t),(int) field_70163_u,MathHelper.func_76128_c(field_70161_v))) {

                // Size above 2 places the fluid with metadata 0 and smaller sizes with metadata 1,
                // both passing 3 as the last argument.
                if (this.makesSoundOnLand()) {

                    this.field_70170_p.func_147465_d(MathHelper.func_76128_c(field_70165_t), (int) field_70163_u, MathHelper.func_76128_c(field_70161_v),LWBlocks.radioactiveFluidBlock,0,3);
                } else
                {

                    this.field_70170_p.func_147465_d(MathHelper.func_76128_c(field_70165_t), (int) field_70163_u, MathHelper.func_76128_c(field_70161_v),LWBlocks.radioactiveFluidBlock,1,3);

                }
            }
        }
        else if (!this.field_70122_E && wasOnGround)
        {
            this.squishAmount = 1.0F;
        }

        // Runs every tick after any landing or takeoff kick, so the kick is scaled on the same
        // tick: -0.5 becomes -0.3.
        this.alterSquishAmount();


        // The client recomputes the box from slot 16 every tick, so it follows the byte rather
        // than any earlier func_70105_a call.
        if (this.field_70170_p.field_72995_K) {
            i = this.getSlimeSize();
            this.func_70105_a(0.6F * (float)i, 0.6F * (float)i);

        }
    }

    @Override
    protected boolean func_70650_aV()
    {
        return super.func_70650_aV();
    }

    @Override
    protected void func_70626_be()
    {
        this.func_70623_bb();
        // A player within 16 blocks shortens the next delay and turns the slime toward them.
        EntityPlayer entityplayer = this.field_70170_p.func_72856_b(this, 16.0D);

        // Short-circuit evaluation means the delay only counts down while on the ground; the test
        // uses the value before the decrement.
        if (this.field_70122_E && this.slimeJumpDelay-- <= 0)
        {
            this.slimeJumpDelay = this.getJumpDelay();

            if (entityplayer != null)
            {
                // Integer division: a delay of 29 becomes 9 when a player is near.
                this.slimeJumpDelay /= 3;
                this.func_70625_a(entityplayer, 30.0F, 30.0F);
            }

            this.field_70703_bu = true;

            if (this.makesSoundOnJump())
            {
                this.func_85030_a(this.getJumpSound(), this.func_70599_aP(), ((this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F + 1.0F) * 0.8F);
            }

            // field_70702_br is random in (-1, 1] and field_70701_bs equals the size, so bigger
            // slimes get a larger value.
            this.field_70702_br = 1.0F - this.field_70146_Z.nextFloat() * 2.0F;
            this.field_70701_bs = (float)this.getSlimeSize();
        }
        else
        {
            this.field_70703_bu = false;

            if (this.field_70122_E)
            {
                // On the ground between jumps both values are zeroed; in the air they keep their
                // jump values.
                this.field_70702_br = this.field_70701_bs = 0.0F;
            }
        }
    }


    public boolean func_70072_I() {
        this.field_70171_ac = false;
        return this.field_70171_ac;
    }




    protected void alterSquishAmount()
    {
        this.squishAmount *= 0.6F;
    }

    /**
     * Gets the amount of time the slime needs to wait between jumps.
     */
    protected int getJumpDelay() {
        return this.field_70146_Z.nextInt(20) + 10;
    }

    protected EntityRadioactiveSlime createInstance() {
        return new EntityRadioactiveSlime(this.field_70170_p);
    }

    /**
     * Will get destroyed next tick.
     */
    @Override
    public void func_70106_y()
    {
        int i = this.getSlimeSize();

        // Splitting happens only on the server, only for size above 1, and only when
        // func_110143_aJ() is 0 or less.
        if (!this.field_70170_p.field_72995_K && i > 1 && this.func_110143_aJ() <= 0.0F)
        {
            // Gives 2, 3 or 4 copies.
            int j = 2 + this.field_70146_Z.nextInt(3);

            for (int k = 0; k < j; ++k)
            {
                // k % 2 and k / 2 place copies on a 2 by 2 grid offset by size/8: for size 4, k =
                // 0 to 3 give (-0.5, -0.5), (0.5, -0.5), (-0.5, 0.5), (0.5, 0.5).
                float f = ((float)(k % 2) - 0.5F) * (float)i / 4.0F;
                float f1 = ((float)(k / 2) - 0.5F) * (float)i / 4.0F;
                EntityRadioactiveSlime entityslime = this.createInstance();
                // Half the size with integer division: 4 gives 2, 2 gives 1.
                entityslime.setSlimeSize(i / 2);
                entityslime.func_70012_b(this.field_70165_t + (double)f, this.field_70163_u + 0.5D, this.field_70161_v + (double)f1, this.field_70146_Z.nextFloat() * 360.0F, 0.0F);
                this.field_70170_p.func_72838_d(entityslime);
            }
        }

        // The parent call runs last, after the copies are spawned.
        super.func_70106_y();
    }

    /**
     * Called by a player entity when they collide with an entity
     */
    @Override
    public void func_70100_b_(EntityPlayer player) {
        if (this.canDamagePlayer()) {
            int i = this.getSlimeSize();

            // The tests run in order, so the damage call happens only for a visible player within
            // range; the squared limit (0.6 * size)² is 5.76 for size 4, i.e. 2.4 blocks. Damage
            // is getAttackStrength(), the size, and the sound plays only if the damage call
            // returns true.
            if (this.func_70685_l(player) && this.func_70068_e(player) < 0.6D * (double) i * 0.6D * (double) i && player.func_70097_a(DamageSource.func_76358_a(this), (float) this.getAttackStrength())) {
                this.func_85030_a("mob.attack", 1.0F, (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F + 1.0F);
            }
        }
    }

    protected boolean canDamagePlayer() {
        // Size 1 slimes never hurt players on contact.
        return this.getSlimeSize() > 1;
    }

    protected int getAttackStrength() {
        return this.getSlimeSize();
    }

    /**
     * Returns the sound this mob makes while it's alive.
     */
    @Override
    protected String func_70621_aR() {
        return "mob.slime." + (this.getSlimeSize() > 1 ? "big" : "small");
    }

    /**
     * Returns the sound this mob makes when it dies.
     */
    @Override
    protected String func_70673_aS() {
        return "mob.slime." + (this.getSlimeSize() > 1 ? "big" : "small");
    }

    protected Item func_146068_u() {
        // Size 1 drops Items.field_151123_aH; every other size gets Item.func_150899_d(0).
        return this.getSlimeSize() == 1 ? Items.field_151123_aH : Item.func_150899_d(0);
    }

    @Override
    public boolean func_70601_bi()
    {

        boolean ret = super.func_70601_bi();

        // spawnControl is consulted only when the parent check already passed.
        if(ret){
            ret = alvarenBase.spawnControl.getCanSpawn(this,false,false,true);
        }
        return ret;
    }

    public int func_70641_bl()
    {
        return alvarenBase.spawnControl.getmaxSpawnedInChunk(this);
    }

    /**
     * Returns the volume for the sounds this mob makes.
     */
    protected float func_70599_aP() {
        // Volume grows with size, 0.6 for size 1 and 2.4 for size 4, and also feeds the jump and
        // landing sounds.
        return 0.6F * (float)this.getSlimeSize();
    }

    /**
     * Gets the pitch of living sounds in living entities.
     */
    @Override
    protected float func_70647_i() {
        return 0.3F ;
    }

    @Override
    public int func_70646_bf()
    {
        return 0;
    }

    public void attackEntityWithRangedAttack(EntityLivingBase entity, float damageValue) {

    }
}
