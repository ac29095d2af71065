/*
 * A ranged mob built on EntityStoneEntities. The constructor registers swimming, arrow-attack,
 * wander and idle-look tasks plus a hurt-by target task, equips a bow through func_82164_bB, and
 * marks itself as References.eSpecialType.isSkeleton. func_82196_d, the IRangedAttackMob method,
 * creates an EntityStoneArrow whose damage depends on par2, the world's func_151525_a value and
 * the enchantments on the held item. Drops are LWItems.stoneArrow and Items.field_151103_aS, with
 * extra stone arrows added in func_70645_a.
 */
package alvaren.entities;

import alvaren.entities.baseEntities.EntityStoneEntities;
import alvaren.entities.throwable.EntityStoneArrow;
import alvaren.items.LWItems;
import alvaren.lib.References;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIArrowAttack;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityLWSkeleton extends EntityStoneEntities implements IRangedAttackMob {

    /**
     * These statics are read only in func_110147_ax, where they become attribute base values.
     */
    private static float moveSpeed = 0.25F;
    private static float attackStrength = 6.0F;
    private static float maxHealth = 40.0F;
    private static float maxDistToFollow = 40.0F;

    public EntityLWSkeleton(World par1World) {
        super(par1World);

        // Lower numbers come first: swimming at 1, arrow attack at 4, wander at 5, idle look at 9.
        this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(4, new EntityAIArrowAttack(this, 1.0D, 20, 60, 15.0F));
        this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 1.0D));
        this.field_70714_bg.func_75776_a(9, new EntityAILookIdle(this));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
        // This call goes to the override below, which puts a bow in slot 0 during construction.
        this.func_82164_bB();
        this.setEntitySpecial(References.eSpecialType.isSkeleton);
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        // Set after the superclass call, so these values replace any the superclass gave.
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a((double) maxDistToFollow);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a((double) moveSpeed);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a((double) attackStrength);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a((double) maxHealth);
    }

    @Override
    protected String func_70639_aQ() {
        return "mob.skeleton.say";
    }

    @Override
    protected String func_70621_aR() {
        return "mob.skeleton.hurt";
    }

    @Override
    protected String func_70673_aS() {
        return "mob.skeleton.death";
    }

    @Override
    protected void func_145780_a(int x, int y, int z, Block block) {
        // Volume is 0.15 and pitch is 1.0.
        this.func_85030_a("mob.skeleton.step", 0.15F, 1.0F);
    }

    @Override
    public EnumCreatureAttribute func_70668_bt() {
        return EnumCreatureAttribute.UNDEAD;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
    }

    @Override
    public void func_70098_U() {
        super.func_70098_U();
        // When field_70154_o is an EntityCreature, its field_70761_aq is copied after the
        // superclass has run.
        if (this.field_70154_o instanceof EntityCreature) {
            EntityCreature entitycreature = (EntityCreature) this.field_70154_o;
            this.field_70761_aq = entitycreature.field_70761_aq;
        }
    }

    @Override
    public void func_70645_a(DamageSource par1DamageSource) {
        super.func_70645_a(par1DamageSource);

        // Runs only where field_72995_K is false. It adds 1 or 2 of func_146068_u's item on top of
        // the drops from func_70628_a.
        if (!this.field_70170_p.field_72995_K) {
            this.func_145779_a(this.func_146068_u(), this.field_70146_Z.nextInt(2) + 1);
        }
    }

    @Override
    protected Item func_146068_u() {
        return LWItems.stoneArrow;
    }

    @Override
    protected void func_70628_a(boolean recentlyHit, int lootingLevel) {
        // nextInt(3 + lootingLevel) gives 0 to 2 + lootingLevel; at looting 2 that is 0 to 4. The
        // bone-item count is drawn separately with the same range.
        int count = this.field_70146_Z.nextInt(3 + lootingLevel);
        int index;

        for (index = 0; index < count; ++index) {
            this.func_145779_a(LWItems.stoneArrow, 1);
        }

        count = this.field_70146_Z.nextInt(3 + lootingLevel);

        for (index = 0; index < count; ++index) {
            this.func_145779_a(Items.field_151103_aS, 1);
        }
    }

    @Override
    protected void func_82164_bB() {
        super.func_82164_bB();
        // Slot 0 is set after super.func_82164_bB, so the bow replaces whatever the superclass put
        // there.
        func_70062_b(0, new ItemStack(Items.field_151031_f));
    }

    @Override
    public void func_82196_d(EntityLivingBase target, float par2) {
        // The last argument is 14 - 4 * func_151525_a(). A value of 2 gives 6.
        EntityStoneArrow entityarrow = new EntityStoneArrow(this.field_70170_p, this, target, 1.6F, (float) (14 - this.field_70170_p.field_73013_u.func_151525_a() * 4));
        // Both levels come from the item returned by func_70694_bm.
        int damageBonus = EnchantmentHelper.func_77506_a(Enchantment.field_77345_t.field_77352_x, this.func_70694_bm());
        int knockbackLevel = EnchantmentHelper.func_77506_a(Enchantment.field_77344_u.field_77352_x, this.func_70694_bm());
        // Example: par2 1.0 and difficulty value 2 give 4.0 + 0.22 = 4.22, plus Gaussian noise of
        // scale 0.25.
        entityarrow.func_70239_b((double) (par2 * 4.0F) + this.field_70146_Z.nextGaussian() * 0.25D + (double) ((float) this.field_70170_p.field_73013_u.func_151525_a() * 0.11F));

        if (damageBonus > 0) {
            // Adds level * 0.5 + 0.5 to the value set above. Level 3 adds 2.0.
            entityarrow.func_70239_b(entityarrow.func_70242_d() + (double) damageBonus * 0.5D + 0.5D);
        }

        if (knockbackLevel > 0) {
            entityarrow.func_70240_a(knockbackLevel);
        }

        this.func_85030_a("random.bow", 1.0F, 1.0F / (this.func_70681_au().nextFloat() * 0.4F + 0.8F));
        // The bow sound plays first, then the arrow joins the world.
        this.field_70170_p.func_72838_d(entityarrow);
    }

    @Override
    public void func_70037_a(NBTTagCompound tags) {
        super.func_70037_a(tags);
    }

    @Override
    public void func_70014_b(NBTTagCompound tags) {
        super.func_70014_b(tags);
    }

    public double func_70033_W() {
        // 0.5 lower than the superclass value.
        return super.func_70033_W() - 0.5D;
    }

    @Override
    public void func_70074_a(EntityLivingBase entityKilled) {
        super.func_70074_a(entityKilled);
    }

    @Override
    public boolean func_70686_a(Class entityClass) {
        // Returns true for every class passed in.
        return true;
    }
}
