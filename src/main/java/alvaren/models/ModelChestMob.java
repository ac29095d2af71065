package alvaren.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

/**
 * A chest standing on the ground: a 10-tall base, a lid hinged at the back of its top edge, and
 * the lock on the lid's front. The lid snaps open and shut while the chest moves.
 */
public class ModelChestMob extends ModelBase {

	public ModelRenderer base;
	public ModelRenderer lid;
	public ModelRenderer lock;

	public ModelChestMob() {
		this.field_78090_t = 64;
		this.field_78089_u = 64;
		this.base = new ModelRenderer(this, 0, 19);
		this.base.func_78789_a(-7.0F, 0.0F, -7.0F, 14, 10, 14);
		this.base.func_78793_a(0.0F, 14.0F, 0.0F);
		// The lid's point is the hinge, so its box reaches forward (negative z) from there.
		this.lid = new ModelRenderer(this, 0, 0);
		this.lid.func_78789_a(-7.0F, -5.0F, -14.0F, 14, 5, 14);
		this.lid.func_78793_a(0.0F, 14.0F, 7.0F);
		this.lock = new ModelRenderer(this, 0, 0);
		this.lock.func_78789_a(-1.0F, -2.0F, -15.0F, 2, 4, 1);
		// The lock turns with the lid as its child.
		this.lid.func_78792_a(this.lock);
	}

	@Override
	public void func_78088_a(Entity entity, float time, float walkSpeed, float tail, float rotationYaw, float rotationPitch, float scale) {
		func_78087_a(time, walkSpeed, tail, rotationYaw, rotationPitch, scale, entity);
		this.base.func_78785_a(scale);
		this.lid.func_78785_a(scale);
	}

	@Override
	public void func_78087_a(float time, float walkSpeed, float tail, float rotationYaw, float rotationPitch, float scale, Entity entity) {
		// Opens up to 0.8 radian at full walk speed and is shut when standing still; a negative x
		// angle lifts the front.
		this.lid.field_78795_f = -Math.abs(MathHelper.func_76134_b(time * 0.6662F)) * 0.8F * walkSpeed;
	}
}
