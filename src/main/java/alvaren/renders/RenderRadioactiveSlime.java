package alvaren.renders;

import alvaren.entities.EntityRadioactiveSlime;
import alvaren.lib.Resources;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Renderer for EntityRadioactiveSlime: the main model is the core, and a translucent outer model
 * is drawn over it in pass 0. Both are scaled by the slime's size and squish.
 */
public class RenderRadioactiveSlime extends RenderLiving
{
    private ModelBase outerModel;

    public RenderRadioactiveSlime(ModelBase model, ModelBase outerModel, float shadowSize)
    {
        super(model, shadowSize);
        this.outerModel = outerModel;
    }

    protected ResourceLocation func_110775_a(Entity p_110775_1_)
    {
        return Resources.MODEL_RADIOACTIVESLIME;
    }

    /**
     * Queries whether should render the specified pass or not.
     */
    protected int func_77032_a(EntityLivingBase p_77032_1_, int p_77032_2_, float p_77032_3_)
    {
        // An invisible slime shows only its core.
        if (p_77032_2_ != 0 || p_77032_1_.func_82150_aj())
        {
            return -1;
        }

        this.func_77042_a(this.outerModel);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        return 1;
    }

    protected void func_77041_b(EntityLivingBase p_77041_1_, float p_77041_2_)
    {
        // Other entity types throw ClassCastException.
        EntityRadioactiveSlime slime = (EntityRadioactiveSlime)p_77041_1_;
        float size = (float)slime.getSlimeSize();
        // The squish is eased by the partial tick and damped for big slimes: size 4 feels a third
        // of what size 1 does. Above 0 the slime stretches up and narrows, below 0 it flattens.
        float squish = (slime.prevSquishFactor + (slime.squishFactor - slime.prevSquishFactor) * p_77041_2_) / (size * 0.5F + 1.0F);
        float width = 1.0F / (squish + 1.0F);
        GL11.glScalef(width * size, size / width, width * size);
    }

}
