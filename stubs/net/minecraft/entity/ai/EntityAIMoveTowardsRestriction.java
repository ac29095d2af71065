// Stand-in for Minecraft's EntityAIMoveTowardsRestriction: only what the mod uses.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

// idles in the stand-in
public class EntityAIMoveTowardsRestriction extends EntityAIBase {
	public EntityAIMoveTowardsRestriction(EntityCreature entity, double speed) {
	}

	// shouldExecute
	public boolean func_75250_a() {
		return false;
	}
}
