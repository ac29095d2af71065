/*
 * Draws the entity with a texture chosen per instance and blends it translucently. The pre-render
 * step scales by 1.0, turns on alpha blending and sets the colour alpha to 0.2, then runs the base
 * step.
 */
package alvaren.renders;

import alvaren.entities.EntityLWBoogey;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderLWBoogey extends RenderLiving
{

    public RenderLWBoogey(ModelBase model, float shadowSize)
    {
        super(model, shadowSize);
    }

    protected ResourceLocation func_110775_a(Entity p_110775_1_)
    {
        // Casting means any entity that is not an EntityLWBoogey fails here.
        return ((EntityLWBoogey)p_110775_1_).getTexture();
    }

    protected void func_77041_b(EntityLivingBase p_77041_1_, float p_77041_2_)
    {
        this.setSize(p_77041_2_);
        GL11.glEnable(GL11.GL_BLEND);
        // With source-alpha blending and an alpha of 0.2, each drawn pixel is 20% model colour and
        // 80% of what lies behind it.
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.2F);
        super.func_77041_b(p_77041_1_, p_77041_2_);
    }

    protected void setSize(float partialTicks)
    {
        float scale = 1.0F;
        GL11.glScalef(scale, scale, scale);
    }

}
