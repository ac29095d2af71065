package alvaren.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

/**
 * Stone spider for RenderLWSpider: head, body, and four legs on each side that splay down and
 * step in pairs.
 */
public class ModelLWSpider extends ModelBase {

	public ModelRenderer head;
	public ModelRenderer body;
	public ModelRenderer[] legs = new ModelRenderer[8];

	public ModelLWSpider() {
		this.head = new ModelRenderer(this, 32, 4);
		this.head.func_78789_a(-4.0F, -4.0F, -8.0F, 8, 8, 8);
		this.head.func_78793_a(0.0F, 15.0F, -3.0F);
		this.body = new ModelRenderer(this, 0, 12);
		this.body.func_78789_a(-5.0F, -4.0F, 0.0F, 10, 8, 12);
		this.body.func_78793_a(0.0F, 15.0F, -3.0F);

		for (int i = 0; i < this.legs.length; ++i) {
			// Even legs are on the right (reaching to negative x), odd legs on the left. Pairs sit
			// one unit apart along the body.
			boolean right = i % 2 == 0;
			this.legs[i] = new ModelRenderer(this, 18, 0);
			this.legs[i].func_78789_a(right ? -15.0F : -1.0F, -1.0F, -1.0F, 16, 2, 2);
			this.legs[i].func_78793_a(right ? -4.0F : 4.0F, 15.0F, 2.0F - (float)(i / 2));
		}
	}

	@Override
	public void func_78088_a(Entity entity, float time, float walkSpeed, float tail, float rotationYaw, float rotationPitch, float scale) {
		func_78087_a(time, walkSpeed, tail, rotationYaw, rotationPitch, scale, entity);
		this.head.func_78785_a(scale);
		this.body.func_78785_a(scale);

		for (ModelRenderer leg : this.legs) {
			leg.func_78785_a(scale);
		}
	}

	@Override
	public void func_78087_a(float time, float walkSpeed, float tail, float rotationYaw, float rotationPitch, float scale, Entity entity) {
		this.head.field_78796_g = rotationYaw / 57.295776F;
		this.head.field_78795_f = rotationPitch / 57.295776F;

		for (int i = 0; i < this.legs.length; ++i) {
			float side = i % 2 == 0 ? 1.0F : -1.0F;
			int pair = i / 2;
			// Legs splay down by 0.6 radian and fan out from the front pair to the back one; the
			// step swings pairs 0 and 2 against pairs 1 and 3.
			float step = MathHelper.func_76134_b(time * 1.3324F + (pair % 2) * (float)Math.PI) * 0.4F * walkSpeed;
			this.legs[i].field_78808_h = -side * 0.6F;
			this.legs[i].field_78796_g = side * ((pair - 1.5F) * 0.4F + step);
		}
	}
}
