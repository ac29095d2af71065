/*
 * Draws tanks with one fixed texture and the given model. The pre-render step only forwards to the
 * base class, and func_77037_a returns 0 for every entity.
 */
package alvaren.renders;

import alvaren.lib.Resources;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

public class RenderLWTank extends RenderLiving
{

    public RenderLWTank(ModelBase model, float shadowSize)
    {
        super(model, shadowSize);
    }

    protected ResourceLocation func_110775_a(Entity p_110775_1_)
    {
        return Resources.MODEL_TANK;
    }

    protected void func_77041_b(EntityLivingBase p_77041_1_, float p_77041_2_)
    {
        super.func_77041_b(p_77041_1_, p_77041_2_);
    }
    
    protected float func_77037_a(EntityLivingBase p_77037_1_)
    {
    	// Returns 0 whatever entity is passed, in place of the base class value.
    	return 0;
    }
    
}
