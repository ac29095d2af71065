/*
 * Abstract base for giant ants that packs its synced state into two watcher bytes. Byte 18 holds
 * the climbing bit, and byte 19 holds four flag bits in its low nibble and a skin code in its high
 * nibble. On the server side of field_72995_K, func_70071_h_ rechecks the watchful, angry and
 * climbing bits; on the other side it steps animation counters toward those bits. The item in
 * equipment slot 1, when present, sets the armor value, takes damage and picks the tint colour.
 * Besides the superclass data, the ant saves its destructive flag and doNotDespawn to NBT.
 */
package alvaren.entities.baseEntities;

import lib.Methods;

import alvaren.items.itemLWGiantAntArmor;
import alvaren.lib.Resources;
import alvaren.alvarenBase;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public abstract class EntityAntBase extends EntityLWTammable{
    /**
     * Default 1.0; getSize is the only reader here.
     */
    protected float entitySize = 1.0F;

    /**
     * Server-only counter that is incremented each tick and reset to 0 after each watchful check.
     */
    private int ticksToWatchfulCheck;
    /**
     * setFreeze resets this to 200 whenever it is called.
     */
    protected int timeToCheckTorch = 200;

    /**
     * Client-side animation counters read by getWatchfulAngleCount and getAngryAngleCount.
     */
    private float watchfulAngleCount = 0.0F;
    private float angryAngleCount = 0.0F;
    private EntityPlayer playerWatchful = null;
    /**
     * hasJob treats a job position of all zeros as no job, so a job at 0,0,0 counts as none.
     */
    public int homePosX,homePosY,homePosZ,jobPosX,jobPosY,jobPosZ;
    /**
     * When set, func_70692_ba returns false; it is also saved and restored through NBT.
     */
    protected boolean doNotDespawn = false;

    //Watcher 18 bit indexes: 1 - climbing
    //Watcher 19 bit indexes: 1 - watchful, 2 - angry, 3 - destructive, 4 - frozen
    //                        upper four bits hold the skin code
    public EntityAntBase(World world){
        super(world);
        this.func_70661_as().func_75491_a(true);

        this.func_70661_as().func_75495_e(false);
        this.func_70661_as().func_75504_d(false);
        this.func_70661_as().func_75498_b(false);
        this.func_70661_as().func_75490_c(false);
    }

    protected void func_70088_a(){
        super.func_70088_a();

        /*  Byte index 18 holds the climbing flag
         *	Byte index 19 holds the state flags and the skin
         */

        field_70180_af.func_75682_a(18, new Byte((byte)0));
        // Both bytes start at 0, so all flags are clear and the skin code is 0, which
        // getCurrentSkin maps to the assassin model.
        field_70180_af.func_75682_a(19, new Byte((byte)0));
    }

    protected boolean getBit(int slot, int bit){
        // Bits are numbered from 1: bit 1 tests mask 1, and bit 4 tests mask 8.
        return (field_70180_af.func_75683_a(slot) & 1 << bit - 1) != 0;
    }

    protected void setBit(int slot, int bit, boolean value){
        // Writes happen only where field_72995_K is false; calls on the other side leave the byte
        // unchanged.
        if (field_70170_p.field_72995_K)return;
        byte b0 = field_70180_af.func_75683_a(slot);

        if (value){
            field_70180_af.func_75692_b(slot, (byte)(b0 | 1 << bit - 1));
        } else {
            field_70180_af.func_75692_b(slot, (byte)(b0 & ~(1 << bit - 1)));
        }
    }

    public boolean func_70601_bi(){
        return super.func_70601_bi();
    }

    protected void func_70069_a(float amount){}

    public EnumCreatureAttribute func_70668_bt(){
        return EnumCreatureAttribute.ARTHROPOD;
    }

    public float getSize(){
        return this.entitySize;
    }

    public boolean isTargeting(){
        // With neither target set this returns false. Otherwise it returns true only while
        // field_70701_bs is below 0.2.
        if (this.func_70638_az() == null && this.field_70717_bb == null){
            return false;
        } else {
            return this.field_70701_bs < 0.2F;
        }
    }

    protected void setFreeze(boolean value){
        this.timeToCheckTorch = 200;

        setBit(19, 4, value);
    }

    public boolean isFrozen(){
        return getBit(19, 4);
    }

    public void setSkin(antSkins value){
        // Writes the code into the upper nibble and keeps the flag nibble. For example, TAMED (3)
        // with only watchful set gives 0x31. Unlike setBit, this has no field_72995_K guard.
        byte w = field_70180_af.func_75683_a(19);
        // Only the low four bits of the code are kept, so codes from 0 to 15 fit in the high
        // nibble.
        int shiftedValue = (value.code & 0xF);
        shiftedValue <<= 4;
        w &= 0x0F;
        w |= shiftedValue;
        field_70180_af.func_75692_b(19, w);
    }

    public ResourceLocation getCurrentSkin(){
        byte w = field_70180_af.func_75683_a(19);
        w &= 0xF0;
        w >>= 4;

        // Codes 0 to 4 match the enum; any other code falls through to the mini model.
        if (w == antSkins.QUEEN.code)return Resources.MODEL_GIANT_ANT_QUEEN;
        if (w == antSkins.DESTRUCTIVE.code)return Resources.MODEL_GIANT_ANT_DESTRUCTIVE;
        if (w == antSkins.TAMED.code)return Resources.MODEL_GIANTANT_TAMED;
        if (w == antSkins.ASSASSIN.code)return Resources.MODEL_GIANT_ANT_ASSASSIN;
        return Resources.MODEL_GIANT_ANT_MINI;
    }

    protected boolean hasJob(){
        // Uses non-short-circuit ORs, so any non-zero coordinate means a job exists.
        boolean has = jobPosX != 0 | jobPosY != 0 | jobPosZ != 0;

        // In debug mode, an ant without a job has an empty string passed to func_94058_c.
        if (alvarenBase.Debug & !has){
            func_94058_c("");
        }

        return has;
    }

    /**
     * Taming forces the TAMED skin and clears watchful and angry. field_70728_aV is capped at 3
     * in both branches.
     */
    public void setTamed(boolean value){
        super.setTamed(value);

        if (value){
            this.func_94061_f(true);
            this.setSkin(antSkins.TAMED);
            this.setWatchful(false);
            this.setAngry(false);
        } else {
            func_94058_c("");
            this.func_94061_f(false);
        }

        if (field_70728_aV > 3)field_70728_aV = 3;
    }

    protected boolean moveToRandomPosition(float moveSpeed, int minXZ, int minY){
        // Passes 0 and two random signs as the direction arguments, so each call leans a different
        // way. It returns true only when a position was found and the move was issued.
        Vec3 vec3 = Methods.findDistantRandomPosition(this, minXZ, minY, 0, this.field_70146_Z.nextBoolean()?1:-1, this.field_70146_Z.nextBoolean()?1:-1, true);

        if (vec3 != null){
            this.func_70661_as().func_75499_g();
            this.func_70661_as().func_75492_a(vec3.field_72450_a, vec3.field_72448_b, vec3.field_72449_c, moveSpeed);
            return true;
        }

        return false;
    }

    public void func_70014_b(NBTTagCompound nbt) {
        super.func_70014_b(nbt);

        nbt.func_74757_a("isDestructive", isDestructive());
        nbt.func_74757_a("doNotDespawn", doNotDespawn);
    }

    public void func_70037_a(NBTTagCompound nbt) {
        super.func_70037_a(nbt);

        // Loading true also sets the destructive skin through setDestructive; loading false leaves
        // the skin unchanged.
        setDestructive(nbt.func_74767_n("isDestructive"));
        doNotDespawn = nbt.func_74767_n("doNotDespawn");
    }

    public float getWatchfulAngleCount(){
        return watchfulAngleCount;
    }

    public float getAngryAngleCount(){
        return this.angryAngleCount;
    }

    public boolean isWatchful(){
        return getBit(19, 1);
    }

    protected void setWatchful(boolean value){
        setBit(19, 1, value);
    }

    protected boolean isDestructive(){
        return getBit(19, 3);
    }

    protected void setDestructive(boolean value){
        setBit(19, 3, value);
        // Clearing the flag does not restore the previous skin.
        if (value)setSkin(antSkins.DESTRUCTIVE);
    }

    protected void setAngry(boolean value){
        setBit(19, 2, value);
    }

    public boolean isAngry(){
        return getBit(19, 2);
    }

    /**
     * Called when the mob is attacked.
     */
    public boolean func_70097_a(DamageSource source, float amount){
        return super.func_70097_a(source, amount);
    }

    /**
     * Called frequently so the entity can update its state every tick as required. For example, zombies and skeletons
     * use this to react to sunlight and start to burn.
     */
    public void func_70071_h_(){
        field_70133_I = false;

        if (this.isTamed()){
            // Tamed ants have field_70789_a cleared every tick, on both sides.
            this.field_70789_a = null;
        }

        // Animation counters change by fixed steps each tick. Watchful runs 0 to 40 in steps of
        // 0.5, which takes 80 ticks. Angry runs -0.4 to 0.4 in steps of 0.05, which takes 16
        // ticks.
        if (field_70170_p.field_72995_K){
            if(isWatchful()){
                if (watchfulAngleCount < 40.0F)
                    watchfulAngleCount += 0.5F;
            }else{
                if (watchfulAngleCount > 0.0F)
                    watchfulAngleCount -= 0.5F;
            }

            if(isAngry()){
                if (angryAngleCount < 0.4)
                    angryAngleCount += 0.05F;
            }else{
                if (angryAngleCount > -0.4)
                    angryAngleCount -= 0.05F;
            }
        }

        if (!field_70170_p.field_72995_K){
            ticksToWatchfulCheck++;

            // The counter must exceed 40, so an untamed ant checks every 41 ticks for the nearest
            // player within 50. It becomes watchful only when that player is between 20 and 30
            // away.
            if (!isTamed() && ticksToWatchfulCheck > 40){
                ticksToWatchfulCheck = 0;
                playerWatchful = field_70170_p.func_72856_b(this, 50.0D);

                if (playerWatchful != null){
                    float dist = func_70032_d(playerWatchful);

                    if (dist > 20.0F && dist < 30.0F){
                        setWatchful(true);

                        this.func_70625_a(playerWatchful, 30.0F, 30.0F);
                    }else{
                        setWatchful(false);
                    }
                }else{
                    setWatchful(false);
                }
            }

            // Recomputed every server tick: an ant is angry only if it is untamed and at least one
            // of the three target references is non-null.
            this.setAngry(!isTamed() & (this.func_70638_az() != null | this.func_70643_av() != null | field_70789_a != null));
            // The climbing bit mirrors field_70123_F, so func_70617_f_ reads the same value on
            // both sides.
            this.setBesideClimbableBlock(this.field_70123_F);
        }

        field_70138_W = 4.0F;
        super.func_70071_h_(); //Run only after custom code
    }

    /**
     * Ants flagged doNotDespawn, tamed ants and watchful ants are all kept. Otherwise the
     * superclass decides.
     */
    protected boolean func_70692_ba(){
        if (doNotDespawn)return false;
        if (this.isTamed())return false;
        if (this.isWatchful())return false;

        return super.func_70692_ba();
    }

    public boolean shouldDismountInWater(Entity rider){
        return false;
    }

    public boolean func_70617_f_(){
        return isBesideClimbableBlock();
    }

    public boolean isBesideClimbableBlock(){
        return getBit(18, 1);
    }

    public void setBesideClimbableBlock(boolean value){
        setBit(18, 1, value);
    }

    /**
     * Called to update the entity's position/logic.
     */
    public void func_70636_d(){
        super.func_70636_d();
    }

    /**
     * Called when the mob dies.
     */
    public void func_70645_a(DamageSource damagesource){
        super.func_70645_a(damagesource);
    }

    public int func_70658_aO(){
        // getArmorType returns 0 when there is no armor, so an unarmored ant uses entry 0. An
        // index outside the array, or any other exception, gives 0.
        int[] armor = itemLWGiantAntArmor.getMaxDamageArray();

        try{
            return armor[this.getArmorType()];
        } catch (Exception ex){
            return 0;
        }
    }

    protected void func_70675_k(float amount){
        // Without armor in slot 1, no damage is recorded.
        if (this.func_71124_b(1) == null)return;

        // Incoming damage is quartered with a minimum of 1. For example, 10 becomes 2.5, and 2
        // becomes 0.5, which is raised to 1.
        amount /= 4.0F;

        if (amount < 1.0F){
            amount = 1.0F;
        }

        // The limit is the armor's table entry times maxDamageMultiplier.
        int maxDamage = itemLWGiantAntArmor.getMaxDamageArray()[getArmorType()]*itemLWGiantAntArmor.maxDamageMultiplier;
        int damage = this.getArmorDamage();

        // The sum is truncated: 3 + 2.5 gives 5. Once it reaches the limit, slot 1 is emptied.
        damage = (int) (damage + amount);

        this.func_71124_b(1).func_77964_b(damage);

        if(damage >= maxDamage){
            this.func_70062_b(1, null);
        }
    }

    public int getArmorType(){
        if (this.func_71124_b(1) == null)return 0;
        // Assumes slot 1 holds an itemLWGiantAntArmor, because the item is cast to that class to
        // read renderIndex.
        return (((itemLWGiantAntArmor)this.func_71124_b(1).func_77973_b()).renderIndex);
    }

    public boolean hasArmor(){
        return (this.func_71124_b(1) != null);
    }

    private int getArmorDamage(){
        if (this.func_71124_b(1) == null)return 0;
        return this.func_71124_b(1).func_77960_j();
    }

    public int getColor(){
        // Armor types 2, 3 and 4 give fixed colours; any other type gives -1.
        switch(getArmorType()){
        case 2:
            return 9474192;
        case 3:
            return 46260;
        case 4:
            return 11842560;
        }

        return -1;
    }


    protected String func_70639_aQ(){
        return null;
    }

    protected String func_70621_aR(){
        return null;
    }

    protected String func_70673_aS(){
        return null;
    }

    protected void func_145780_a(int x, int y, int z, Block block){
        // No step sound is played while the ant is frozen.
        if (!isFrozen()){
            this.func_85030_a("mob.spider.step", 0.15F, 0.3F);
        }
    }

    protected float func_70647_i(){
        return 0.3F;
    }

    /**
     * setSkin stores each code in four bits, so codes must stay between 0 and 15.
     */
    public enum antSkins{
        ASSASSIN(0, "Assassin"),
        QUEEN(1, "Queen"),
        DESTRUCTIVE(2, "Destructive"),
        TAMED(3, "Tamed"),
        MINI(4, "Mini");

        public int code;
        public String name;

        private antSkins(int code, String name){
            this.code = code;
            this.name = name;
        }
    }
}
