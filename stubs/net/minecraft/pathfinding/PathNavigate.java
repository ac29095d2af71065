// Stand-in for Minecraft's PathNavigate: only what the mod uses.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * Steers its entity straight toward the end of the current path through the move helper; no
 * terrain is looked at, so a block in the way stops the walk until the path is given up.
 */
public class PathNavigate {
	private final EntityLiving entity;
	private PathEntity path;
	private double speed;
	private int ticks, checkTick;
	private double checkX, checkY, checkZ;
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

	// getPathToXYZ: the path ends on the ground, under the point (or above it, out of a solid block)
	public PathEntity func_75488_a(double x, double y, double z) {
		int bx = MathHelper.func_76128_c(x), by = MathHelper.func_76128_c(y), bz = MathHelper.func_76128_c(z);
		for (int i = 0; i < 16 && solid(bx, by, bz); i++) by++;
		for (int i = 0; i < 16 && by > 0 && !solid(bx, by - 1, bz); i++) by--;
		return new PathEntity(x, by, z);
	}

	private boolean solid(int x, int y, int z) {
		return entity.field_70170_p.func_147439_a(x, y, z).func_149688_o().func_76220_a();
	}

	// tryMoveToXYZ
	public boolean func_75492_a(double x, double y, double z, double speed) {
		return func_75484_a(func_75488_a(x, y, z), speed);
	}

	// getPathToEntityLiving
	public PathEntity func_75494_a(Entity target) {
		return func_75488_a(target.field_70165_t, target.field_70121_D.field_72338_b, target.field_70161_v);
	}

	// tryMoveToEntityLiving
	public boolean func_75497_a(Entity target, double speed) {
		return func_75484_a(func_75494_a(target), speed);
	}

	// setPath
	public boolean func_75484_a(PathEntity path, double speed) {
		this.path = path;
		this.speed = speed;
		startCheck();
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

	// onUpdateNavigation: sets the end of the path as the move helper's point, so the entity walks
	// there at its own pace; the path ends when the entity is within its width of the end, or when
	// it has not come 1.5 blocks in 100 ticks (a block in the way)
	public void func_75501_e() {
		ticks++;
		if (path == null) return;
		double dx = path.x - entity.field_70165_t, dz = path.z - entity.field_70161_v;
		double dy = path.y - MathHelper.func_76128_c(entity.field_70121_D.field_72338_b + 0.5D);
		if (dx * dx + dy * dy + dz * dz < entity.field_70130_N * entity.field_70130_N) {
			path = null;
			return;
		}
		if (ticks - checkTick > 100) {
			boolean stuck = entity.func_70092_e(checkX, checkY, checkZ) < 2.25D;
			startCheck();
			if (stuck) {
				path = null;
				return;
			}
		}
		entity.func_70605_aq().func_75642_a(path.x, path.y, path.z, speed);
	}

	// the stuck check starts afresh from the entity's position
	private void startCheck() {
		checkTick = ticks;
		checkX = entity.field_70165_t;
		checkY = entity.field_70163_u;
		checkZ = entity.field_70161_v;
	}
}
