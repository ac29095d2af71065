package alvaren.models;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

public class ModelLWZombie extends ModelBiped
{
    public ModelLWZombie()
    {
        this(0.0F, false);
    }

    protected ModelLWZombie(float modelSize, float yOffset, int textureWidth, int textureHeight)
    {
        super(modelSize, yOffset, textureWidth, textureHeight);
    }

    public ModelLWZombie(float modelSize, boolean shortTexture)
    {
    	super(modelSize, 0.0F, 64, shortTexture ? 32 : 64);
    }

    /**
     * Sets the model's various rotation angles. For bipeds, time and walkSpeed are used for animating the movement of
     * arms and legs, where time makes arms and legs swing back and forth and walkSpeed represents how "far" arms and
     * legs can swing at most.
     */
    @Override
    public void func_78087_a(float time, float walkSpeed, float tail, float rotationYaw, float rotationPitch, float scale, Entity entity)
    {
        super.func_78087_a(time, walkSpeed, tail, rotationYaw, rotationPitch, scale, entity);
        // For field_78095_p = 0.5, swingSin = 1 and swingEase = sin(0.75π) ≈ 0.707. At 0, both are
        // 0.
        float swingSin = MathHelper.func_76126_a(this.field_78095_p * (float)Math.PI);
        float swingEase = MathHelper.func_76126_a((1.0F - (1.0F - this.field_78095_p) * (1.0F - this.field_78095_p)) * (float)Math.PI);
        // This runs after the superclass and overwrites its values. Resetting to zero before the
        // += and -= below keeps the sway from building up frame after frame.
        this.field_78112_f.field_78808_h = 0.0F;
        this.field_78113_g.field_78808_h = 0.0F;
        this.field_78112_f.field_78796_g = -(0.1F - swingSin * 0.6F);
        this.field_78113_g.field_78796_g = 0.1F - swingSin * 0.6F;
        this.field_78112_f.field_78795_f = -((float)Math.PI / 2F);
        this.field_78113_g.field_78795_f = -((float)Math.PI / 2F);
        // At field_78095_p = 0.5 this gives -π/2 - (1.2 - 0.283) ≈ -2.49.
        this.field_78112_f.field_78795_f -= swingSin * 1.2F - swingEase * 0.4F;
        this.field_78113_g.field_78795_f -= swingSin * 1.2F - swingEase * 0.4F;
        // The two parts get opposite signs. Each offset stays between 0 and 0.1 as tail advances.
        this.field_78112_f.field_78808_h += MathHelper.func_76134_b(tail * 0.09F) * 0.05F + 0.05F;
        this.field_78113_g.field_78808_h -= MathHelper.func_76134_b(tail * 0.09F) * 0.05F + 0.05F;
        this.field_78112_f.field_78795_f += MathHelper.func_76126_a(tail * 0.067F) * 0.05F;
        this.field_78113_g.field_78795_f -= MathHelper.func_76126_a(tail * 0.067F) * 0.05F;
    }
}
