/*
 * Draws bison with one fixed texture. Before the base pre-render step it applies a uniform scale
 * of 1.0, which leaves the model at its own size.
 */
package alvaren.renders;

import alvaren.lib.Resources;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderLWBison extends RenderLiving
{

    public RenderLWBison(ModelBase model, float shadowSize)
    {
        super(model, shadowSize);
    }

    protected ResourceLocation func_110775_a(Entity p_110775_1_)
    {
        return Resources.MODEL_LWBISON;
    }

    protected void func_77041_b(EntityLivingBase p_77041_1_, float p_77041_2_)
    {
        // The scale is pushed first so that it is already in effect when the base class applies
        // its own pre-render transform.
        this.setSize(p_77041_1_, p_77041_2_);
        super.func_77041_b(p_77041_1_, p_77041_2_);
    }

    protected void setSize(EntityLivingBase entity, float partialTicks)
    {
        float scale = 1.0F;
        // A factor of 1.0 on all three axes keeps the model size unchanged.
        GL11.glScalef(scale, scale, scale);
    }

}
