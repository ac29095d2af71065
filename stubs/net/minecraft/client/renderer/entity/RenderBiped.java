// Stand-in for Minecraft's RenderBiped: only what the mod uses.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class RenderBiped extends RenderLiving {
	protected ModelBiped field_77071_a; // modelBipedMain

	public RenderBiped(ModelBiped model, float shadowSize) {
		super(model, shadowSize);
		this.field_77071_a = model;
	}

	// getEntityTexture
	protected ResourceLocation func_110775_a(EntityLiving entity) {
		return new ResourceLocation("textures/entity/steve.png");
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return func_110775_a((EntityLiving) entity);
	}

	// renderEquippedItems: a held item is placed in the hand
	@Override
	protected void func_77029_c(EntityLivingBase entity, float partialTicks) {
		if (entity.func_70694_bm() != null) {
			func_82422_c();
		}
	}

	// moves the held item into the hand
	protected void func_82422_c() {
	}

	/**
	 * Forge's armour texture: the item's own (getArmorTexture), else the material's
	 * textures/models/armor/<material>_layer_<1|2>[_type].png.
	 */
	public static ResourceLocation getArmorResource(Entity entity, ItemStack stack, int slot, String type) {
		String path = stack.func_77973_b().getArmorTexture(stack, entity, slot, type);
		if (path == null) {
			ItemArmor armor = (ItemArmor) stack.func_77973_b();
			path = String.format("textures/models/armor/%s_layer_%d%s.png", armor.func_82812_d().name().toLowerCase(),
				slot == 2 ? 2 : 1, type == null ? "" : "_" + type);
		}
		return new ResourceLocation(path);
	}
}
