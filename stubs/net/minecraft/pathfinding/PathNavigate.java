// Stand-in for Minecraft's PathNavigate: only what the mod uses.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.world.World;

/**
 * Walks its entity straight toward the end of the current path, at the entity's movement speed
 * times the path speed per tick; no terrain is looked at. The path ends on arrival.
 */
public class PathNavigate {
	private final EntityLiving entity;
	private PathEntity path;
	private double speed;
	private boolean avoidsWater, breakDoors, enterDoors, avoidSun, canSwim;

	public PathNavigate(EntityLiving entity, World world) {
		this.entity = entity;
	}

	// setAvoidsWater
	public void func_75491_a(boolean b) {
		avoidsWater = b;
	}

	// setBreakDoors
	public void func_75498_b(boolean b) {
		breakDoors = b;
	}

	// setEnterDoors
	public void func_75490_c(boolean b) {
		enterDoors = b;
	}

	// setAvoidSun
	public void func_75504_d(boolean b) {
		avoidSun = b;
	}

	// setCanSwim
	public void func_75495_e(boolean b) {
		canSwim = b;
	}

	// setSpeed
	public void func_75489_a(double speed) {
		this.speed = speed;
	}

	// getPathToXYZ
	public PathEntity func_75488_a(double x, double y, double z) {
		return new PathEntity(x, y, z);
	}

	// tryMoveToXYZ
	public boolean func_75492_a(double x, double y, double z, double speed) {
		return func_75484_a(func_75488_a(x, y, z), speed);
	}

	// getPathToEntityLiving
	public PathEntity func_75494_a(Entity target) {
		return new PathEntity(target.field_70165_t, target.field_70121_D.field_72338_b, target.field_70161_v);
	}

	// tryMoveToEntityLiving
	public boolean func_75497_a(Entity target, double speed) {
		return func_75484_a(func_75494_a(target), speed);
	}

	// setPath
	public boolean func_75484_a(PathEntity path, double speed) {
		this.path = path;
		this.speed = speed;
		if (path != null) entity.func_70605_aq().func_75642_a(path.x, path.y, path.z, speed);
		return path != null;
	}

	// getPath
	public PathEntity func_75505_d() {
		return path;
	}

	// noPath
	public boolean func_75500_f() {
		return path == null;
	}

	// clearPathEntity
	public void func_75499_g() {
		path = null;
	}

	// onUpdateNavigation: one step toward the end of the path
	public void func_75501_e() {
		if (path == null) return;
		double dx = path.x - entity.field_70165_t, dy = path.y - entity.field_70121_D.field_72338_b, dz = path.z - entity.field_70161_v;
		double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
		double step = entity.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e() * speed;
		if (dist <= step || dist < 0.5D) {
			entity.func_70107_b(path.x, path.y + entity.field_70129_M, path.z);
			path = null;
			return;
		}
		entity.field_70177_z = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
		entity.func_70107_b(entity.field_70165_t + dx / dist * step, entity.field_70163_u + dy / dist * step, entity.field_70161_v + dz / dist * step);
	}
}
