/*
 * Holds seven jet pack boxes, all unrotated and none parented, and draws each one directly only
 * while the public hasJetPack flag is true. The flag starts false, so a caller must set it before
 * rendering or nothing appears. Posing is left entirely to ModelBase.
 */
package alvaren.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelJetPack extends ModelBase
{
	//fields
	public ModelRenderer jetCenter;
	/**
	 * Left and right parts mirror across x=0. The 3-wide turbines placed at x=1 and x=-4 span 1 to
	 * 4 and -4 to -1. The 1-wide tops and fire parts at x=2 and x=-3 span 2 to 3 and -3 to -2.
	 */
	public ModelRenderer jetTurbineLeft;
	public ModelRenderer jetTopLeft;
	public ModelRenderer jetFireLeft;
	public ModelRenderer jetTopRight;
	public ModelRenderer jetTurbineRight;
	public ModelRenderer jetFireRight;
	public boolean hasJetPack = false;

	public ModelJetPack()
	{
		field_78090_t = 64;
		field_78089_u = 32;
		
		// The center block sits between the turbines; its box offset, not its placement, moves it
		// down 2 and back 2.266667.
		jetCenter = new ModelRenderer(this, 16, 0);
		jetCenter.func_78789_a(-1F, 2F, 2.266667F, 2, 5, 4);
		jetCenter.func_78793_a(0F, 0F, 0F);
		jetCenter.func_78787_b(64, 32);
		jetCenter.field_78809_i = true;
		setRotation(jetCenter, 0F, 0F, 0F);

		jetTurbineLeft = new ModelRenderer(this, 0, 0);
		jetTurbineLeft.func_78789_a(0F, 0F, 0F, 3, 7, 4);
		jetTurbineLeft.func_78793_a(1F, 1F, 5F);
		jetTurbineLeft.func_78787_b(64, 32);
		jetTurbineLeft.field_78809_i = true;
		setRotation(jetTurbineLeft, 0F, 0F, 0F);

		jetTopLeft = new ModelRenderer(this, 32, 0);
		jetTopLeft.func_78789_a(0F, 0F, 0F, 1, 2, 2);
		jetTopLeft.func_78793_a(2F, 0F, 6F);
		jetTopLeft.func_78787_b(64, 32);
		jetTopLeft.field_78809_i = true;
		setRotation(jetTopLeft, 0F, 0F, 0F);

		// The fire parts share the tops' X and Z but sit at y=7, near the lower end of the
		// turbines, which span y 1 to 8. They use their own texture offset, 32,6.
		jetFireLeft = new ModelRenderer(this, 32, 6);
		jetFireLeft.func_78789_a(0F, 0F, 0F, 1, 2, 2);
		jetFireLeft.func_78793_a(2F, 7F, 6F);
		jetFireLeft.func_78787_b(64, 32);
		jetFireLeft.field_78809_i = true;
		setRotation(jetFireLeft, 0F, 0F, 0F);

		jetTopRight = new ModelRenderer(this, 32, 0);
		jetTopRight.func_78789_a(0F, 0F, 0F, 1, 2, 2);
		jetTopRight.func_78793_a(-3F, 0F, 6F);
		jetTopRight.func_78787_b(64, 32);
		jetTopRight.field_78809_i = true;
		setRotation(jetTopRight, 0F, 0F, 0F);

		jetTurbineRight = new ModelRenderer(this, 0, 0);
		jetTurbineRight.func_78789_a(0F, 0F, 0F, 3, 7, 4);
		jetTurbineRight.func_78793_a(-4F, 1F, 5F);
		jetTurbineRight.func_78787_b(64, 32);
		jetTurbineRight.field_78809_i = true;
		setRotation(jetTurbineRight, 0F, 0F, 0F);

		jetFireRight = new ModelRenderer(this, 32, 6);
		jetFireRight.func_78789_a(0F, 0F, 0F, 1, 2, 2);
		jetFireRight.func_78793_a(-3F, 7F, 6F);
		jetFireRight.func_78787_b(64, 32);
		jetFireRight.field_78809_i = true;
		setRotation(jetFireRight, 0F, 0F, 0F);
	}

	@Override
	public void func_78088_a(Entity entity, float time, float walkSpeed, float tail, float rotationYaw, float rotationPitch, float scale)
	{
		super.func_78088_a(entity, time, walkSpeed, tail, rotationYaw, rotationPitch, scale);
		this.func_78087_a(time, walkSpeed, tail, rotationYaw, rotationPitch, scale, entity);
		
		// Each part is rendered on its own because none is attached as a child of another.
		if(hasJetPack){
			jetCenter.func_78785_a(scale);
			jetTurbineLeft.func_78785_a(scale);
			jetTopLeft.func_78785_a(scale);
			jetFireLeft.func_78785_a(scale);
			jetTopRight.func_78785_a(scale);
			jetTurbineRight.func_78785_a(scale);
			jetFireRight.func_78785_a(scale);
		}
    }
	private void setRotation(ModelRenderer model, float x, float y, float z)
	{
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

	@Override
	public void func_78087_a(float time, float walkSpeed, float tail, float rotationYaw, float rotationPitch, float scale, Entity entity)
	{
		super.func_78087_a(time, walkSpeed, tail, rotationYaw, rotationPitch, scale, entity);
	}
	
}
