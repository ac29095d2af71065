package alvaren.renders;

import alvaren.entities.baseEntities.EntityAntBase;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Renderer shared by the giant ant, the mini ant and the ant queen. Both the texture and the
 * scale come from the EntityAntBase being drawn.
 */
public class RenderGiantAnt extends RenderLiving
{

    public RenderGiantAnt(ModelBase model, float shadowSize)
    {
        super(model, shadowSize);
    }

    /**
     * Returns the location of an entity's texture.
     */
    protected ResourceLocation func_110775_a(Entity p_110775_1_)
    {
        // The skin is read from the watched byte on every call, so a tamed ant changes skin on the
        // next frame. Other entity types throw ClassCastException.
        return ((EntityAntBase)p_110775_1_).getCurrentSkin();
    }

    protected void func_77041_b(EntityLivingBase p_77041_1_, float p_77041_2_)
    {
        this.setSize(p_77041_1_, p_77041_2_);
        super.func_77041_b(p_77041_1_, p_77041_2_);
    }

    protected void setSize(EntityLivingBase entity, float partialTicks)
    {
        // Uniform scale by the ant's size: 1 for the giant ant, 0.2 for the mini ant and 1.6 for
        // the queen.
        float size = ((EntityAntBase)entity).getSize();
        GL11.glScalef(size, size, size);
    }

}
