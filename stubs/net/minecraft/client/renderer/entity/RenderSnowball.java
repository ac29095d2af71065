// Stand-in for Minecraft's RenderSnowball: only what the mod uses.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

/** Draws a thrown entity as its item's icon. */
public class RenderSnowball extends Render {
	private final Item field_94151_a; // item
	private final int field_94150_f; // icon damage

	public RenderSnowball(Item item, int damage) {
		this.field_94151_a = item;
		this.field_94150_f = damage;
	}

	public RenderSnowball(Item item) {
		this(item, 0);
	}

	// doRender: fetches the item's icon and draws nothing
	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		field_94151_a.func_77617_a(field_94150_f);
	}

	// getEntityTexture: icons live in the item atlas, not in an entity texture
	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return null;
	}
}
