// Stand-in for Minecraft's EntityMoveHelper: only what the mod uses.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.util.MathHelper;

// walks the entity toward the point the navigator set this tick: turns it, sets its AI move speed
// and jumps when the point is just above
public class EntityMoveHelper {
	private final EntityLiving entity;
	private double x, y, z, speed;
	private boolean update;

	public EntityMoveHelper(EntityLiving entity) {
		this.entity = entity;
	}

	// setMoveTo
	public void func_75642_a(double x, double y, double z, double speed) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.speed = speed;
		this.update = true;
	}

	// getSpeed
	public double func_75638_b() {
		return this.speed;
	}

	// onUpdateMoveHelper: with no point set this tick the entity stops walking
	public void func_75641_c() {
		this.entity.field_70701_bs = 0.0F;
		boolean jump = false;
		if (this.update) {
			this.update = false;
			double dx = this.x - this.entity.field_70165_t, dz = this.z - this.entity.field_70161_v;
			double dy = this.y - MathHelper.func_76128_c(this.entity.field_70121_D.field_72338_b + 0.5D);
			if (dx * dx + dz * dz + dy * dy >= 2.5E-7D) {
				float yaw = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
				float turn = ((yaw - this.entity.field_70177_z) % 360.0F + 540.0F) % 360.0F - 180.0F;
				this.entity.field_70177_z += Math.max(-30.0F, Math.min(30.0F, turn));
				this.entity.func_70659_e((float) (this.speed * this.entity.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e()));
				jump = dy > 0.0D && dx * dx + dz * dz < 1.0D;
			}
		}
		this.entity.func_70637_d(jump);
	}
}
