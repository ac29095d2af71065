/*
 * Draws skeletons with a biped renderer built on its own ModelLWSkeleton(0.50F), ignoring the
 * model argument. Both texture lookups return Resources.MODEL_LWSKELETON. The pre-render hook is
 * routed to an empty method, so no extra transform is applied before drawing.
 */
package alvaren.renders;

import alvaren.entities.EntityLWSkeleton;
import alvaren.lib.Resources;
import alvaren.models.ModelLWSkeleton;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderLWSkeleton extends RenderBiped
{
    private static final ResourceLocation skeletonTextures = new ResourceLocation("textures/entity/skeleton/skeleton.png");
    private static final ResourceLocation witherSkeletonTextures = new ResourceLocation("textures/entity/skeleton/wither_skeleton.png");
	private static final String __OBFID = "CL_00001023";

    public RenderLWSkeleton(ModelBase model, float shadowSize)
    {
        // The model passed in is discarded; a new ModelLWSkeleton with 0.50F is always built here.
        super(new ModelLWSkeleton(0.50F), shadowSize );
    }

    protected void preRenderCallback(EntityLWSkeleton skeleton, float partialTicks)
    {
    }

    protected void func_82422_c()
    {
        // Applies the translation (0.09375, 0.1875, 0) each time the base class calls this hook.
        GL11.glTranslatef(0.09375F, 0.1875F, 0.0F);
    }


    protected ResourceLocation func_110775_a(EntityLiving p_110775_1_)
    {
        // Forwards to the Entity overload so that both lookups give the same texture.
        return this.func_110775_a((Entity)p_110775_1_);
    }
    
    
    protected void func_77041_b(EntityLivingBase p_77041_1_, float p_77041_2_)
    {
        // Replaces the base pre-render step with the empty callback, which applies nothing.
        this.preRenderCallback((EntityLWSkeleton)p_77041_1_, p_77041_2_);
    }
    
    protected ResourceLocation func_110775_a(Entity p_110775_1_)
    {
    	return Resources.MODEL_LWSKELETON;
   }
}
