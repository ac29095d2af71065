package alvaren.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Slime cube. With texture row 0 it is the 8-wide outer shell; with any other row it is the
 * 6-wide core, which also has two eyes and a mouth.
 */
public class ModelRadioactiveSlime extends ModelBase {

	public ModelRenderer slimeBody;
	public ModelRenderer slimeRightEye;
	public ModelRenderer slimeLeftEye;
	public ModelRenderer slimeMouth;

	public ModelRadioactiveSlime(int textureRow) {
		this.slimeBody = new ModelRenderer(this, 0, textureRow);

		if (textureRow == 0) {
			this.slimeBody.func_78789_a(-4.0F, 16.0F, -4.0F, 8, 8, 8);
		} else {
			this.slimeBody.func_78789_a(-3.0F, 17.0F, -3.0F, 6, 6, 6);
			this.slimeRightEye = new ModelRenderer(this, 32, 0);
			this.slimeRightEye.func_78789_a(-3.25F, 18.0F, -3.5F, 2, 2, 2);
			this.slimeLeftEye = new ModelRenderer(this, 32, 4);
			this.slimeLeftEye.func_78789_a(1.25F, 18.0F, -3.5F, 2, 2, 2);
			this.slimeMouth = new ModelRenderer(this, 32, 8);
			this.slimeMouth.func_78789_a(0.0F, 21.0F, -3.5F, 1, 1, 1);
		}
	}

	@Override
	public void func_78088_a(Entity entity, float time, float walkSpeed, float tail, float rotationYaw, float rotationPitch, float scale) {
		func_78087_a(time, walkSpeed, tail, rotationYaw, rotationPitch, scale, entity);
		this.slimeBody.func_78785_a(scale);

		// The shell has no face.
		if (this.slimeRightEye != null) {
			this.slimeRightEye.func_78785_a(scale);
			this.slimeLeftEye.func_78785_a(scale);
			this.slimeMouth.func_78785_a(scale);
		}
	}
}
