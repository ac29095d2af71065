// Stand-in for Minecraft's ModelBase: only what the mod uses.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public abstract class ModelBase {
	public float field_78095_p; // onGround (swing progress)
	public boolean field_78093_q; // isRiding
	public boolean field_78091_s = true; // isChild
	public List<ModelRenderer> field_78092_r = new ArrayList<ModelRenderer>(); // boxList: every part made for this model
	public int field_78090_t = 64; // textureWidth
	public int field_78089_u = 32; // textureHeight
	/** Named texture offsets (setTextureOffset). */
	public final Map<String, int[]> textureOffsets = new HashMap<String, int[]>();

	// render: the base model has no parts of its own
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale) {
	}

	// setRotationAngles
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale, Entity entity) {
	}

	// setLivingAnimations
	public void func_78086_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks) {
	}

	// setTextureOffset
	protected void func_78085_a(String partName, int u, int v) {
		textureOffsets.put(partName, new int[] {u, v});
	}
}
