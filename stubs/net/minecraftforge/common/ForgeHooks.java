// Stand-in for Forge's ForgeHooks: only what the mod uses.
package net.minecraftforge.common;

import net.minecraft.entity.EntityLivingBase;

public class ForgeHooks {
	/** Forge posts a jump event here; nothing in the stand-in listens for jumps, so it is a no-op. */
	public static void onLivingJump(EntityLivingBase entity) {
	}
}
