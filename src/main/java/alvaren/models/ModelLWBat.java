package alvaren.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

/**
 * Flying bat: head, body, and two wings of two parts each that flap with the age.
 */
public class ModelLWBat extends ModelBase {

	/**
	 * Wing span in model units: 6 of body and 10 + 8 of wing on each side.
	 */
	private static final int batSize = 42;

	public ModelRenderer head;
	public ModelRenderer body;
	public ModelRenderer rightWing;
	public ModelRenderer leftWing;
	public ModelRenderer outerRightWing;
	public ModelRenderer outerLeftWing;

	public ModelLWBat() {
		this.field_78090_t = 64;
		this.field_78089_u = 64;
		this.head = new ModelRenderer(this, 0, 0);
		this.head.func_78789_a(-3.0F, -3.0F, -3.0F, 6, 6, 6);
		this.body = new ModelRenderer(this, 0, 16);
		this.body.func_78789_a(-3.0F, 4.0F, -3.0F, 6, 12, 6);
		// The wings hang from the body's top edge; the outer parts hinge at the inner tips.
		this.rightWing = new ModelRenderer(this, 42, 0);
		this.rightWing.func_78789_a(-12.0F, 1.0F, 1.5F, 10, 16, 1);
		this.outerRightWing = new ModelRenderer(this, 24, 16);
		this.outerRightWing.func_78793_a(-12.0F, 1.0F, 1.5F);
		this.outerRightWing.func_78789_a(-8.0F, 1.0F, 0.0F, 8, 12, 1);
		this.leftWing = new ModelRenderer(this, 42, 0);
		this.leftWing.field_78809_i = true;
		this.leftWing.func_78789_a(2.0F, 1.0F, 1.5F, 10, 16, 1);
		this.outerLeftWing = new ModelRenderer(this, 24, 16);
		this.outerLeftWing.field_78809_i = true;
		this.outerLeftWing.func_78793_a(12.0F, 1.0F, 1.5F);
		this.outerLeftWing.func_78789_a(0.0F, 1.0F, 0.0F, 8, 12, 1);
		this.body.func_78792_a(this.rightWing);
		this.body.func_78792_a(this.leftWing);
		this.rightWing.func_78792_a(this.outerRightWing);
		this.leftWing.func_78792_a(this.outerLeftWing);
	}

	/**
	 * RenderLWBat compares this against the size it cached and makes a new model when it differs.
	 */
	public int getBatSize() {
		return batSize;
	}

	@Override
	public void func_78088_a(Entity entity, float time, float walkSpeed, float tail, float rotationYaw, float rotationPitch, float scale) {
		func_78087_a(time, walkSpeed, tail, rotationYaw, rotationPitch, scale, entity);
		this.head.func_78785_a(scale);
		this.body.func_78785_a(scale);
	}

	@Override
	public void func_78087_a(float time, float walkSpeed, float tail, float rotationYaw, float rotationPitch, float scale, Entity entity) {
		// Degrees to radians for the look.
		this.head.field_78795_f = rotationPitch / 57.295776F;
		this.head.field_78796_g = rotationYaw / 57.295776F;
		// A beat of about 5 ticks; the wings swing a quarter turn each way, mirrored, and the outer
		// parts fold half as far again.
		this.rightWing.field_78796_g = MathHelper.func_76134_b(tail * 1.3F) * (float)Math.PI * 0.25F;
		this.leftWing.field_78796_g = -this.rightWing.field_78796_g;
		this.outerRightWing.field_78796_g = this.rightWing.field_78796_g * 0.5F;
		this.outerLeftWing.field_78796_g = -this.rightWing.field_78796_g * 0.5F;
	}
}
