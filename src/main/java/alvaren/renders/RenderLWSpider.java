package alvaren.renders;

import alvaren.entities.EntityLWSpider;
import alvaren.models.ModelLWSpider;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderLWSpider extends RenderLiving
{

    public RenderLWSpider()
    {
        super(new ModelLWSpider(), 1.0F);
    }

    protected ResourceLocation func_110775_a(Entity p_110775_1_)
    {
        // Each EntityLWSpider supplies its own texture; any other entity type throws
        // ClassCastException.
        return ((EntityLWSpider)p_110775_1_).getEntityTexture();
    }

}
