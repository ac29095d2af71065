/*
 * Defines a skeleton-style variant of ModelLWZombie on a 64 by 32 texture. The constructor
 * replaces four inherited parts with 2 by 12 by 2 boxes. Posing runs through ModelLWZombie after
 * field_78118_o is forced on.
 */
package alvaren.models;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public class ModelLWSkeleton extends ModelLWZombie
{
    public ModelLWSkeleton()
    {
        this(0.0F);
    }

    public ModelLWSkeleton(float modelSize)
    {
        // The protected four-argument ModelLWZombie constructor sets the texture height to 32. Any
        // parts it sets up in these four fields are overwritten just below.
        super(modelSize, 0.0F, 64, 32);
        this.field_78112_f = new ModelRenderer(this, 40, 16);
        this.field_78112_f.func_78790_a(-1.0F, -2.0F, -1.0F, 2, 12, 2, modelSize);
        this.field_78112_f.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.field_78113_g = new ModelRenderer(this, 40, 16);
        this.field_78113_g.field_78809_i = true;
        this.field_78113_g.func_78790_a(-1.0F, -2.0F, -1.0F, 2, 12, 2, modelSize);
        this.field_78113_g.func_78793_a(5.0F, 2.0F, 0.0F);
        this.field_78123_h = new ModelRenderer(this, 0, 16);
        this.field_78123_h.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 12, 2, modelSize);
        this.field_78123_h.func_78793_a(-2.0F, 12.0F, 0.0F);
        this.field_78124_i = new ModelRenderer(this, 0, 16);
        this.field_78124_i.field_78809_i = true;
        this.field_78124_i.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 12, 2, modelSize);
        this.field_78124_i.func_78793_a(2.0F, 12.0F, 0.0F);
    }
    
	@Override
	public void func_78086_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks) 
	{
	    // This is set on every call, whatever the entity is, and before the parent runs, so the
	    // parent's work in this call already sees it true.
	    this.field_78118_o = true;
		super.func_78086_a(entity, limbSwing, limbSwingAmount, partialTicks);
	}

	@Override
    public void func_78087_a(float time, float walkSpeed, float tail, float rotationYaw, float rotationPitch, float scale, Entity entity)
    {
        super.func_78087_a(time, walkSpeed, tail, rotationYaw, rotationPitch, scale, entity);
    }
    
    
}
