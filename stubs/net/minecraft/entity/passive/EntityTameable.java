// Stand-in for Minecraft's EntityTameable: only what the mod uses.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public abstract class EntityTameable extends EntityAnimal {
	private boolean tamed;

	public EntityTameable(World world) {
		super(world);
	}

	// isTamed
	public boolean func_70909_n() {
		return this.tamed;
	}
}
