/*
 * Client particle that starts one block below the given point, lifts off along its initial motion
 * and then falls back. Its offset follows a curve over its age, plus a rise that shrinks linearly.
 * Its rendered size shrinks with age, and its brightness blends from full toward the world's
 * value. It is removed once its 40–49 tick lifetime ends or when it drops to within half a block
 * of its origin.
 */
package alvaren.entities.particles;

import net.minecraft.client.particle.EntityFX;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.world.World;

public class EntityLWPortalFX extends EntityFX
{
    /**
     * Size taken at construction; rendering scales down from this value rather than from the
     * current one.
     */
    private float portalParticleScale;
    private double portalPosX;
    private double portalPosY;
    private double portalPosZ;

    public EntityLWPortalFX(World par1World, double posX, double posY, double posZ, double motionX, double motionY, double motionZ)
    {
        super(par1World, posX, posY, posZ, motionX, motionY, motionZ);

        this.portalPosX = this.field_70165_t = posX;
        // The origin is stored one block below the spawn point, and the update path measures every
        // position and the removal height from it.
        this.portalPosY = this.field_70163_u = posY - 1D;
        this.portalPosZ = this.field_70161_v = posZ;
        this.field_70159_w = motionX;
        this.field_70181_x = motionY;
        this.field_70179_y = motionZ;
        
        double jitter = posX + (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.05F;
        jitter = posY + (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.05F;
        jitter = posZ + (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.05F;
        
        this.portalParticleScale = this.field_70544_f;
        float colorScale = this.field_70146_Z.nextFloat() * 0.6F + 0.6F;
        // Tints the particle with a fixed colour of red 0.3, green 1.0 and blue 0.0.
        this.func_70538_b(0.3F, 1.0F, 0.0F);
        // Lifetime is 40 plus a random whole number from 0 to 9 ticks.
        this.field_70547_e = (int)(Math.random() * 10D) + 40;
        this.field_70145_X = true;
        this.func_70536_a(97);                       
    }

    @Override
    public int func_70537_b()
    {
        return 0;
    }

    @Override
    public void func_70539_a(Tessellator par1Tessellator, float par2, float par3, float par4, float par5, float par6, float par7)
    {
        float ageRatio = ((float)this.field_70546_d + par2) / (float)this.field_70547_e;
        // Size shrinks from half the base at age 0 to a quarter of it at the end: at ageRatio 1, 1
        // − 1·0.5 = 0.5, then times 0.5 gives 0.25.
        this.field_70544_f = this.portalParticleScale * (1.0F - ageRatio * ageRatio * 0.5F) * 0.5F;
        super.func_70539_a(par1Tessellator, par2, par3, par4, par5, par6, par7);
    }

    @Override
    public int func_70070_b(float par1)
    {
        float ageRatio = ((float)this.field_70546_d + par1) / (float)this.field_70547_e;

        if (ageRatio < 0.0F)
        {
            ageRatio = 0.0F;
        }

        if (ageRatio > 1.0F)
        {
            ageRatio = 1.0F;
        }

        int brightness = super.func_70070_b(par1);
        int blockLight = brightness & 255;
        int skyLight = brightness >> 16 & 255;
        blockLight += (int)(ageRatio * 15F * 16F);

        if (blockLight > 240)
        {
            blockLight = 240;
        }

        // The result ignores the computed light values and is a random number from 200 to 249 on
        // each call.
        return 200 + this.field_70146_Z.nextInt(50);
    }

    @Override
    public float func_70013_c(float par1)
    {
        float ageRatio = ((float)this.field_70546_d + par1) / (float)this.field_70547_e;

        if (ageRatio < 0.0F)
        {
            ageRatio = 0.0F;
        }

        if (ageRatio > 1.0F)
        {
            ageRatio = 1.0F;
        }

        float brightness = super.func_70013_c(par1);
        // Blends from 1.0 at birth to the world brightness at end of life; at ageRatio 0.5 with
        // world brightness 0.2, the result is 0.1 + 0.5 = 0.6.
        return brightness * ageRatio + (1.0F - ageRatio);
    }

    /**
     * Called to update the entity's position/logic.
     */
    public void func_70071_h_()
    {
        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;
        
        float progress = (float)this.field_70546_d / (float)this.field_70547_e;
        float ageRatio = progress;
        // The curve is 1 + p − 2p²; p = 0 gives 1, p = 0.25 gives 1.125, p = 0.5 gives 1 and p = 1
        // gives 0, so the particle overshoots and then returns to its origin.
        progress = -progress + progress * progress * 2.0F;
        progress = 1.0F - progress;
        this.field_70165_t = this.portalPosX + this.field_70159_w * progress;
        // The extra (1 − ageRatio) term lifts the particle one block at birth and shrinks to
        // nothing by the end of its life.
        this.field_70163_u = this.portalPosY + this.field_70181_x * progress + (1.0F - ageRatio);
        this.field_70161_v = this.portalPosZ + this.field_70179_y * progress;
    
        // The post-increment compares the age from before this tick, and the age advances every
        // update.
        if (this.field_70546_d++ >= this.field_70547_e | this.field_70163_u <= portalPosY + 0.5D)
        {
            this.func_70106_y();
        }
    }
}
