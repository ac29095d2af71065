package alvaren.renders;

import alvaren.lib.Resources;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Draws an arrow as two crossed planes along its flight, with the shaft taken from the top strip
 * of the arrow texture.
 */
public class RenderGlowingArrow extends Render
{

    /**
     * The render for Entity.
     */
    public void func_76986_a(Entity p_76986_1_, double p_76986_2_, double p_76986_4_, double p_76986_6_, float p_76986_8_, float p_76986_9_)
    {
        this.func_110777_b(p_76986_1_);
        GL11.glPushMatrix();
        GL11.glTranslatef((float)p_76986_2_, (float)p_76986_4_, (float)p_76986_6_);
        // The yaw is eased between ticks; the model lies along x, so it is turned a quarter back.
        GL11.glRotatef(p_76986_1_.field_70126_B + (p_76986_1_.field_70177_z - p_76986_1_.field_70126_B) * p_76986_9_ - 90.0F, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(p_76986_1_.field_70125_A, 0.0F, 0.0F, 1.0F);
        // One texture pixel to a model unit: the shaft is 16 pixels, 0.9 of a block.
        GL11.glScalef(0.05625F, 0.05625F, 0.05625F);
        Tessellator tessellator = Tessellator.field_78398_a;

        for (int i = 0; i < 2; ++i)
        {
            // The second plane stands a quarter turn from the first.
            GL11.glRotatef(90.0F, 1.0F, 0.0F, 0.0F);
            tessellator.func_78382_b();
            tessellator.func_78374_a(-8.0D, -2.0D, 0.0D, 0.0D, 0.0D);
            tessellator.func_78374_a(8.0D, -2.0D, 0.0D, 0.5D, 0.0D);
            tessellator.func_78374_a(8.0D, 2.0D, 0.0D, 0.5D, 0.15625D);
            tessellator.func_78374_a(-8.0D, 2.0D, 0.0D, 0.0D, 0.15625D);
            tessellator.func_78381_a();
        }

        GL11.glPopMatrix();
    }

    /**
     * Returns the location of an entity's texture.
     */
    protected ResourceLocation func_110775_a(Entity p_110775_1_)
    {
        return Resources.ENTITY_GLOWING_ARROW;
    }

}
