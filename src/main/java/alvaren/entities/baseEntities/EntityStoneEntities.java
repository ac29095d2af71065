/*
 * Defines stone-bodied mobs whose AI comes only from setEntitySpecial. The constructor empties
 * both task lists, and each call to setEntitySpecial first removes the priority-3 and priority-8
 * entries left by the previous type, then adds the tasks for the new one. The chosen type is kept
 * in specialType, saved in NBT as an ordinal and read back on load, while flag 1 of watched slot
 * 19 records whether the entity counts as special. func_70097_a filters incoming damage so that
 * most player hits need a tool, and hits from non-pickaxe tools do half damage. func_70645_a drops
 * stone stacks only from special entities, under similar held-item rules.
 */
package alvaren.entities.baseEntities;

import lib.Methods;

import alvaren.entities.ai.EntityAILWAvoidEntity;
import alvaren.entities.ai.EntityAINearestAttackableRandomTarget;
import alvaren.entities.throwable.EntityStoneArrow;
import alvaren.lib.References;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemTool;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.world.World;

public class EntityStoneEntities
extends EntityLWMob
implements IEntitySwell {
    /**
     * Because the field is static, every instance shares one value. func_110147_ax applies it to
     * attribute field_111266_c.
     */
    protected static float knockBackResistance = 0.3f;
    /**
     * The constructor adds no tasks, so until setEntitySpecial runs the entity has no AI tasks at
     * all.
     */
    protected References.eSpecialType specialType = References.eSpecialType.isNotSpecial;

    public EntityStoneEntities(World par1World) {
        super(par1World);
        // Clearing both lists removes whatever super added, which leaves setEntitySpecial as the
        // only source of tasks.
        this.field_70714_bg.field_75782_a.clear();
        this.field_70715_bh.field_75782_a.clear();
        this.func_70661_as().func_75498_b(true);
        this.field_70728_aV = 8;
        this.field_70178_ae = true;
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // Slot 19 starts at 0, so isEntitySpecial reports false until setEntitySpecial runs.
        this.field_70180_af.func_75682_a(19, (byte)0);
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(knockBackResistance);
    }

    @Override
    protected float func_70647_i() {
        return 0.4f;
    }

    public void setEntitySpecial(References.eSpecialType type) {
        this.specialType = type;
        // Drop the priority-3 and priority-8 tasks and the priority-3 targets of a previous special
        // type before adding the new ones
        for (int i = this.field_70714_bg.field_75782_a.size() - 1; i >= 0; --i) {
            // Both loops walk from the end, so removing an entry never shifts the entries still to
            // be visited.
            int priority = ((EntityAITasks.EntityAITaskEntry)this.field_70714_bg.field_75782_a.get(i)).field_75731_b;
            if (priority != 3 && priority != 8) continue;
            this.field_70714_bg.field_75782_a.remove(i);
        }
        for (int i = this.field_70715_bh.field_75782_a.size() - 1; i >= 0; --i) {
            if (((EntityAITasks.EntityAITaskEntry)this.field_70715_bh.field_75782_a.get(i)).field_75731_b != 3) continue;
            this.field_70715_bh.field_75782_a.remove(i);
        }
        // isFirstZombie avoids players instead of targeting them. It is also the one type
        // whose special bit is cleared.
        if (type == References.eSpecialType.isFirstZombie) {
            this.field_70714_bg.func_75776_a(3, new EntityAILWAvoidEntity(this, EntityPlayer.class, 20.0f, 0.7, 1.2));
        } else {
            // Creepers and skeletons get no collide attack on players, but they still watch and
            // target players.
            if (type != References.eSpecialType.isCreeper && type != References.eSpecialType.isSkeleton) {
                this.field_70714_bg.func_75776_a(3, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.0, false));
            }
            this.field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0f));
            this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableRandomTarget(this, EntityPlayer.class, 0, true));
        }
        // isCreeper skips this whole block, so it ends up with only the player watch task and the
        // player target task.
        if (type != References.eSpecialType.isCreeper) {
            if (type != References.eSpecialType.isSkeleton) {
                this.field_70714_bg.func_75776_a(3, new EntityAIAttackOnCollide(this, EntityZombie.class, 1.0, false));
            }
            this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableRandomTarget(this, EntityZombie.class, 0, true));
            this.field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityZombie.class, 8.0f));
            // Traces: isSecondZombie adds skeleton tasks, and isSpider adds skeleton, creeper and
            // spider tasks. isSkeleton targets and watches all four mob classes but never receives
            // a collide-attack task.
            if (type == References.eSpecialType.isSecondZombie || type == References.eSpecialType.isSkeleton || type == References.eSpecialType.isSpider) {
                if (type != References.eSpecialType.isSkeleton) {
                    this.field_70714_bg.func_75776_a(3, new EntityAIAttackOnCollide(this, EntitySkeleton.class, 1.0, false));
                }
                this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableRandomTarget(this, EntitySkeleton.class, 0, true));
                this.field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntitySkeleton.class, 8.0f));
            }
            if (type == References.eSpecialType.isSkeleton || type == References.eSpecialType.isSpider) {
                if (type != References.eSpecialType.isSkeleton) {
                    this.field_70714_bg.func_75776_a(3, new EntityAIAttackOnCollide(this, EntitySpider.class, 1.0, false));
                }
                // Creepers are targeted and watched here, but no type ever gets a collide attack
                // against them.
                this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableRandomTarget(this, EntityCreeper.class, 0, true));
                this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableRandomTarget(this, EntitySpider.class, 0, true));
                this.field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityCreeper.class, 8.0f));
                this.field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntitySpider.class, 8.0f));
            }
        }
        if (type == References.eSpecialType.isFirstZombie) {
            this.setBit(19, 1, false);
        } else {
            this.setBit(19, 1, true);
        }
    }

    public boolean isEntitySpecial() {
        return this.getBit(19, 1);
    }

    @Override
    protected boolean func_70650_aV() {
        return true;
    }

    protected Item func_146068_u() {
        return null;
    }

    @Override
    public boolean func_90999_ad() {
        return super.func_90999_ad();
    }

    @Override
    public boolean func_70097_a(DamageSource damageSource, float powerValue) {
        // Damage goes through only if one of four tests passes: func_94541_c holds, the source's
        // field_76373_n equals that of DamageSource.field_76368_d, the attacker is a player, or
        // the direct source is an EntityStoneArrow. Anything else is ignored and false is
        // returned.
        if (!damageSource.func_94541_c() && !damageSource.field_76373_n.equals(DamageSource.field_76368_d.field_76373_n) && !(damageSource.func_76346_g() instanceof EntityPlayer) && !(damageSource.func_76364_f() instanceof EntityStoneArrow)) {
            return false;
        }
        if (damageSource.func_76346_g() instanceof EntityPlayer) {
            try {
                // Player hits delivered by a stone arrow skip the held-item checks.
                if (!(damageSource instanceof EntityDamageSourceIndirect) || !(((EntityDamageSourceIndirect)damageSource).func_76364_f() instanceof EntityStoneArrow)) {
                    ItemStack equip = ((EntityLivingBase)damageSource.func_76346_g()).func_71124_b(0);
                    // The item in the attacker's slot 0 must be an ItemTool, or its func_77977_a
                    // string must contain "itemdiamond_put". An empty hand makes the item lookup
                    // throw, and the catch turns that into no damage.
                    if (!(equip.func_77973_b() instanceof ItemTool) && !equip.func_77977_a().contains("itemdiamond_put")) {
                        return false;
                    }
                    if (!(equip.func_77973_b() instanceof ItemPickaxe) && !equip.func_77977_a().contains("itemdiamond_put")) {
                        // Example: an axe hit of 6 becomes 3. A pickaxe, or an item whose string
                        // matches, keeps the full amount.
                        powerValue /= 2.0f;
                    }
                }
            }
            catch (Exception ex) {
                return false;
            }
        }
        boolean ret = super.func_70097_a(damageSource, powerValue);
        if (ret && damageSource.func_76346_g() instanceof EntityPlayer) {
            // Only damage that super accepted from a player triggers callForHelp. The call passes
            // the attacker and the base value of attribute field_111265_b.
            Methods.callForHelp(this, (EntityLivingBase)damageSource.func_76346_g(), (float)this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111125_b(), EntityStoneEntities.class, true);
        }
        return ret;
    }

    public EnumCreatureAttribute func_70668_bt() {
        return EnumCreatureAttribute.UNDEAD;
    }

    public void func_70014_b(NBTTagCompound tagCompound) {
        super.func_70014_b(tagCompound);
        // The type is stored as an int ordinal under "specialType".
        tagCompound.func_74768_a("specialType", this.specialType.ordinal());
    }

    public void func_70037_a(NBTTagCompound tagCompound) {
        super.func_70037_a(tagCompound);
        // A missing key reads as ordinal 0. isNotSpecial and isFirstZombie are not re-applied on
        // load.
        this.specialType = References.eSpecialType.values()[tagCompound.func_74762_e("specialType")];
        if (this.specialType != References.eSpecialType.isFirstZombie && this.specialType != References.eSpecialType.isNotSpecial) {
            this.setEntitySpecial(this.specialType);
        }
    }

    public void func_70645_a(DamageSource damageSource) {
        super.func_70645_a(damageSource);
        // Drops start out enabled. A player killer must hold a pickaxe or an item whose string
        // matches, and an empty hand fails through the catch. A non-player killer needs
        // func_94541_c to hold.
        boolean dropThings = true;
        if (damageSource.func_76346_g() instanceof EntityPlayer) {
            try {
                ItemStack equip = ((EntityLivingBase)damageSource.func_76346_g()).func_71124_b(0);
                if (!(equip.func_77973_b() instanceof ItemPickaxe) && !equip.func_77977_a().contains("itemdiamond_put")) {
                    dropThings = false;
                }
            }
            catch (Exception ex) {
                dropThings = false;
            }
        } else if (!damageSource.func_94541_c()) {
            dropThings = false;
        }
        // Only special entities drop, and only when the world's field_72995_K is false.
        if (dropThings && this.isEntitySpecial() && !this.field_70170_p.field_72995_K) {
            EntityItem entityitem;
            // There are four independent rolls, one for each metadata 0 to 3, and each succeeds 9
            // times in 10. A successful roll drops 1 + nextInt(16) items, so 1 to 16 (for example,
            // nextInt of 15 gives 16).
            if (this.func_70681_au().nextInt(10) != 0) {
                entityitem = new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, new ItemStack(Blocks.field_150417_aV, 1 + this.func_70681_au().nextInt(16), 0));
                // Every dropped item gets field_145804_b = 10.
                entityitem.field_145804_b = 10;
                this.field_70170_p.func_72838_d(entityitem);
            }
            if (this.func_70681_au().nextInt(10) != 0) {
                entityitem = new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, new ItemStack(Blocks.field_150417_aV, 1 + this.func_70681_au().nextInt(16), 1));
                entityitem.field_145804_b = 10;
                this.field_70170_p.func_72838_d(entityitem);
            }
            if (this.func_70681_au().nextInt(10) != 0) {
                entityitem = new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, new ItemStack(Blocks.field_150417_aV, 1 + this.func_70681_au().nextInt(16), 2));
                entityitem.field_145804_b = 10;
                this.field_70170_p.func_72838_d(entityitem);
            }
            if (this.func_70681_au().nextInt(10) != 0) {
                entityitem = new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, new ItemStack(Blocks.field_150417_aV, 1 + this.func_70681_au().nextInt(16), 3));
                entityitem.field_145804_b = 10;
                this.field_70170_p.func_72838_d(entityitem);
            }
        }
    }

    @Override
    public boolean func_70601_bi() {
        return super.func_70601_bi();
    }

    public void func_70074_a(EntityLivingBase entityKilled) {
        super.func_70074_a(entityKilled);
    }

    /**
     * The IEntitySwell methods return constants: state 0, flash intensity 0 and not powered.
     * setCreeperState ignores its argument.
     */
    public int getCreeperState() {
        return 0;
    }

    public void setCreeperState(int value) {
    }

    public float getCreeperFlashIntensity(float renderTick) {
        return 0.0f;
    }

    @Override
    public boolean getPowered() {
        return false;
    }
}
