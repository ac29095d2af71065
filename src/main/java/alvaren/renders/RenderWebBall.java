package alvaren.renders;

import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.init.Items;

/**
 * Draws EntitySmallWebBall as the string icon, like a thrown snowball. The float is the shadow
 * size ClientProxy shares with its other renderers.
 */
public class RenderWebBall extends RenderSnowball
{

    public RenderWebBall(float shadowSize)
    {
        super(Items.field_151007_F);
        this.field_76989_e = shadowSize;
    }

}
