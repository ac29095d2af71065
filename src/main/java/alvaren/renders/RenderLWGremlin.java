package alvaren.renders;

import alvaren.entities.EntityLWGremlin;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderLWGremlin extends RenderLiving
{

    public RenderLWGremlin(ModelBase model, float shadowSize)
    {
        super(model, shadowSize);
    }

    /**
     * Returns the location of an entity's texture.
     */
    protected ResourceLocation func_110775_a(Entity p_110775_1_)
    {
        // An angry gremlin shows the bad gremlin skin; other entity types throw
        // ClassCastException.
        return ((EntityLWGremlin)p_110775_1_).getCurrentSkin();
    }

}
