/*
 * Draws egg entities on the client only. The texture comes from each egg's current skin, and the
 * model is scaled by the egg's own size before the base pre-render transform. Every entity passed
 * must be an EntityEggBase, or the casts fail.
 */
package alvaren.renders;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import alvaren.entities.EntityEggBase;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class RenderLWEgg extends RenderLiving
{
    
    public RenderLWEgg(ModelBase model, float shadowSize)
    {
        super(model, shadowSize);
    }

    /**
     * The render for EntityLiving. 
     */
    public void func_76986_a(Entity p_76986_1_, double p_76986_2_, double p_76986_4_, double p_76986_6_, float p_76986_8_, float p_76986_9_)
    {
        // Passes the call on to the base renderer unchanged.
        super.func_76986_a(p_76986_1_, p_76986_2_, p_76986_4_, p_76986_6_, p_76986_8_, p_76986_9_);
    }

    /**
     * Returns the location of an entity's texture.
     */
    protected ResourceLocation func_110775_a(Entity p_110775_1_)
    {
        return ((EntityEggBase)p_110775_1_).getCurrentSkin();
    }

    protected void func_77041_b(EntityLivingBase p_77041_1_, float p_77041_2_)
    {
        this.setSize(p_77041_1_, p_77041_2_);
        super.func_77041_b(p_77041_1_, p_77041_2_);
    }

    
	/**
	 * Returns -1 for every pass in place of the base class result.
	 */
	protected int func_77032_a(EntityLivingBase p_77032_1_, int p_77032_2_, float p_77032_3_)
    {
        return -1;
    }
    
    protected void setSize(EntityLivingBase entity, float partialTicks)
    {
    	float size = ((EntityEggBase)entity).getSize();
        // The same factor applies on all three axes, so a size of 0.5 draws the egg at half its
        // model size in every direction.
        GL11.glScalef( size, size, size);
        
    }

}
