/*
 * Base for tameable mobs that keeps sitting, protecting, tamed and flying as bits 1 to 4 of
 * watcher byte 16 and the owner's name in watcher string slot 17. The accessors read and write
 * those slots through getBit, setBit and the watcher. func_70014_b and func_70037_a save and
 * restore them to NBT, and getOwner resolves the owner by looking the stored name up in the world.
 * Each tick, untamed monsters are removed when the world's difficulty is peaceful, and
 * func_70601_bi combines the difficulty and light rules with collision checks to decide spawning.
 */
package alvaren.entities.baseEntities;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MathHelper;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

public class EntityLWTammable extends EntityLWMob{
    /**
     * isProtecting and setProtecting use watcher bit 2 rather than this field.
     */
    private boolean Protecting = false;

    public EntityLWTammable(World world){
        super(world);
    }

    protected Entity func_70782_k(){
        return super.func_70782_k();
    }

    protected void func_70088_a(){
        super.func_70088_a();

        /*  Byte Type Int 16 is behavioral state
         *  String Type index 17 is Owner Name
         *
         *  Bit indexes: 1 - Sitting, 2 - Protecting, 3 - Tamed, 4 - Flying
         */
        field_70180_af.func_75682_a(16, new Byte((byte)0));
        // The owner name starts empty, so getOwner returns null until a name is set.
        field_70180_af.func_75682_a(17, "");
    }

    /**
     * Tamed entities never despawn
     */
    protected boolean func_70692_ba(){
        if (isTamed())return false;

        return super.func_70692_ba();
    }

    public void func_70071_h_(){
        if (this.field_70133_I){
            field_70133_I = false;
        }

        //untamed monsters are removed on peaceful difficulty
        if(!isTamed() && !field_70170_p.field_72995_K && field_70170_p.field_73013_u.equals(EnumDifficulty.PEACEFUL) && isMonster){
            // On the tick the mob is removed, super.func_70071_h_ is not run.
            func_70106_y();
        }else{
            super.func_70071_h_();
        }
    }

    public float func_70783_a(int x, int y, int z){
        // Returns 10 for every position, so the check against 0 in func_70601_bi always passes
        // unless a subclass overrides this.
        return 10.0F;
    }

    public boolean func_70601_bi(){
        boolean ret = true;

        if(isMonster){
            // Monsters also need a difficulty other than peaceful and isValidLightLevel, which
            // returns true here.
            ret = this.field_70170_p.field_73013_u != EnumDifficulty.PEACEFUL && this.isValidLightLevel();
        }

        int i = MathHelper.func_76128_c(this.field_70165_t);
        int j = MathHelper.func_76128_c(this.field_70121_D.field_72338_b);
        int k = MathHelper.func_76128_c(this.field_70161_v);
        // All of these tests must pass: the bounding-box check, no colliding boxes, no liquid, and
        // a position weight of 0 or more.
        ret &= this.field_70170_p.func_72855_b(this.field_70121_D) && this.field_70170_p.func_72945_a(this, this.field_70121_D).isEmpty() && !this.field_70170_p.func_72953_d(this.field_70121_D) && this.func_70783_a(i, j, k) >= 0.0F;

        return ret;
    }

    /**
     * Checks to see if this monster has reached its spawn requirements (light level, light or dark block, etc)
     */
    protected boolean isValidLightLevel(){
        return true;
    }

    public void func_70014_b(NBTTagCompound nbt){
        super.func_70014_b(nbt);

        // A null owner name is saved as an empty string, so loading treats it the same as no
        // owner.
        if (this.getOwnerName() == null){
            nbt.func_74778_a("Owner", "");
        } else {
            nbt.func_74778_a("Owner", this.getOwnerName());
        }

        nbt.func_74757_a("Sitting", this.isSitting());
        nbt.func_74757_a("tamed", isTamed());
        nbt.func_74757_a("protecting", isProtecting());
    }

    public void func_70037_a(NBTTagCompound nbt){
        super.func_70037_a(nbt);

        String owner = nbt.func_74779_i("Owner");

        // A non-empty owner makes the mob tamed whatever the saved "tamed" flag says. Only
        // owner-less mobs take the flag from NBT.
        if (owner.length() > 0){
            this.setOwnerName(owner);
            this.setTamed(true);
        }else{
            // Untaming clears the custom name, so the one just loaded is put back.
            String name = this.func_94057_bL();
            this.setTamed(nbt.func_74767_n("tamed"));
            this.func_94058_c(name);
        }

        this.setSitting(nbt.func_74767_n("Sitting"));
        this.setProtecting(nbt.func_74767_n("protecting"));
    }

    public boolean isTamed(){
        return this.getBit(16, 3);
    }

    public void setTamed(boolean value){
        setBit(16, 3, value);
    }

    public void setFlying(boolean value){
        setBit(16, 4, value);
    }

    public boolean isFlying(){
        return getBit(16, 4);
    }

    public boolean isProtecting(){
        return this.getBit(16, 2);
    }

    public void setProtecting(boolean value){
        setBit(16, 2, value);
    }

    public boolean isSitting(){
        return this.getBit(16, 1);
    }

    public void setSitting(boolean value){
        setBit(16, 1, value);
    }

    public String getOwnerName(){
        return this.field_70180_af.func_75681_e(17);
    }

    public void setOwnerName(String name){
        this.field_70180_af.func_75692_b(17, name);
    }

    public EntityLivingBase getOwner(){
        // Returns null for a null or empty name. A name lookup can still find nobody, and the
        // protect AI's start check rejects a null owner.
        return getOwnerName() != null && !getOwnerName().equals("")?this.field_70170_p.func_72924_a(getOwnerName()):null;
    }
}
