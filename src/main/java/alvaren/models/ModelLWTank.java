package alvaren.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * One box the size of EntityLWTank, 1.9 wide and 2.4 high at 16 units a block, standing on the
 * ground at y 24.
 */
public class ModelLWTank extends ModelBase
{
	public ModelRenderer body;

	public ModelLWTank()
	{
		// Room for the box's six faces: twice (30 + 30) by 30 + 38.
		this.field_78090_t = 128;
		this.field_78089_u = 128;
		this.body = new ModelRenderer(this, 0, 0);
		this.body.func_78789_a(-15.0F, -38.0F, -15.0F, 30, 38, 30);
		this.body.func_78793_a(0.0F, 24.0F, 0.0F);
	}

	@Override
	public void func_78088_a(Entity entity, float time, float walkSpeed, float tail, float rotationYaw, float rotationPitch, float scale)
	{
		this.body.func_78785_a(scale);
	}
}
