// Stand-in for Minecraft's EntityAIMate: only what the mod uses.
package net.minecraft.entity.ai;

import net.minecraft.entity.passive.EntityAnimal;

// idles in the stand-in (nothing puts animals in love)
public class EntityAIMate extends EntityAIBase {
	public EntityAIMate(EntityAnimal animal, double speed) {
		this.func_75248_a(3);
	}

	// shouldExecute
	public boolean func_75250_a() {
		return false;
	}
}
