/*
 * Builds a static egg model out of three stacked boxes and draws it. The constructor hangs egg2
 * and egg3 off egg1. func_78088_a poses the model through func_78087_a, which adds nothing to the
 * base pose, and then renders only egg1, which carries the other two with it.
 */
package alvaren.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelLWEgg extends ModelBase {

	public ModelRenderer egg1;
	public ModelRenderer egg2;
	public ModelRenderer egg3;

	public ModelLWEgg() {
		this.field_78090_t = 64;
		this.field_78089_u = 32;
		// The three boxes share one centre and grow wider as they get shorter (2x6x2, 3x4x3,
		// 4x2x4), so together they give a tapered, rounded outline.
		this.egg1 = new ModelRenderer(this, 0, 0);
		this.egg1.func_78789_a(-1.0F, -3.0F, -1.0F, 2, 6, 2);
		this.egg1.func_78793_a(0.0F, 20.0F, 0.0F);
		this.egg1.func_78787_b(64, 32);
		this.egg1.field_78809_i = true;
		setRotation(this.egg1, 0.0F, 0.0F, 0.0F);
		this.egg2 = new ModelRenderer(this, 0, 0);
		this.egg2.func_78789_a(-1.5F, -2.0F, -1.5F, 3, 4, 3);
		// A zero offset puts egg2 and egg3 at egg1's own origin (y = 20) once they are attached
		// below.
		this.egg2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.egg2.func_78787_b(64, 32);
		this.egg2.field_78809_i = true;
		setRotation(this.egg2, 0.0F, 0.0F, 0.0F);
		this.egg3 = new ModelRenderer(this, 0, 0);
		this.egg3.func_78789_a(-2.0F, -1.0F, -2.0F, 4, 2, 4);
		this.egg3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.egg3.func_78787_b(64, 32);
		this.egg3.field_78809_i = true;
		setRotation(this.egg3, 0.0F, 0.0F, 0.0F);
		this.egg1.func_78792_a(this.egg2);
		this.egg1.func_78792_a(this.egg3);
	}

	@Override
	public void func_78088_a(Entity entity, float time, float walkSpeed, float tail, float rotationYaw, float rotationPitch, float scale) {
		super.func_78088_a(entity, time, walkSpeed, tail, rotationYaw, rotationPitch, scale);
		func_78087_a(time, walkSpeed, tail, rotationYaw, rotationPitch, scale, entity);
		this.egg1.func_78785_a(scale);
	}

	
	/**
	 * Stores the angles as given, with no degree conversion; every call here passes zeros.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

	@Override
	public void func_78087_a(float time, float walkSpeed, float tail, float rotationYaw, float rotationPitch, float scale, Entity entity) {
		super.func_78087_a(time, walkSpeed, tail, rotationYaw, rotationPitch, scale, entity);
	}
}
