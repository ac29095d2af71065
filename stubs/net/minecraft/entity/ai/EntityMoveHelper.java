// Stand-in for Minecraft's EntityMoveHelper: only what the mod uses.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

// keeps the speed the navigator walks at
public class EntityMoveHelper {
	private double speed;

	public EntityMoveHelper(EntityLiving entity) {
	}

	// setMoveTo
	public void func_75642_a(double x, double y, double z, double speed) {
		this.speed = speed;
	}

	// getSpeed
	public double func_75638_b() {
		return this.speed;
	}
}
