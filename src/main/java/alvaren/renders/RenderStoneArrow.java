package alvaren.renders;

import alvaren.lib.Resources;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * Draws the stone arrow the way RenderGlowingArrow draws its arrow; only the texture differs.
 */
public class RenderStoneArrow extends RenderGlowingArrow
{

    /**
     * Returns the location of an entity's texture.
     */
    protected ResourceLocation func_110775_a(Entity p_110775_1_)
    {
        return Resources.ENTITY_STONE_ARROW;
    }

}
