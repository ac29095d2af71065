/*
 * Supplies the shared behaviour of tameable spider-like mobs: sounds, armor wear, skin choice,
 * hunter and special flags, climbing and despawn rules. The state lives in two watched byte slots
 * registered in func_70088_a. Slot 18 holds the climbing flag. Slot 19 holds the hunter, special
 * and frozen flags through setBit and getBit, plus the skin group, which setSkinGroupIndex writes
 * only into the upper four bits. Each tick func_70071_h_ refreshes the climbing flag on one side
 * and runs the hunter countdown that returns the skin to the local biome group. Armor is whatever
 * sits in equipment slot 1, and its type indexes itemLWSpiderMotherArmor's damage array for both
 * the armor value and the wear limit.
 */
package alvaren.entities.baseEntities;

import alvaren.items.itemLWSpiderMotherArmor;
import alvaren.lib.alvarenMethods;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.ai.RandomPositionGenerator;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public abstract class EntitySpiderBase
extends EntityLWTammable {
    protected float entitySize = 1.0f;
    protected EntityPlayer alwaysAttack = null;
    protected int cagedCountInterval;
    protected int cagedCountOccurrences;
    /**
     * setFreeze resets this to 200 both when freezing and when unfreezing.
     */
    protected int timeToCheckTorch = 200;
    /**
     * A value of -1 means no countdown. setIsHunter(true) sets it to 600, each tick lowers it
     * while positive, and reaching 0 ends hunter mode.
     */
    protected int timeToChangeHunterSkin = -1;
    /**
     * Saved in NBT. When true, it overrides taming in func_70692_ba.
     */
    protected boolean doNotDespawn = false;

    public EntitySpiderBase(World par1World) {
        super(par1World);
        this.func_70661_as().func_75491_a(true);
        this.func_70661_as().func_75495_e(false);
        this.func_70661_as().func_75504_d(false);
        this.func_70661_as().func_75498_b(false);
        this.func_70661_as().func_75490_c(false);
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // Both slots start at 0, so until something writes them the skin group reads as ordinal 0
        // and every flag reads as false.
        this.field_70180_af.func_75682_a(18, new Byte((byte)0));
        this.field_70180_af.func_75682_a(19, new Byte((byte)0));
    }

    @Override
    public boolean func_70601_bi() {
        return super.func_70601_bi();
    }

    public EnumCreatureAttribute func_70668_bt() {
        return EnumCreatureAttribute.ARTHROPOD;
    }

    public float getSize() {
        return this.entitySize;
    }

    public float func_70603_bj() {
        return super.func_70603_bj();
    }

    public boolean isTargeting() {
        // Returns true if either of the two reference fields is set.
        if (this.func_70638_az() == null && this.field_70717_bb == null) {
            return false;
        }
        return true;
    }

    protected void setFreeze(boolean value) {
        this.setBit(19, 4, value);
        this.timeToCheckTorch = 200;
    }

    public boolean isFrozen() {
        return this.getBit(19, 4);
    }

    public boolean isCaged() {
        if (this.field_70154_o != null) {
            return false;
        }
        // Riding an entity always rules out caged. Otherwise three or more cage occurrences cage only
        // an untamed spider.
        return this.cagedCountOccurrences >= 3 & !this.isTamed();
    }

    public boolean shouldDismountInWater(Entity rider) {
        return false;
    }

    @Override
    public void setTamed(boolean value) {
        super.setTamed(value);
        if (value) {
            this.func_94061_f(true);
        } else {
            this.func_94058_c("");
            this.func_94061_f(false);
        }
        // The cap at 3 is applied on every call, whether taming or untaming.
        if (this.field_70728_aV > 3) {
            this.field_70728_aV = 3;
        }
    }

    protected boolean moveToRandomPosition(float moveSpeed) {
        Vec3 vec3 = RandomPositionGenerator.func_75463_a(this, 20, 7);
        // A null means no position was found, so no move is issued and the caller gets false.
        if (vec3 != null) {
            this.func_70661_as().func_75492_a(vec3.field_72450_a, vec3.field_72448_b, vec3.field_72449_c, moveSpeed);
            return true;
        }
        return false;
    }

    public ResourceLocation getCurrentSkin() {
        return alvarenMethods.getSpiderMotherSkin(this.getSkinGroupIndex());
    }

    // The skin group is kept in the upper four bits of watcher slot 19
    public alvarenMethods.biomeGroupType getSkinGroupIndex() {
        byte skinBits;
        try {
            skinBits = this.field_70180_af.func_75683_a(19);
        }
        catch (Exception ex) {
            // If reading slot 19 fails, the value is treated as 0, which gives the enum's ordinal
            // 0.
            skinBits = 0;
        }
        // Example: a stored byte of 53 gives 53 & 240 = 48, then 48 >> 4 = 3, so values()[3] is
        // returned.
        skinBits = (byte)(skinBits & 240);
        skinBits = (byte)(skinBits >> 4);
        return alvarenMethods.biomeGroupType.values()[skinBits];
    }

    public void setSkinGroupIndex(alvarenMethods.biomeGroupType value) {
        byte skinBits;
        try {
            skinBits = this.field_70180_af.func_75683_a(19);
        }
        catch (Exception ex) {
            skinBits = 0;
        }
        int shiftedValue = value.ordinal();
        // Example: stored byte 11 and ordinal 2 give 11 & 15 = 11 and 2 << 4 = 32, so 11 | 32 = 43
        // is written and the low four bits survive.
        shiftedValue &= 15;
        skinBits = (byte)(skinBits & 15);
        skinBits = (byte)(skinBits | (shiftedValue = shiftedValue << 4));
        this.field_70180_af.func_75692_b(19, skinBits);
    }

    public void setIsHunter(boolean value) {
        this.setBit(19, 1, value);
        if (value) {
            // Turning hunter on starts a 600-tick countdown and forces the Hunter skin. Turning it
            // off cancels the countdown and picks the skin group for the biome at the current x
            // and z.
            this.timeToChangeHunterSkin = 600;
            this.setSkinGroupIndex(alvarenMethods.biomeGroupType.Hunter);
        } else {
            this.timeToChangeHunterSkin = -1;
            this.setSkinGroupIndex(alvarenMethods.getBiomeGroupType(this.field_70170_p, this.field_70165_t, this.field_70161_v));
        }
    }

    public boolean getIsHunter() {
        return this.getBit(19, 1);
    }

    public void makeSpecial() {
        this.setBit(19, 3, true);
    }

    public boolean getIsSpecial() {
        return this.getBit(19, 3);
    }

    @Override
    public void func_70014_b(NBTTagCompound par1NBTTagCompound) {
        super.func_70014_b(par1NBTTagCompound);
        par1NBTTagCompound.func_74774_a("Skin", (byte)this.getSkinGroupIndex().ordinal());
        par1NBTTagCompound.func_74757_a("isSpecial", this.getIsSpecial());
        par1NBTTagCompound.func_74757_a("doNotDespawn", this.doNotDespawn);
    }

    @Override
    public void func_70037_a(NBTTagCompound par1NBTTagCompound) {
        super.func_70037_a(par1NBTTagCompound);
        int skin = par1NBTTagCompound.func_74771_c("Skin");
        // A stored 0 counts as unset and is recomputed from the biome at the current position. Any
        // other value indexes the enum directly.
        if (skin == 0) {
            this.setSkinGroupIndex(alvarenMethods.getBiomeGroupType(this.field_70170_p, this.field_70165_t, this.field_70161_v));
        } else {
            this.setSkinGroupIndex(alvarenMethods.biomeGroupType.values()[skin]);
        }
        // Loading can only set the special flag. A false stored value leaves it as it is.
        if (par1NBTTagCompound.func_74767_n("isSpecial")) {
            this.makeSpecial();
        }
        this.doNotDespawn = par1NBTTagCompound.func_74767_n("doNotDespawn");
    }

    @Override
    public void func_70071_h_() {
        if (this.field_70133_I) {
            this.field_70133_I = false;
        }
        if (this.isTamed()) {
            this.field_70789_a = null;
        }
        // The countdown drops before the checks below run. A countdown started at 600 therefore
        // reaches 0 after 600 ticks, and the second check then clears hunter mode.
        if (this.timeToChangeHunterSkin > 0) {
            --this.timeToChangeHunterSkin;
        }
        if (!this.field_70170_p.field_72995_K) {
            // The climbing flag is copied from field_70123_F only when the world's field_72995_K
            // is false. The other side reads it back from slot 18.
            this.setBesideClimbableBlock(this.field_70123_F);
        }
        // If the hunter flag is set but the skin is no longer Hunter, hunter mode is re-applied.
        // This also restarts the countdown at 600.
        if (this.getIsHunter() && this.getSkinGroupIndex() != alvarenMethods.biomeGroupType.Hunter) {
            this.setIsHunter(true);
        }
        // An Undefined skin group also triggers setIsHunter(false), which recomputes the skin from
        // the biome.
        if (this.getSkinGroupIndex() == alvarenMethods.biomeGroupType.Undefined || this.timeToChangeHunterSkin == 0) {
            this.setIsHunter(false);
        }
        super.func_70071_h_();
    }

    @Override
    protected void func_70069_a(float amount) {
    }

    @Override
    protected boolean func_70692_ba() {
        if (this.doNotDespawn) {
            return false;
        }
        return !this.isTamed();
    }

    @Override
    public boolean func_70617_f_() {
        return this.isBesideClimbableBlock();
    }

    public boolean isBesideClimbableBlock() {
        return this.getBit(18, 1);
    }

    public void setBesideClimbableBlock(boolean value) {
        this.setBit(18, 1, value);
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        // This runs after super. While field_70789_a is set, each call turns the entity toward it
        // with limits of 10 and 10.
        if (this.field_70789_a != null) {
            this.func_70625_a(this.field_70789_a, 10.0f, 10.0f);
        }
    }

    @Override
    public void func_70645_a(DamageSource damagesource) {
        super.func_70645_a(damagesource);
    }

    public Entity func_70777_m() {
        // A tamed spider clears field_70789_a and returns null without asking super.
        if (this.isTamed()) {
            this.field_70789_a = null;
            return null;
        }
        return super.func_70777_m();
    }

    protected String func_70639_aQ() {
        if (this.isTamed()) {
            return "";
        }
        return "mob.spider.say";
    }

    protected float func_70647_i() {
        return 0.3f;
    }

    protected String func_70621_aR() {
        return "mob.spider.say";
    }

    protected String func_70673_aS() {
        return "mob.spider.death";
    }

    public void func_70110_aj() {
    }

    public int func_70658_aO() {
        // With no armor, getArmorType gives 0, so armor[0] is used. An index outside the array is
        // caught and gives 0.
        int[] armor = itemLWSpiderMotherArmor.getMaxDamageArray();
        try {
            return armor[this.getArmorType()];
        }
        catch (Exception ex) {
            return 0;
        }
    }

    protected void func_145780_a(int x, int y, int z, Block block) {
        // No step sound plays while frozen.
        if (!this.isFrozen()) {
            this.func_85030_a("mob.spider.step", 0.15f, 0.3f);
        }
    }

    protected void func_70675_k(float amount) {
        if (this.func_71124_b(1) == null) {
            return;
        }
        // Incoming wear is a quarter of the amount, at least 1, and truncated when added. Example:
        // 10 becomes 2.5 and adds 2, while 2 becomes 0.5, is raised to 1 and adds 1.
        if ((amount /= 4.0f) < 1.0f) {
            amount = 1.0f;
        }
        // The limit is the array entry for the armor type times maxDamageMultiplier. Once the
        // accumulated damage reaches it, slot 1 is emptied.
        int maxDamage = itemLWSpiderMotherArmor.getMaxDamageArray()[this.getArmorType()] * itemLWSpiderMotherArmor.maxDamageMultiplier;
        int damage = this.getArmorDamage();
        this.func_71124_b(1).func_77964_b(damage += (int)amount);
        if (damage >= maxDamage) {
            this.func_70062_b(1, null);
        }
    }

    public int getArmorType() {
        if (this.func_71124_b(1) == null) {
            return 0;
        }
        // The type is the renderIndex of the itemLWSpiderMotherArmor held in slot 1.
        return ((itemLWSpiderMotherArmor)this.func_71124_b(1).func_77973_b()).renderIndex;
    }

    public boolean hasArmor() {
        return this.func_71124_b(1) != null;
    }

    private int getArmorDamage() {
        if (this.func_71124_b(1) == null) {
            return 0;
        }
        return this.func_71124_b(1).func_77960_j();
    }

    public int getColor() {
        // Armor types 2, 3 and 4 map to fixed packed integers. Every other type, including no
        // armor (0), returns -1.
        switch (this.getArmorType()) {
            case 2: {
                return 9474192;
            }
            case 3: {
                return 46260;
            }
            case 4: {
                return 11842560;
            }
        }
        return -1;
    }
}
