package alvaren.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * One box the size of EntityLWTurtle, 2.5 wide and 1.3 high at 16 units a block, standing on the
 * ground at y 24.
 */
public class ModelLWTurtle extends ModelBase
{
	public ModelRenderer body;

	public ModelLWTurtle()
	{
		// Room for the box's six faces: twice (40 + 40) by 40 + 21.
		this.field_78090_t = 256;
		this.field_78089_u = 64;
		this.body = new ModelRenderer(this, 0, 0);
		this.body.func_78789_a(-20.0F, -21.0F, -20.0F, 40, 21, 40);
		this.body.func_78793_a(0.0F, 24.0F, 0.0F);
	}

	@Override
	public void func_78088_a(Entity entity, float time, float walkSpeed, float tail, float rotationYaw, float rotationPitch, float scale)
	{
		this.body.func_78785_a(scale);
	}
}
