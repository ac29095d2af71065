package alvaren.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

/**
 * Squid body with eight tentacles in a ring under it. RenderHellSquid hands the tentacle angle in
 * as the third render argument, and every tentacle takes it as its outward swing.
 */
public class ModelHellSquid extends ModelBase {

	public ModelRenderer body;
	public ModelRenderer[] tentacles = new ModelRenderer[8];

	public ModelHellSquid() {
		this.body = new ModelRenderer(this, 0, 0);
		this.body.func_78789_a(-6.0F, -8.0F, -6.0F, 12, 16, 12);
		this.body.func_78793_a(0.0F, 8.0F, 0.0F);

		for (int i = 0; i < this.tentacles.length; ++i) {
			// Spread evenly round a circle of radius 5 at the bottom of the body, each turned to
			// face outward so its x swing opens it away from the middle.
			float angle = (float)i * (float)Math.PI * 2.0F / (float)this.tentacles.length;
			this.tentacles[i] = new ModelRenderer(this, 48, 0);
			this.tentacles[i].func_78789_a(-1.0F, 0.0F, -1.0F, 2, 18, 2);
			this.tentacles[i].func_78793_a(MathHelper.func_76134_b(angle) * 5.0F, 15.0F, MathHelper.func_76126_a(angle) * 5.0F);
			this.tentacles[i].field_78796_g = (float)Math.PI / 2.0F - angle;
		}
	}

	@Override
	public void func_78088_a(Entity entity, float time, float walkSpeed, float tail, float rotationYaw, float rotationPitch, float scale) {
		func_78087_a(time, walkSpeed, tail, rotationYaw, rotationPitch, scale, entity);
		this.body.func_78785_a(scale);

		for (ModelRenderer tentacle : this.tentacles) {
			tentacle.func_78785_a(scale);
		}
	}

	@Override
	public void func_78087_a(float time, float walkSpeed, float tail, float rotationYaw, float rotationPitch, float scale, Entity entity) {
		// tail is the tentacle angle in radian, between 0 and a quarter pi.
		for (ModelRenderer tentacle : this.tentacles) {
			tentacle.field_78795_f = tail;
		}
	}
}
