// Stand-in for Forge's FluidContainerRegistry: only what the mod uses.
package net.minecraftforge.fluids;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** Filled containers by item, with the fluid they hold. */
public class FluidContainerRegistry {
	private static final Map<Item, Fluid> fluidOfFilled = new HashMap<Item, Fluid>();

	public static boolean registerFluidContainer(Fluid fluid, ItemStack filledContainer, ItemStack emptyContainer) {
		if (fluid == null || filledContainer == null || fluidOfFilled.containsKey(filledContainer.func_77973_b())) return false;
		fluidOfFilled.put(filledContainer.func_77973_b(), fluid);
		return true;
	}

	public static boolean isFilledContainer(ItemStack container) {
		return container != null && fluidOfFilled.containsKey(container.func_77973_b());
	}
}
