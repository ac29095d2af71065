/*
 * Draws each chest mob with the given model and shadow size, binding Resources.MODEL_CHESTMOB as
 * the texture whatever entity is passed.
 */
package alvaren.renders;

import alvaren.lib.Resources;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderChestMob extends RenderLiving
{

    public RenderChestMob(ModelBase model, float shadowSize)
    {
        super(model, shadowSize);
    }

    protected ResourceLocation func_110775_a(Entity p_110775_1_)
    {
        return Resources.MODEL_CHESTMOB;
    }
}
