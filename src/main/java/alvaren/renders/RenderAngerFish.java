package alvaren.renders;

import alvaren.lib.Resources;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Renderer for EntityAngerFish. A second pass draws the same model again with the bulb texture,
 * blended additively, so the bulb glows.
 */
public class RenderAngerFish extends RenderLiving
{

    public RenderAngerFish(ModelBase model, float shadowSize)
    {
        super(model, shadowSize);
        this.func_77042_a(model);
    }

    protected ResourceLocation func_110775_a(Entity p_110775_1_)
    {
        return Resources.MODEL_ANGERFISH;
    }

    /**
     * Queries whether should render the specified pass or not.
     */
    protected int func_77032_a(EntityLivingBase p_77032_1_, int p_77032_2_, float p_77032_3_)
    {
        // Only pass 0 draws the glow; the other passes return -1.
        if (p_77032_2_ != 0)
        {
            return -1;
        }

        this.func_110776_a(Resources.MODEL_ANGERFISH_BULB);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        return 1;
    }

}
