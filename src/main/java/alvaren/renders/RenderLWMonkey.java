/*
 * Draws monkeys with one fixed texture, shrinking larger monkeys through a scale worked out from
 * the entity's size. Several overrides just forward to the base class. The pass hook returns -1 in
 * every case, and setEyeBrightness holds separate pass-0 drawing setup.
 */
package alvaren.renders;

import alvaren.entities.EntityLWMonkey;
import alvaren.lib.Resources;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderLWMonkey extends RenderLiving
{

    public RenderLWMonkey(ModelBase model, float shadowSize)
    {
        super(model, shadowSize);
    }

    protected ResourceLocation func_110775_a(Entity p_110775_1_)
    {
        return Resources.MODEL_MONKEY;
    }

    protected void func_77041_b(EntityLivingBase p_77041_1_, float p_77041_2_)
    {
        this.setSize(p_77041_1_, p_77041_2_);
        super.func_77041_b(p_77041_1_, p_77041_2_);
    }

    protected void setSize(EntityLivingBase entity, float partialTicks)
    {
        // A size of 0 gives 0.8, and a size of 2 gives 0.8 - 0.25 = 0.55. Sizes above 6.4 give a
        // zero or negative scale.
        float scale = 0.8F - (((EntityLWMonkey) entity).getSize()/8.0F);
        GL11.glScalef(scale, scale, scale);
    }
    /**
     * Returns -1 for every pass in place of the base class result.
     */
    protected int func_77032_a(EntityLivingBase p_77032_1_, int p_77032_2_, float p_77032_3_)
    {
        return -1;
    }
    
    /**
     * The render for EntityLiving. 
     */
    public void func_76986_a(EntityLiving p_76986_1_, double p_76986_2_, double p_76986_4_, double p_76986_6_, float p_76986_8_, float p_76986_9_)
    {
        super.func_76986_a(p_76986_1_, p_76986_2_, p_76986_4_, p_76986_6_, p_76986_8_, p_76986_9_);
    }

    protected void func_77039_a(EntityLivingBase p_77039_1_, double p_77039_2_, double p_77039_4_, double p_77039_6_)
    {
        super.func_77039_a(p_77039_1_, p_77039_2_, p_77039_4_, p_77039_6_);
    }

    protected float func_77037_a(EntityLivingBase p_77037_1_)
    {
        return super.func_77037_a(p_77037_1_);
    }

    protected int setEyeBrightness(EntityLivingBase entity, int pass, float partialTicks)
    {
        // Only pass 0 gets the setup below; every other pass returns -1.
        if (pass != 0)
        {
            return -1;
        }
        else
        {
        	this.func_110776_a(Resources.MODEL_MONKEY);
            float alpha = 1.0F;
            GL11.glEnable(GL11.GL_BLEND);
            // ONE/ONE blending adds the texture colour to what is already drawn.
            GL11.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE);

            // Depth writes are switched off when entity.func_82150_aj() is true and switched on
            // otherwise.
            if (entity.func_82150_aj())
            {
                GL11.glDepthMask(false);
            }
            else
            {
                GL11.glDepthMask(true);
            }

            char c0 = 61680;
            // With c0 = 61680, j = 61680 % 65536 = 61680 and k = 61680 / 65536 = 0, and these two
            // go to OpenGlHelper.func_77475_a.
            int j = c0 % 65536;
            int k = c0 / 65536;
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, (float)j / 1.0F, (float)k / 1.0F);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, alpha);
            // Returns 1 after pass 0 has been set up.
            return 1;
        }
    }
}
