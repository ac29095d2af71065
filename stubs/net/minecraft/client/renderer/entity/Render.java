// Stand-in for Minecraft's Render: only what the mod uses.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render {
	protected float field_76989_e; // shadowSize

	// doRender
	public abstract void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks);

	// getEntityTexture
	protected abstract ResourceLocation func_110775_a(Entity entity);

	// bindEntityTexture
	protected void func_110777_b(Entity entity) {
		func_110776_a(func_110775_a(entity));
	}

	// bindTexture
	protected void func_110776_a(ResourceLocation location) {
		// Binds through Minecraft's texture manager directly; Minecraft's Render goes through its
		// render manager's texture engine.
		Minecraft.func_71410_x().field_71446_o.func_110577_a(location);
	}
}
