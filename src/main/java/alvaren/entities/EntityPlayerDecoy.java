/*
 * Runs a decoy creature whose behaviour depends on a skin type packed into the upper four bits of
 * the byte in slot 16 of field_70180_af. setSkin writes that value, getSkinType and getCurrentSkin
 * read it, and save/load round-trips its code under "decoyType". While alive, func_70071_h_ scans
 * for hostile mobs every 60 calls and turns those that already have a target and can see the decoy
 * onto it. func_70097_a can send a yaw message and fire a return arrow. func_70645_a collects
 * nearby creatures and may explode, then func_70609_aI fires fireworks or arrows on a repeating
 * counter, all skipped when ConfigurationSettings.canDecoyAttack is false.
 */
package alvaren.entities;

import cpw.mods.fml.common.network.NetworkRegistry;

import java.util.List;

import alvaren.entities.baseEntities.EntityLWMob;
import alvaren.lib.ConfigurationSettings;
import alvaren.lib.Resources;
import alvaren.alvarenBase;
import alvaren.netty_network.messages.yawMessage;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityFireworkRocket;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class EntityPlayerDecoy extends EntityCreature
{

    private EntityPlayer owner;

    /**
     * Counts down once per func_70071_h_ call while field_70128_L is false; starting at 0 makes
     * the first call scan at once, and after each scan it is reset to 60.
     */
    private int ticksToCallCreatures = 0;
    /**
     * Starts at 1 so the first func_70609_aI call that passes its gates acts immediately;
     * afterwards it is reloaded to 10 for zombie and player skins and to 3 for the others.
     */
    private int ticksToDoActionOnDeath = 1;
    /**
     * Base value for the attribute set in func_110147_ax; setSkin doubles it to 120 for the PLAYER
     * skin.
     */
    private static float maxHealth = 60f;
    private static float moveSpeed = 0.1f;
    private int explosionRadius = 6;
    /**
     * Filled by the 40/5/40 scan in func_70071_h_ and by the 10/3/10 scan in func_70645_a;
     * func_70609_aI cycles through whichever list was stored last.
     */
    private List nearbyEntities;

    /**
     * Static, so one cursor is shared by every decoy; func_70645_a resets it to -1 and
     * func_70609_aI pre-increments and wraps it.
     */
    private static int targetIndex = -1;


    public EntityPlayerDecoy(World world)
    {
        super(world);


        this.func_70105_a(0.8F, 1.8F);
    }


    @Override
    protected void func_70088_a() {

        super.func_70088_a();

        //skin type is kept in the upper four bits of this byte
        this.field_70180_af.func_75682_a(16, new Byte((byte) 0));

        this.field_70180_af.func_75682_a(17, new Integer(0));
    }

    @Override
    protected void func_110147_ax() {

        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a((double) moveSpeed);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a((double) maxHealth);
    }


    @Override
    public void func_70612_e(float strafe, float forward)
    {

        super.func_70612_e(strafe, forward);
    }

    @Override
    protected boolean func_70610_aX()
    {
        return true;
    }

    public boolean func_82171_bF()
    {

        return false;
    }

    public boolean func_70104_M()
    {
        return false;
    }

    @Override
    public boolean func_70097_a(DamageSource damageSource, float amount) {

        boolean ret = super.func_70097_a(damageSource, amount);
        // The three fields are zeroed after the parent call, so whatever values the parent gave
        // them for this hit are discarded.
        this.field_70159_w = 0;
        this.field_70179_y = 0;
        this.field_70181_x = 0;

        Entity entity = damageSource.func_76346_g();
        // Only a hit the parent accepted, from a source whose func_76346_g() is non-null, and only
        // while field_70739_aP is non-zero, goes further; in this class only setMovingXZ writes
        // field_70739_aP.
        if (entity != null && this.field_70739_aP != 0 && ret) {
            //send the yaw the decoy was hit from to nearby clients
            if (!this.field_70170_p.field_72995_K) {
                // Clients within 40 blocks of the decoy in dimension field_71093_bK receive the
                // message carrying field_70739_aP and the value from func_145782_y.
                NetworkRegistry.TargetPoint targetPoint = new NetworkRegistry.TargetPoint(this.field_71093_bK, this.field_70165_t, this.field_70163_u, this.field_70161_v, 40D);
                alvarenBase.network.sendToAllAround(new yawMessage(this.field_70739_aP, this.func_145782_y()), targetPoint);
            }


            // ret is already true inside this branch, so returning true here matches returning
            // ret; the config flag only stops the return arrow.
            if (!ConfigurationSettings.canDecoyAttack) return true;
            //skeleton and player decoys shoot back at whoever hit them with a projectile
            if (damageSource.func_76352_a() && (this.getSkinType() == decoySkins.SKELETON | this.getSkinType() == decoySkins.PLAYER) && entity instanceof EntityLivingBase) {
                if (!this.field_70170_p.field_72995_K) {
                    // The last argument is 14 minus four times func_151525_a(): a value of 3 gives
                    // 2, a value of 0 gives 14.
                    EntityArrow entityarrow = new EntityArrow(this.field_70170_p, this, (EntityLivingBase) entity, 1.6F, 14 - this.field_70170_p.field_73013_u.func_151525_a() * 4);
                    // The value is 2 plus Gaussian noise with spread 0.25 plus 0.11 per step of
                    // func_151525_a(); with 3 it averages about 2.33.
                    entityarrow.func_70239_b((double) 2f + this.field_70146_Z.nextGaussian() * 0.25D + (double) ((float) this.field_70170_p.field_73013_u.func_151525_a() * 0.11F));

                    this.field_70170_p.func_72838_d(entityarrow);
                }

                // Played outside the server check, so both sides run it whenever this branch is
                // taken.
                this.func_85030_a("random.bow", 1.0F, 1.0F / (this.func_70681_au().nextFloat() * 0.4F + 0.8F));
            }


        }


        return ret;
    }


    @Override
    protected boolean func_70085_c(EntityPlayer targetPlayer) {
        return super.func_70085_c(targetPlayer);
    }


    @Override
    protected void func_82167_n(Entity entity) {
        if (entity instanceof EntityLivingBase) {
            this.func_70624_b((EntityLivingBase) entity);
        }
        super.func_82167_n(entity);
    }

    //added velocity is ignored
    @Override
    public void func_70024_g(double x, double y, double z) {

    }


    /*
    * amount goes from -1 to 1
    * */
    public double movingX = 0,movingZ = 0;

    /**
     * Converts degrees to radians with 0.0174533: yaw 0 gives movingZ -1 and movingX about 0, yaw
     * 90 gives movingZ about 0 and movingX -1, and yaw 180 gives movingZ 1.
     */
    public void setMovingXZ(float yaw){
        this.field_70739_aP = yaw;
        this.movingZ = -Math.cos(this.field_70739_aP * 0.017453292519943295D);
        this.movingX = -Math.cos(Math.abs(this.field_70739_aP - 90) * 0.017453292519943295D);
    }

    protected String func_70621_aR() {
        return "alvaren:balloon";
    }

    protected String func_70673_aS() {
        return "alvaren:balloon_pop";
    }


    @Override
    public void func_70071_h_() {


        // Both components shrink to 70% per call, so -1 becomes -0.49 after two calls and under
        // 0.03 after ten.
        movingX *= 0.7D;
        movingZ *= 0.7D;

        super.func_70071_h_();

        //make sure client side and server side has the same rotation, so it doesn't jump in world.
        this.field_70177_z = 0;
        this.field_70125_A = 0;
        this.field_70759_as = 0;


        if (!field_70128_L) {
            --this.ticksToCallCreatures;
        }



        // Only the server scans, with the box grown by 40 horizontally and 5 vertically; the
        // client still decrements and resets the counter.
        if (!this.field_70170_p.field_72995_K && this.ticksToCallCreatures <= 0) {
            this.nearbyEntities = this.field_70170_p.func_72872_a(EntityCreature.class, this.field_70121_D.func_72314_b(40D, 5D, 40D));

            for (Object obj : this.nearbyEntities) {
                EntityCreature entity = (EntityCreature) obj;
                //draw hostile mobs that already have a target and are in sight towards the decoy
                if (entity instanceof EntityMob || entity instanceof EntityLWMob && ((EntityLWMob) entity).isMonster) {
                    // The instanceof tests skip mobs whose func_70638_az or func_70643_av is
                    // already a decoy, so a mob already drawn to one decoy is not redirected;
                    // func_70777_m only counts as one of the three non-null alternatives.
                    if ((entity.func_70643_av() != null || entity.func_70638_az() != null || entity.func_70777_m() != null) && !(entity.func_70638_az() instanceof EntityPlayerDecoy) && !(entity.func_70643_av() instanceof EntityPlayerDecoy) && this.func_70685_l(entity)) {
                        entity.func_70784_b(this);
                        entity.func_70624_b(this);
                        entity.func_70604_c(this);
                        // The path leads to the decoy's position at this moment, using the speed
                        // from func_70605_aq().func_75638_b().
                        entity.func_70661_as().func_75492_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, entity.func_70605_aq().func_75638_b());
                    }
                }

            }
        }

        // Reset after the scan, so the next scan happens 60 calls later.
        if (this.ticksToCallCreatures <= 0) {
            ticksToCallCreatures = 60;
        }


    }


    @Override
    protected void func_70626_be() {
        super.func_70626_be();
    }

    @Override
    public void func_70645_a(DamageSource damageSource) {

        super.func_70645_a(damageSource);
        if (!ConfigurationSettings.canDecoyAttack) return;

        // Resetting the shared cursor makes the first dying-phase shot go to index 0 of the fresh
        // list.
        targetIndex = -1;
        // This smaller 10/3/10 box is the list the dying-phase arrows cycle through.
        this.nearbyEntities = this.field_70170_p.func_72872_a(EntityCreature.class, this.field_70121_D.func_72314_b(10D, 3D, 10D));




        //if the skin is creeper or player, explode

        if (this.getSkinType() == decoySkins.CREEPER | this.getSkinType() == decoySkins.PLAYER) {
            // Radius comes from explosionRadius (6); a player skin both explodes here and gets the
            // -20 below.
            this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, explosionRadius, false);
        }

        if (this.getSkinType() == decoySkins.SKELETON | this.getSkinType() == decoySkins.PLAYER) {
            // Only the skins that shoot in func_70609_aI get field_70725_aQ set to -20.
            this.field_70725_aQ = -20;
        }


    }

    @Override
    protected void func_70609_aI() {

        super.func_70609_aI();

        // Nothing below runs once field_70128_L is set or while attacks are disabled.
        if (field_70128_L) return;
        if (!ConfigurationSettings.canDecoyAttack) return;
        --ticksToDoActionOnDeath;
        if (this.ticksToDoActionOnDeath > 0) return;


        //zombie and player skins keep launching fireworks while dying
        if (this.getSkinType() == decoySkins.ZOMBIE || this.getSkinType() == decoySkins.PLAYER) {

            if (ticksToDoActionOnDeath == 0) ticksToDoActionOnDeath = 10;

            if (!this.field_70170_p.field_72995_K) {

                EntityFireworkRocket entityfireworkrocket = new EntityFireworkRocket(this.field_70170_p, this.field_70165_t, this.field_70163_u + 1, this.field_70161_v, null);
                this.field_70170_p.func_72838_d(entityfireworkrocket);
            }


        }

        //skeleton and player skins shoot at nearby hostile mobs one at a time
        if ((this.getSkinType() == decoySkins.SKELETON || this.getSkinType() == decoySkins.PLAYER) && nearbyEntities != null & !this.field_70170_p.field_72995_K) {
            ++this.targetIndex;
            // Wraps past the end: with 3 entries the cursor runs 0, 1, 2, 0; with an empty list it
            // becomes 0 and the size check below skips the shot.
            if (targetIndex > nearbyEntities.size() - 1) targetIndex = 0;
            if (nearbyEntities.size() > 0) {

                EntityCreature target = (EntityCreature) nearbyEntities.get(targetIndex);
                // Only hostile mobs other than the decoy that have func_70643_av or func_70638_az
                // set are shot at; any other entry just uses up this turn.
                if ((target instanceof EntityMob || (target instanceof EntityLWMob && ((EntityLWMob) target).isMonster)) && target != this && (target.func_70643_av() != null | target.func_70638_az() != null)) {
                    if (!this.field_70170_p.field_72995_K) {
                        EntityArrow entityarrow = new EntityArrow(this.field_70170_p, this, target, 1.6F, 14 - this.field_70170_p.field_73013_u.func_151525_a() * 4);
                        entityarrow.func_70239_b((double) 2f + this.field_70146_Z.nextGaussian() * 0.25D + (double) ((float) this.field_70170_p.field_73013_u.func_151525_a() * 0.11F));

                        this.field_70170_p.func_72838_d(entityarrow);
                    }

                    this.func_85030_a("random.bow", 1.0F, 1.0F / (this.func_70681_au().nextFloat() * 0.4F + 0.8F));
                }

            }
        }


        // Skins not reloaded above arrive with 0 and get 3: a skeleton shoots on calls 1, 4 and 7,
        // while a player skin, reloaded to 10, acts on calls 1, 11 and 21.
        if (this.ticksToDoActionOnDeath <= 0) ticksToDoActionOnDeath = 3;


    }

    protected Item func_146068_u()
    {

        return null;
    }

    @Override
    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);

        // Saved as the enum code, e.g. 3 for PLAYER, which func_70037_a passes back through
        // setSkin.
        compound.func_74768_a("decoyType", this.getSkinType().code);

    }


    @Override
    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);

        int skinCode = compound.func_74762_e("decoyType");
        // setSkin also reapplies the doubled health attribute when the loaded code is PLAYER's 3.
        this.setSkin(skinCode);

    }

    @Override
    protected boolean func_70692_ba()
    {

        return false;
    }

    @Override
    protected boolean func_70650_aV()
    {

        return false;
    }

    public enum decoySkins{

        /**
         * Codes are the nibble values kept in slot 16; no skin has code 1, so a stored 1 or any
         * value above 4 reads back as ZOMBIE.
         */
        PLAYER(3,"player"),CREEPER(4,"creeper"),SKELETON(0,"skeleton"),ZOMBIE(2,"zombie");

        public int code;
        public String name;

        decoySkins(int code,String name){
            this.code = code;this.name = name;
        }

        /**
         * Linear search over values(); unmatched codes fall back to ZOMBIE, as in getSkinType.
         */
        public static decoySkins getSkinByCode(int code){

            for(int i = 0; i < values().length;i++){
                if(values()[i].code == code) return values()[i];
            }

            return ZOMBIE;
        }
    }
    /**
     * Decodes the same nibble as getSkinType: a byte 0x35 masks to 0x30 and shifts to 3, giving
     * the player model.
     */
    public ResourceLocation getCurrentSkin(){
        byte skinData = this.field_70180_af.func_75683_a(16);
        skinData &= 0xf0;
        skinData >>= 4;

        if(skinData == decoySkins.PLAYER.code) return Resources.MODEL_PLAYER_DECOY;
        if(skinData == decoySkins.CREEPER.code) return Resources.MODEL_CREEPER_DECOY;
        if(skinData == decoySkins.SKELETON.code) return Resources.MODEL_SKELETON_DECOY;
        if(skinData == decoySkins.ZOMBIE.code) return Resources.MODEL_ZOMBIE_DECOY;
        else return Resources.MODEL_ZOMBIE_DECOY;
    }
    public void setOwner(EntityPlayer player){
        this.owner = player;


    }
    /*
        The skin type is stored in the upper four bits of the byte; the lower four bits are kept as they are.
    *
    * */
    public void setSkin(int value){

        byte skinData;

        // If reading slot 16 throws, the merge starts from 0, so the lower nibble ends up 0.
        try{
            skinData = this.field_70180_af.func_75683_a(16);
        }catch (Exception ex){
            skinData = 0;
        }
        // Only the low four bits of value are kept, so 19 (0x13) is stored as 3.
        int shiftedValue = value & 0x0f;
        shiftedValue <<= 4;

        //clears the upper four bits



        skinData &= 0x0f;
        // Example: an existing byte 0x05 and value 3 give 0x05 | 0x30 = 0x35, with the lower
        // nibble untouched.
        skinData |= (byte)shiftedValue;

        this.field_70180_af.func_75692_b(16,skinData);
        // Only PLAYER changes an attribute, setting it to maxHealth * 2 = 120; the other skins
        // leave it as it is.
        switch (this.getSkinType()){

            case PLAYER:
                this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(maxHealth * 2);
                break;

            case CREEPER:
                break;

            case ZOMBIE:
                break;

            case SKELETON:
                break;
        }

    }
    /**
     * Reads the upper nibble of slot 16 and compares it against each enum code, falling back to
     * ZOMBIE.
     */
    public decoySkins getSkinType(){

        byte skinData = this.field_70180_af.func_75683_a(16);
        skinData &= 0xf0;
        skinData >>= 4;

        for(int i = 0; i < decoySkins.values().length;i++){
            if(decoySkins.values()[i].code == skinData)return  decoySkins.values()[i];
        }

        return decoySkins.ZOMBIE;
    }


    @Override
    public boolean func_70601_bi()
    {
        return super.func_70601_bi();
    }

    public int func_70641_bl()
    {
        return 0;
    }
}
