// Stand-in for Minecraft's EntityAILookIdle: only what the mod uses.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

// idles in the stand-in
public class EntityAILookIdle extends EntityAIBase {
	public EntityAILookIdle(EntityLiving entity) {
	}

	// shouldExecute
	public boolean func_75250_a() {
		return false;
	}
}
