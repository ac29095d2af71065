// Stand-in for Minecraft's ModelRenderer: only what the mod uses.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

public class ModelRenderer {
	/** One box of the part as the model added it. */
	public static class Box {
		public final float x, y, z, inflate;
		public final int width, height, depth, u, v;
		public final boolean mirror;

		Box(float x, float y, float z, int width, int height, int depth, float inflate, int u, int v, boolean mirror) {
			this.x = x; this.y = y; this.z = z;
			this.width = width; this.height = height; this.depth = depth;
			this.inflate = inflate; this.u = u; this.v = v; this.mirror = mirror;
		}
	}

	public final String field_78802_n; // boxName
	public float field_78801_a; // textureWidth
	public float field_78799_b; // textureHeight
	private int textureOffsetX;
	private int textureOffsetY;
	public float field_78800_c; // rotationPointX
	public float field_78797_d; // rotationPointY
	public float field_78798_e; // rotationPointZ
	public float field_78795_f; // rotateAngleX
	public float field_78796_g; // rotateAngleY
	public float field_78808_h; // rotateAngleZ
	public boolean field_78809_i; // mirror
	public boolean field_78806_j = true; // showModel
	public final List<Box> boxes = new ArrayList<Box>();
	public final List<ModelRenderer> field_78805_m = new ArrayList<ModelRenderer>(); // childModels
	/** How often render reached this part (the stand-in draws nothing). */
	public int renderCount;

	public ModelRenderer(ModelBase model, String name) {
		this.field_78802_n = name;
		this.field_78801_a = model.field_78090_t;
		this.field_78799_b = model.field_78089_u;
		model.field_78092_r.add(this);
	}

	public ModelRenderer(ModelBase model, int u, int v) {
		this(model, (String) null);
		func_78784_a(u, v);
	}

	// setTextureOffset
	public ModelRenderer func_78784_a(int u, int v) {
		this.textureOffsetX = u;
		this.textureOffsetY = v;
		return this;
	}

	// addBox
	public ModelRenderer func_78789_a(float x, float y, float z, int width, int height, int depth) {
		func_78790_a(x, y, z, width, height, depth, 0.0F);
		return this;
	}

	// addBox with an inflation
	public void func_78790_a(float x, float y, float z, int width, int height, int depth, float inflate) {
		boxes.add(new Box(x, y, z, width, height, depth, inflate, textureOffsetX, textureOffsetY, field_78809_i));
	}

	// setRotationPoint
	public void func_78793_a(float x, float y, float z) {
		this.field_78800_c = x;
		this.field_78797_d = y;
		this.field_78798_e = z;
	}

	// addChild
	public void func_78792_a(ModelRenderer child) {
		field_78805_m.add(child);
	}

	// setTextureSize
	public ModelRenderer func_78787_b(int width, int height) {
		this.field_78801_a = width;
		this.field_78799_b = height;
		return this;
	}

	// render: draws nothing; a shown part passes on to its children
	public void func_78785_a(float scale) {
		if (!field_78806_j) {
			return;
		}
		renderCount++;
		for (ModelRenderer child : field_78805_m) {
			child.func_78785_a(scale);
		}
	}
}
