package alvaren.renders;

import alvaren.entities.EntityLWBull;
import alvaren.lib.Resources;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * Renderer for EntityLWBull. Every bull shares the one texture held in bullTextures.
 */
public class RenderBull extends RenderLiving
{
    private static final ResourceLocation bullTextures = Resources.MODEL_LWBULL;
	private static final String __OBFID = "CL_00000984";

    public RenderBull(ModelBase model, float shadowSize)
    {
        super(model, shadowSize);
    }

    protected ResourceLocation getEntityTexture(EntityLWBull bull)
    {
        return bullTextures;
    }

    /**
     * Returns the location of an entity's texture.
     */
    protected ResourceLocation func_110775_a(Entity p_110775_1_)
    {
        // The cast throws ClassCastException for any entity that is not an EntityLWBull, even
        // though the texture does not depend on the entity.
        return this.getEntityTexture((EntityLWBull)p_110775_1_);
    }

}
