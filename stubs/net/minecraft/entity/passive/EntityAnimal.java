// Stand-in for Minecraft's EntityAnimal: only what the mod uses.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

public abstract class EntityAnimal extends EntityAgeable {
	public EntityAnimal(World world) {
		super(world);
	}

	// canDespawn: animals stay
	protected boolean func_70692_ba() {
		return false;
	}
}
