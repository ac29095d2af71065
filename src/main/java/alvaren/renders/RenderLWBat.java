/*
 * Draws bats at 0.35 scale with a small vertical bob, and rebuilds the model when the model's bat
 * size drifts from the cached value. Every render overload, whatever entity type it declares,
 * casts to EntityLWBats and goes to doRender, which hands off to the base renderer. The base
 * renderer then calls the scale, position and rotation hooks here, which cast the same way, so any
 * other entity type fails with a ClassCastException.
 */
package alvaren.renders;

import alvaren.entities.EntityLWBats;
import alvaren.lib.Resources;
import alvaren.models.ModelLWBat;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderLWBat extends RenderLiving
{
    /**
     * Bat size of the model currently installed; doRender compares it with the model's own value
     * each frame.
     */
    private int renderedBatSize;

    public RenderLWBat()
    {
        super(new ModelLWBat(), 0.25F);
        // Reads the size from the model just passed to super, so the first frame sees no change.
        this.renderedBatSize = ((ModelLWBat)this.field_77045_g).getBatSize();
    }

    public void doRender(EntityLWBats entity, double x, double y, double z, float yaw, float partialTicks)
    {
        int modelBatSize = ((ModelLWBat)this.field_77045_g).getBatSize();

        // When the sizes differ, a fresh ModelLWBat replaces the model, and the cache keeps the
        // value read before the swap.
        if (modelBatSize != this.renderedBatSize)
        {
            this.renderedBatSize = modelBatSize;
            this.field_77045_g = new ModelLWBat();
        }
        // Calling through super goes straight to the base renderer rather than to the overloads
        // below, which would send control back into doRender.
        super.func_76986_a(entity, x, y, z, yaw, partialTicks);
    }

    protected ResourceLocation getEntityTexture(EntityLWBats bat)
    {
        return Resources.MODEL_LWBAT;
    }

    protected void preRenderCallback(EntityLWBats bat, float partialTicks)
    {
        GL11.glScalef(0.35F, 0.35F, 0.35F);
    }

    protected void renderLivingAt(EntityLWBats bat, double x, double y, double z)
    {
        super.func_77039_a(bat, x, y, z);
    }

    protected void rotateCorpse(EntityLWBats bat, float age, float bodyYaw, float partialTicks)
    {
        // Moves the body up or down by 0.1 times MathHelper.func_76134_b(age * 0.3) before the
        // base rotation, so the offset changes as age grows.
        GL11.glTranslatef(0.0F, MathHelper.func_76134_b(age * 0.3F) * 0.1F, 0.0F);
        super.func_77043_a(bat, age, bodyYaw, partialTicks);
    }

    /**
     * The render for EntityLiving. 
     */
    public void func_76986_a(EntityLiving p_76986_1_, double p_76986_2_, double p_76986_4_, double p_76986_6_, float p_76986_8_, float p_76986_9_)
    {
        this.doRender((EntityLWBats)p_76986_1_, p_76986_2_, p_76986_4_, p_76986_6_, p_76986_8_, p_76986_9_);
    }

    protected void func_77041_b(EntityLivingBase p_77041_1_, float p_77041_2_)
    {
        this.preRenderCallback((EntityLWBats)p_77041_1_, p_77041_2_);
    }

    protected void func_77043_a(EntityLivingBase p_77043_1_, float p_77043_2_, float p_77043_3_, float p_77043_4_)
    {
        this.rotateCorpse((EntityLWBats)p_77043_1_, p_77043_2_, p_77043_3_, p_77043_4_);
    }

    protected void func_77039_a(EntityLivingBase p_77039_1_, double p_77039_2_, double p_77039_4_, double p_77039_6_)
    {
        this.renderLivingAt((EntityLWBats)p_77039_1_, p_77039_2_, p_77039_4_, p_77039_6_);
    }

    /**
     * Renders the desired {@code T} type Entity.
     */
    public void func_76986_a(EntityLivingBase p_76986_1_, double p_76986_2_, double p_76986_4_, double p_76986_6_, float p_76986_8_, float p_76986_9_)
    {
        this.doRender((EntityLWBats)p_76986_1_, p_76986_2_, p_76986_4_, p_76986_6_, p_76986_8_, p_76986_9_);
    }

    /**
     * Returns the location of an entity's texture.
     */
    protected ResourceLocation func_110775_a(Entity p_110775_1_)
    {
        return this.getEntityTexture((EntityLWBats)p_110775_1_);
    }

    /**
     * The render for EntityLiving. 
     */
    public void func_76986_a(Entity p_76986_1_, double p_76986_2_, double p_76986_4_, double p_76986_6_, float p_76986_8_, float p_76986_9_)
    {
        this.doRender((EntityLWBats)p_76986_1_, p_76986_2_, p_76986_4_, p_76986_6_, p_76986_8_, p_76986_9_);
    }
}
