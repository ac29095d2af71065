package alvaren.renders;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * Biped renderer for EntityAngryVillager, so the weapon it takes up shows in its hand.
 */
public class RenderAngryVillager extends RenderBiped
{
    private static final ResourceLocation angryVillagerTextures = new ResourceLocation("alvaren", "textures/entities/angryvillager.png");

    public RenderAngryVillager()
    {
        super(new ModelBiped(), 0.5F);
    }

    protected ResourceLocation func_110775_a(Entity p_110775_1_)
    {
        return angryVillagerTextures;
    }

}
