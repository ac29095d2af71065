// Stand-in for Minecraft's ModelBiped: only what the mod uses.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

public class ModelBiped extends ModelBase {
	public ModelRenderer field_78116_c; // bipedHead
	public ModelRenderer field_78114_d; // bipedHeadwear
	public ModelRenderer field_78115_e; // bipedBody
	public ModelRenderer field_78112_f; // bipedRightArm
	public ModelRenderer field_78113_g; // bipedLeftArm
	public ModelRenderer field_78123_h; // bipedRightLeg
	public ModelRenderer field_78124_i; // bipedLeftLeg
	public ModelRenderer field_78122_k; // bipedCloak
	public boolean field_78118_o; // aimedBow

	public ModelBiped() {
		this(0.0F);
	}

	public ModelBiped(float inflate) {
		this(inflate, 0.0F, 64, 32);
	}

	public ModelBiped(float inflate, float yOffset, int textureWidth, int textureHeight) {
		this.field_78090_t = textureWidth;
		this.field_78089_u = textureHeight;
		field_78122_k = part(0, 0, -5, 0, -1, 10, 16, 1, inflate, 0, yOffset, 0, false);
		field_78116_c = part(0, 0, -4, -8, -4, 8, 8, 8, inflate, 0, yOffset, 0, false);
		field_78114_d = part(32, 0, -4, -8, -4, 8, 8, 8, inflate + 0.5F, 0, yOffset, 0, false);
		field_78115_e = part(16, 16, -4, 0, -2, 8, 12, 4, inflate, 0, yOffset, 0, false);
		field_78112_f = part(40, 16, -3, -2, -2, 4, 12, 4, inflate, -5, 2 + yOffset, 0, false);
		field_78113_g = part(40, 16, -1, -2, -2, 4, 12, 4, inflate, 5, 2 + yOffset, 0, true);
		field_78123_h = part(0, 16, -2, 0, -2, 4, 12, 4, inflate, -1.9F, 12 + yOffset, 0, false);
		field_78124_i = part(0, 16, -2, 0, -2, 4, 12, 4, inflate, 1.9F, 12 + yOffset, 0, true);
	}

	private ModelRenderer part(int u, int v, float x, float y, float z, int w, int h, int d, float inflate, float px, float py, float pz, boolean mirror) {
		ModelRenderer r = new ModelRenderer(this, u, v);
		r.field_78809_i = mirror;
		r.func_78790_a(x, y, z, w, h, d, inflate);
		r.func_78793_a(px, py, pz);
		return r;
	}

	// render
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale) {
		// In this stub the child flag is ignored and the parts are always drawn at full scale,
		// unlike Minecraft, which draws a child's head and body smaller.
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale, entity);
		field_78116_c.func_78785_a(scale);
		field_78115_e.func_78785_a(scale);
		field_78112_f.func_78785_a(scale);
		field_78113_g.func_78785_a(scale);
		field_78123_h.func_78785_a(scale);
		field_78124_i.func_78785_a(scale);
		field_78114_d.func_78785_a(scale);
	}

	// setRotationAngles: head follows the look, limbs swing with the walk, arms sway and strike
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale, Entity entity) {
		float toRad = (float) Math.PI / 180F;
		field_78116_c.field_78796_g = headYaw * toRad;
		field_78116_c.field_78795_f = headPitch * toRad;
		field_78114_d.field_78796_g = field_78116_c.field_78796_g;
		field_78114_d.field_78795_f = field_78116_c.field_78795_f;
		float walk = MathHelper.func_76134_b(limbSwing * 0.6662F);
		field_78112_f.field_78795_f = -walk * limbSwingAmount;
		field_78113_g.field_78795_f = walk * limbSwingAmount;
		field_78123_h.field_78795_f = walk * 1.4F * limbSwingAmount;
		field_78124_i.field_78795_f = -walk * 1.4F * limbSwingAmount;
		field_78112_f.field_78796_g = 0.0F;
		field_78113_g.field_78796_g = 0.0F;
		field_78112_f.field_78808_h = 0.0F;
		field_78113_g.field_78808_h = 0.0F;
		field_78123_h.field_78796_g = 0.0F;
		field_78124_i.field_78796_g = 0.0F;
		field_78115_e.field_78796_g = 0.0F;

		if (field_78093_q) {
			field_78112_f.field_78795_f -= (float) Math.PI / 5F;
			field_78113_g.field_78795_f -= (float) Math.PI / 5F;
			field_78123_h.field_78795_f = -(float) Math.PI * 2F / 5F;
			field_78124_i.field_78795_f = -(float) Math.PI * 2F / 5F;
		}

		// The strike here is a single sine of the swing progress that turns only the body and
		// right arm; Minecraft's model uses a fuller curve that also moves the arm pivots.
		if (field_78095_p > 0.0F) {
			float strike = MathHelper.func_76126_a(field_78095_p * (float) Math.PI);
			field_78115_e.field_78796_g = strike * 0.2F;
			field_78112_f.field_78795_f -= strike * 1.2F;
		}

		// Only the Z sway is applied here; Minecraft also sways the arms a little about X as the
		// age advances.
		float sway = MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
		field_78112_f.field_78808_h += sway;
		field_78113_g.field_78808_h -= sway;

		if (field_78118_o) {
			field_78112_f.field_78796_g = -0.1F + field_78116_c.field_78796_g;
			field_78113_g.field_78796_g = 0.5F + field_78116_c.field_78796_g;
			field_78112_f.field_78795_f = -(float) Math.PI / 2F + field_78116_c.field_78795_f;
			field_78113_g.field_78795_f = -(float) Math.PI / 2F + field_78116_c.field_78795_f;
		}
	}
}
