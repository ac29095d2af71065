/*
 * Draws player decoys using each decoy's current skin as the texture. The pre-render step only
 * forwards to the base class, and func_77037_a returns 0.
 */
package alvaren.renders;

import alvaren.entities.EntityPlayerDecoy;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

public class RenderPlayerDecoy extends RenderLiving
{

    public RenderPlayerDecoy(ModelBase model, float shadowSize)
    {
        super(model, shadowSize);
    }

    protected ResourceLocation func_110775_a(Entity p_110775_1_)
    {
        // The skin is read per entity each frame, so changing it on the decoy changes the next
        // frame drawn.
        return ((EntityPlayerDecoy)p_110775_1_).getCurrentSkin();
    }

    protected void func_77041_b(EntityLivingBase p_77041_1_, float p_77041_2_)
    {
        super.func_77041_b(p_77041_1_, p_77041_2_);
    }
    
    protected float func_77037_a(EntityLivingBase p_77037_1_)
    {
    	// Returns 0 for every entity in place of the base class value.
    	return 0;
    }
    
}
