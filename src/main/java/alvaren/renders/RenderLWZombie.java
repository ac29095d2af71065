/*
 * Draws zombies with a texture supplied by each EntityLWZombie. Before the base pre-render step it
 * applies a uniform scale of 1.0, which leaves the model at its own size.
 */
package alvaren.renders;

import alvaren.entities.EntityLWZombie;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderLWZombie extends RenderLiving
{

    public RenderLWZombie(ModelBase model, float shadowSize)
    {
        super(model, shadowSize);
    }

    protected ResourceLocation func_110775_a(Entity p_110775_1_)
    {
        // Any entity that is not an EntityLWZombie fails at this cast.
        return ((EntityLWZombie)p_110775_1_).getEntityTexture();
    }

    protected void func_77041_b(EntityLivingBase p_77041_1_, float p_77041_2_)
    {
        this.setSize(p_77041_2_);
        super.func_77041_b(p_77041_1_, p_77041_2_);
    }

    protected void setSize(float partialTicks)
    {
        float scale = 1.0F;
        // A factor of 1.0 on all three axes keeps the model size unchanged.
        GL11.glScalef(scale, scale, scale);
    }

}
