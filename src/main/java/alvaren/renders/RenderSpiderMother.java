package alvaren.renders;

import alvaren.entities.baseEntities.EntitySpiderBase;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Renderer for the spider mother and the mini spider. Both the texture and the scale come from
 * the EntitySpiderBase being drawn.
 */
public class RenderSpiderMother extends RenderLiving
{

    public RenderSpiderMother(ModelBase model, float shadowSize)
    {
        super(model, shadowSize);
    }

    /**
     * Returns the location of an entity's texture.
     */
    protected ResourceLocation func_110775_a(Entity p_110775_1_)
    {
        // The skin follows the spider's biome group; other entity types throw
        // ClassCastException.
        return ((EntitySpiderBase)p_110775_1_).getCurrentSkin();
    }

    protected void func_77041_b(EntityLivingBase p_77041_1_, float p_77041_2_)
    {
        this.setSize(p_77041_1_, p_77041_2_);
        super.func_77041_b(p_77041_1_, p_77041_2_);
    }

    protected void setSize(EntityLivingBase entity, float partialTicks)
    {
        // Uniform scale by the spider's size: 1 for the mother, 0.2 for the mini spider.
        float size = ((EntitySpiderBase)entity).getSize();
        GL11.glScalef(size, size, size);
    }

}
