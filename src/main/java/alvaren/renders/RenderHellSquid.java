package alvaren.renders;

import alvaren.entities.EntityLWHellSquid;
import alvaren.lib.Resources;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Renderer for EntityLWHellSquid. The body turns about its middle by the squid's pitch and yaw,
 * and the tentacle angle is handed to the model in place of the age.
 */
public class RenderHellSquid extends RenderLiving
{

    public RenderHellSquid(ModelBase model, float shadowSize)
    {
        super(model, shadowSize);
    }

    protected ResourceLocation func_110775_a(Entity p_110775_1_)
    {
        return Resources.MODEL_HELLSQUID;
    }

    protected void func_77043_a(EntityLivingBase p_77043_1_, float p_77043_2_, float p_77043_3_, float p_77043_4_)
    {
        // Values are eased between the last tick and this one by the partial tick. Other entity
        // types throw ClassCastException.
        EntityLWHellSquid squid = (EntityLWHellSquid)p_77043_1_;
        float pitch = squid.prevSquidPitch + (squid.squidPitch - squid.prevSquidPitch) * p_77043_4_;
        float yaw = squid.prevSquidYaw + (squid.squidYaw - squid.prevSquidYaw) * p_77043_4_;
        // The 0.5 lift puts the pivot in the middle of the body, and the second translate takes
        // it back down once the turns are done.
        GL11.glTranslatef(0.0F, 0.5F, 0.0F);
        GL11.glRotatef(180.0F - p_77043_3_, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(pitch, 1.0F, 0.0F, 0.0F);
        GL11.glRotatef(yaw, 0.0F, 1.0F, 0.0F);
        GL11.glTranslatef(0.0F, -0.5F, 0.0F);
    }

    /**
     * Defines what float the third param in setRotationAngles of ModelBase is
     */
    protected float func_77044_a(EntityLivingBase p_77044_1_, float p_77044_2_)
    {
        EntityLWHellSquid squid = (EntityLWHellSquid)p_77044_1_;
        return squid.lastTentacleAngle + (squid.tentacleAngle - squid.lastTentacleAngle) * p_77044_2_;
    }

}
