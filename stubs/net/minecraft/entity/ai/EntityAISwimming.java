// Stand-in for Minecraft's EntityAISwimming: only what the mod uses.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

// idles in the stand-in
public class EntityAISwimming extends EntityAIBase {
	public EntityAISwimming(EntityLiving entity) {
	}

	// shouldExecute
	public boolean func_75250_a() {
		return false;
	}
}
