package alvaren.renders;

import alvaren.entities.EntityCyborg;
import alvaren.lib.Resources;
import alvaren.models.ModelJetPack;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

/**
 * Biped renderer for EntityCyborg, so its sword shows in its hand. A cyborg carrying a jet pack
 * gets the ModelJetPack drawn over its back in an extra pass.
 */
public class RenderCyborg extends RenderBiped
{
    private final ModelJetPack jetPack = new ModelJetPack();

    public RenderCyborg(ModelBiped model, float shadowSize)
    {
        super(model, shadowSize);
    }

    protected ResourceLocation func_110775_a(Entity p_110775_1_)
    {
        return Resources.MODEL_CYBORG;
    }

    /**
     * Queries whether should render the specified pass or not.
     */
    protected int func_77032_a(EntityLivingBase p_77032_1_, int p_77032_2_, float p_77032_3_)
    {
        // The model draws its parts only while hasJetPack is set, so it follows the utilities slot
        // on every frame. Other entity types throw ClassCastException.
        this.jetPack.hasJetPack = ((EntityCyborg)p_77032_1_).hasJetpack();

        if (p_77032_2_ != 0 || !this.jetPack.hasJetPack)
        {
            return -1;
        }

        this.func_110776_a(Resources.MODEL_CYBORG_JETPACK);
        this.func_77042_a(this.jetPack);
        return 1;
    }

}
