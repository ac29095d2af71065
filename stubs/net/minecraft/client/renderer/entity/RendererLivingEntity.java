// Stand-in for Minecraft's RendererLivingEntity: only what the mod uses.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

/** Runs the render hooks and the model's animation in the host's order; nothing is drawn. */
public abstract class RendererLivingEntity extends Render {
	protected ModelBase field_77045_g; // mainModel
	protected ModelBase field_77046_h; // renderPassModel

	public RendererLivingEntity(ModelBase model, float shadowSize) {
		this.field_77045_g = model;
		this.field_76989_e = shadowSize;
	}

	// setRenderPassModel
	public void func_77042_a(ModelBase model) {
		this.field_77046_h = model;
	}

	// doRender
	public void func_76986_a(EntityLivingBase entity, double x, double y, double z, float yaw, float partialTicks) {
		// With Forge, Minecraft posts RenderLivingEvent.Pre here, which can cancel the render, and
		// Post at the end; this stub posts neither.
		float swing = entity.func_70678_g(partialTicks);
		boolean riding = entity.field_70154_o != null;
		boolean child = entity.func_70631_g_();
		field_77045_g.field_78095_p = swing;
		field_77045_g.field_78093_q = riding;
		field_77045_g.field_78091_s = child;
		if (field_77046_h != null) {
			field_77046_h.field_78095_p = swing;
			field_77046_h.field_78093_q = riding;
			field_77046_h.field_78091_s = child;
		}
		// Unlike Minecraft, the yaws, pitch and limb swing are read as they stand, with no
		// blending by partialTicks.
		float bodyYaw = entity.field_70761_aq;
		float headYaw = entity.field_70759_as - bodyYaw;
		float pitch = entity.field_70125_A;
		float limbSwing = entity.field_70754_ba;
		float limbSwingAmount = entity.field_70721_aZ;
		func_77039_a(entity, x, y, z);
		float age = func_77044_a(entity, partialTicks);
		func_77043_a(entity, age, bodyYaw, partialTicks);
		func_77041_b(entity, partialTicks);
		field_77045_g.func_78086_a(entity, limbSwing, limbSwingAmount, partialTicks);
		func_77036_a(entity, limbSwing, limbSwingAmount, age, headYaw, pitch, 0.0625F);
		for (int pass = 0; pass < 4; ++pass) {
			if (func_77032_a(entity, pass, partialTicks) > 0 && field_77046_h != null) {
				field_77046_h.func_78086_a(entity, limbSwing, limbSwingAmount, partialTicks);
				field_77046_h.func_78088_a(entity, limbSwing, limbSwingAmount, age, headYaw, pitch, 0.0625F);
			}
		}
		func_77029_c(entity, partialTicks);
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		func_76986_a((EntityLivingBase) entity, x, y, z, yaw, partialTicks);
	}

	// renderModel: binds the entity's texture and renders the main model
	protected void func_77036_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float age, float headYaw, float pitch, float scale) {
		func_110777_b(entity);
		field_77045_g.func_78088_a(entity, limbSwing, limbSwingAmount, age, headYaw, pitch, scale);
	}

	// renderLivingAt
	protected void func_77039_a(EntityLivingBase entity, double x, double y, double z) {
	}

	// handleRotationFloat: the age in ticks
	protected float func_77044_a(EntityLivingBase entity, float partialTicks) {
		return entity.field_70173_aa + partialTicks;
	}

	// rotateCorpse: a dying entity tips over up to the death rotation
	protected void func_77043_a(EntityLivingBase entity, float age, float bodyYaw, float partialTicks) {
		// Here the death rotation is only fetched and never applied, unlike Minecraft, which tips
		// the body by it as the death time runs.
		if (entity.field_70725_aQ > 0) {
			func_77037_a(entity);
		}
	}

	// getDeathMaxRotation
	protected float func_77037_a(EntityLivingBase entity) {
		return 90.0F;
	}

	// preRenderCallback
	protected void func_77041_b(EntityLivingBase entity, float partialTicks) {
	}

	// shouldRenderPass: -1 draws no pass
	protected int func_77032_a(EntityLivingBase entity, int pass, float partialTicks) {
		return -1;
	}

	// renderEquippedItems
	protected void func_77029_c(EntityLivingBase entity, float partialTicks) {
	}
}
