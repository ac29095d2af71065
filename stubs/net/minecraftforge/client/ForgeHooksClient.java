// Stand-in for Forge's ForgeHooksClient: only what the mod uses.
package net.minecraftforge.client;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

public class ForgeHooksClient {
	/** The item's own armour model if it has one, else the given one. */
	public static ModelBiped getArmorModel(EntityLivingBase entity, ItemStack stack, int slot, ModelBiped defaultModel) {
		ModelBiped model = stack.func_77973_b().getArmorModel(entity, stack, slot);
		return model == null ? defaultModel : model;
	}
}
