// Stand-in for Minecraft's MovingObjectPosition: only what the mod uses.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class MovingObjectPosition {
	public enum MovingObjectType { MISS, BLOCK, ENTITY }

	// typeOfHit
	public MovingObjectType field_72313_a;
	// blockX, blockY, blockZ, sideHit
	public int field_72311_b;
	public int field_72312_c;
	public int field_72309_d;
	public int field_72310_e;
	// entityHit
	public Entity field_72308_g;

	public MovingObjectPosition(int x, int y, int z, int side) {
		this.field_72313_a = MovingObjectType.BLOCK;
		this.field_72311_b = x;
		this.field_72312_c = y;
		this.field_72309_d = z;
		this.field_72310_e = side;
	}

	public MovingObjectPosition(Entity entity) {
		this.field_72313_a = MovingObjectType.ENTITY;
		this.field_72308_g = entity;
	}
}
