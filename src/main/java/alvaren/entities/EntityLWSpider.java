/*
 * Defines a spider-like stone mob that, while ConfigurationSettings.canSpawnStoneMobs is true and
 * field_71093_bK is not 1, runs the parent tick and copies field_70123_F into bit 0 of a watched
 * Byte at index 16 of field_70180_af; otherwise each tick calls func_70106_y instead. func_70088_a
 * must register that index before isBesideClimbableBlock or setBesideClimbableBlock touch it, and
 * func_70617_f_ reports the bit. A landed hit adds two potion effects, an attack within a short
 * range may become a leap, one potion type is refused, and drops come from both func_70628_a and
 * func_70645_a.
 */
package alvaren.entities;

import alvaren.entities.baseEntities.EntityStoneEntities;
import alvaren.lib.ConfigurationSettings;
import alvaren.lib.References;
import alvaren.lib.Resources;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIBreakDoor;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class EntityLWSpider extends EntityStoneEntities {

    /**
     * These values are static, so they are shared by every instance; func_110147_ax copies them
     * into attribute bases.
     */
    private static float moveSpeed = 0.4f;
    private static float attackStrength = 6f;
    private static float maxHealth = 32f;
    private static float maxDistToFollow = 20f;

    public EntityLWSpider(World world) {
        super(world);
        func_70105_a(1.4f, 0.9f);

        // Tasks are registered at priorities 0, 1, 5, 7 and 9, leaving the numbers in between free
        // for other tasks.
        field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        field_70714_bg.func_75776_a(1, new EntityAIBreakDoor(this));
        field_70714_bg.func_75776_a(5, new EntityAIMoveTowardsRestriction(this, 1.0D));
        field_70714_bg.func_75776_a(7, new EntityAIWander(this, 1.0D));
        field_70714_bg.func_75776_a(9, new EntityAILookIdle(this));

        // EntityAIHurtByTarget is the only target task added here.
        field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true));
        // Marks the mob with the isSpider special type through the parent's setEntitySpecial.
        setEntitySpecial(References.eSpecialType.isSpider);
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // Registers the Byte at index 16 with value 0 after the parent's entries. The climb
        // methods below read and write bit 0 of it, so they depend on this registration having
        // run.
        field_70180_af.func_75682_a(16, new Byte((byte) 0));
    }

    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();

        // Sets the bases to maxDistToFollow 20, moveSpeed 0.4, attackStrength 6 and maxHealth 32.
        func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(maxDistToFollow);
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(moveSpeed);
        func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(attackStrength);
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(maxHealth);
    }

    public ResourceLocation getEntityTexture()
    {
        return Resources.MODEL_LWSPIDER;
    }

    @Override
    public void func_70071_h_()
    {
        // Both the dimension check and the config flag must pass; if either fails, control goes to
        // the else branch and no normal update runs.
        if (field_71093_bK != 1 && ConfigurationSettings.canSpawnStoneMobs)
        {
            super.func_70071_h_();

            // The collision flag is copied into the climb bit only when field_72995_K is false.
            if (!this.field_70170_p.field_72995_K)
            {
                this.setBesideClimbableBlock(this.field_70123_F);
            }
        }
        else
        {
            this.func_70106_y();
        }
    }

    @Override
    public boolean func_70652_k(Entity entity) {
        // Effects are added only when the parent hit succeeds, and the parent's result is returned
        // unchanged.
        boolean hit = super.func_70652_k(entity);
        if (hit) {
            ((EntityLivingBase) entity).func_70690_d(new PotionEffect(Potion.field_76431_k.field_76415_H, 110, 0));
            ((EntityLivingBase) entity).func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 80, 0));
        }

        return hit;
    }

    @Override
    public void func_70636_d()
    {
        // When this mob is riding and has a target, and its mount is an EntityChicken, the
        // chicken's navigator gets this mob's current path at speed 1.5. This happens before the
        // parent update runs.
        if (this.func_70115_ae() && this.func_70638_az() != null)
        {
            if (this.field_70154_o instanceof EntityChicken) {
                ((EntityLiving) this.field_70154_o).func_70661_as().func_75484_a(this.func_70661_as().func_75505_d(), 1.5D);
            }
        }

        super.func_70636_d();
    }

    /**
     * Returns the sound this mob makes while it's alive.
     */
    protected String func_70639_aQ() {
        return "mob.spider.say";
    }

    /**
     * Returns the sound this mob makes when it is hurt.
     */
    @Override
    protected String func_70621_aR() {
        return "mob.spider.say";
    }

    /**
     * Returns the sound this mob makes on death.
     */
    @Override
    protected String func_70673_aS() {
        return "mob.spider.death";
    }

    protected void func_145780_a(int x, int y, int z, Block block) {
        this.func_85030_a("mob.spider.step", 0.15F, 1.0F);
    }

    /**
     * Basic mob attack. Default to touch of death in EntityCreature. Overridden by each mob to define their attack.
     */
    @Override
    protected void func_70785_a(Entity entity, float distance) {
        // When brightness sampled at 1.0 is above 0.5, each call has a 1-in-100 chance to clear
        // the target and skip the attack entirely.
        float brightness = this.func_70013_c(1.0F);

        if (brightness > 0.5F && this.field_70146_Z.nextInt(100) == 0) {
            this.field_70789_a = null;
        } else {
            // A leap needs a distance strictly between 2 and 6 and a roll of 0 out of 10. If the
            // roll succeeds while field_70122_E is false, nothing happens this call. If the
            // distance is out of range or the roll fails, the parent attack runs. For example,
            // distance 1.5 always uses the parent.
            if (distance > 2.0F && distance < 6.0F && this.field_70146_Z.nextInt(10) == 0) {
                if (this.field_70122_E) {
                    double dx = entity.field_70165_t - this.field_70165_t;
                    double dz = entity.field_70161_v - this.field_70161_v;
                    // Example: with dx 3 and dz 4 the distance is 5, so X velocity becomes 0.6 * 0.4 = 0.24
                    // plus a fifth of the old X velocity. Y is set to 0.4.
                    float horizontalDistance = MathHelper.func_76133_a(dx * dx + dz * dz);
                    // Dividing by horizontalDistance normalizes the direction, so the leap speed
                    // does not grow with the distance to the target.
                    this.field_70159_w = dx / (double)horizontalDistance * 0.5D * 0.800000011920929D + this.field_70159_w * 0.20000000298023224D;
                    this.field_70179_y = dz / (double)horizontalDistance * 0.5D * 0.800000011920929D + this.field_70179_y * 0.20000000298023224D;
                    this.field_70181_x = 0.4000000059604645D;
                }
            } else {
                super.func_70785_a(entity, distance);
            }
        }
    }

    /**
     * Returns the item this mob drops.
     */
    @Override
    protected Item func_146068_u() {
        return Items.field_151071_bq;
    }

    /**
     * Drop 0-2 items of this living's type
     */
    @Override
    protected void func_70628_a(boolean recentlyHit, int lootLevel) {
        super.func_70628_a(recentlyHit, lootLevel);

        // An extra item drops only when recentlyHit is true. With lootLevel 0, nextInt(1) is
        // always 0, leaving only the 1-in-3 roll. With lootLevel 2, nextInt(3) > 0 adds a 2-in-3
        // chance.
        if (recentlyHit && (this.field_70146_Z.nextInt(3) == 0 || this.field_70146_Z.nextInt(1 + lootLevel) > 0)) {
            this.func_145779_a(Items.field_151071_bq, 1);
        }
    }

    /**
     * returns true if we should climb
     */
    @Override
    public boolean func_70617_f_() {
        return this.isBesideClimbableBlock();
    }

    /**
     * Not slowed by webs.
     */
    @Override
    public void func_70110_aj() {
    }

    @Override
    public EnumCreatureAttribute func_70668_bt() {
        return EnumCreatureAttribute.ARTHROPOD;
    }

    /**
     * Poison can't be applied to this mob.
     */
    @Override
    public boolean func_70687_e(PotionEffect potionEffect) {
        // Refuses the effect whose id matches Potion.field_76436_u and passes every other effect
        // to the parent.
        return potionEffect.func_76456_a() == Potion.field_76436_u.field_76415_H ? false : super.func_70687_e(potionEffect);
    }

    /**
     * Returns true if bit 0x01 of the WatchableObject (Byte) at index 16 is set. The WatchableObject is updated using
     * setBesideClimbableBlock.
     */
    public boolean isBesideClimbableBlock() {
        return (this.field_70180_af.func_75683_a(16) & 1) != 0;
    }

    /**
     * Sets bit 0x01 of the WatchableObject (Byte) at index 16 if climbable is true, clears it otherwise.
     */
    public void setBesideClimbableBlock(boolean climbable) {
        byte b0 = this.field_70180_af.func_75683_a(16);

        if (climbable) {
            b0 = (byte)(b0 | 1);
        } else {
            // -2 has every bit set except bit 0, so only bit 0 is cleared. For example, 3 becomes
            // 2, and passing true turns 2 back into 3.
            b0 &= -2;
        }

        // The whole byte is written back, so any other bits stored at index 16 are kept.
        this.field_70180_af.func_75692_b(16, Byte.valueOf(b0));
    }

    @Override
    /**
     * Drops 1-2 extra items on death.
     */
    public void func_70645_a(DamageSource par1DamageSource) {
        super.func_70645_a(par1DamageSource);


        if (!this.field_70170_p.field_72995_K)
        {
            // Only when field_72995_K is false, this adds 1 or 2 of the func_146068_u item on top
            // of any drops from the parent.
            this.func_145779_a(this.func_146068_u(), this.field_70146_Z.nextInt(2) + 1);
        }
    }


    @Override
    public boolean func_70686_a(Class entityClass)
    {
        // Returns true for every class argument.
        return true;
    }
}
