package alvaren.renders;

import alvaren.entities.EntityLWCreeper;
import alvaren.entities.baseEntities.IEntitySwell;
import alvaren.models.ModelLWCreeper;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Renderer for EntityLWCreeper using ModelLWCreeper. The IEntitySwell flash intensity swells the
 * model before it blows, and makes it flash white in a second, additive pass.
 */
public class RenderLWCreeper extends RenderLiving
{

    public RenderLWCreeper()
    {
        super(new ModelLWCreeper(), 0.5F);
        this.func_77042_a(this.field_77045_g);
    }

    protected ResourceLocation func_110775_a(Entity p_110775_1_)
    {
        return ((EntityLWCreeper)p_110775_1_).getEntityTexture();
    }

    protected void func_77041_b(EntityLivingBase p_77041_1_, float p_77041_2_)
    {
        float flash = this.getFlash(p_77041_1_, p_77041_2_);
        // Squared twice, so the swell stays small until the last moments: at 0.5 the model is only
        // 1.6% wider, at 1 it is 30% wider and 10% taller.
        flash *= flash;
        flash *= flash;
        GL11.glScalef(1.0F + flash * 0.3F, 1.0F + flash * 0.1F, 1.0F + flash * 0.3F);
    }

    /**
     * Queries whether should render the specified pass or not.
     */
    protected int func_77032_a(EntityLivingBase p_77032_1_, int p_77032_2_, float p_77032_3_)
    {
        // The model is drawn once more, brightened, in every other tenth of the flash.
        int step = (int)(this.getFlash(p_77032_1_, p_77032_3_) * 10.0F);

        if (p_77032_2_ != 0 || step % 2 == 0)
        {
            return -1;
        }

        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE);
        return 1;
    }

    /**
     * The swell entity's flash intensity between ticks, kept within 0 and 1.
     */
    private float getFlash(EntityLivingBase entity, float partialTicks)
    {
        float flash = ((IEntitySwell)entity).getCreeperFlashIntensity(partialTicks);
        return flash < 0.0F ? 0.0F : (flash > 1.0F ? 1.0F : flash);
    }

}
