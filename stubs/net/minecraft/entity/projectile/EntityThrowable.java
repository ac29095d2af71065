// Stand-in for Minecraft's EntityThrowable: only what the mod uses.
package net.minecraft.entity.projectile;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

// moves by its motion (air drag slows it, gravity pulls it down) and calls onImpact on the first entity or non-air block in its path
public abstract class EntityThrowable extends Entity implements IProjectile {
	private EntityLivingBase thrower;
	private int ticksInAir;

	public EntityThrowable(World world) {
		super(world);
		this.func_70105_a(0.25F, 0.25F);
	}

	public EntityThrowable(World world, EntityLivingBase thrower) {
		this(world);
		this.thrower = thrower;
		this.func_70012_b(thrower.field_70165_t, thrower.field_70163_u + thrower.func_70047_e(), thrower.field_70161_v, thrower.field_70177_z, thrower.field_70125_A);
		float yaw = thrower.field_70177_z / 180.0F * (float) Math.PI;
		float pitch = thrower.field_70125_A / 180.0F * (float) Math.PI;
		this.func_70186_c(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch), 1.5F, 1.0F);
	}

	public EntityThrowable(World world, double x, double y, double z) {
		this(world);
		this.func_70107_b(x, y, z);
	}

	// setThrowableHeading
	public void func_70186_c(double x, double y, double z, float speed, float inaccuracy) {
		double[] m = heading(this, x, y, z, speed, inaccuracy);
		this.field_70159_w = m[0];
		this.field_70181_x = m[1];
		this.field_70179_y = m[2];
	}

	// getThrower
	public EntityLivingBase func_85052_h() {
		return this.thrower;
	}

	// onImpact
	protected abstract void func_70184_a(MovingObjectPosition hit);

	// onUpdate
	public void func_70071_h_() {
		super.func_70071_h_();
		if (++this.ticksInAir > 1200) {
			this.func_70106_y();
			return;
		}
		MovingObjectPosition hit = findHit(this, this.ticksInAir < 5 ? this.thrower : null);
		if (hit != null) {
			this.func_70184_a(hit);
		}
		this.func_70107_b(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);
		this.field_70159_w *= 0.99D; // air drag, then gravity
		this.field_70181_x = this.field_70181_x * 0.99D - 0.03D;
		this.field_70179_y *= 0.99D;
	}

	// normalised direction with a little spread, times speed; also turns the entity that way
	static double[] heading(Entity e, double x, double y, double z, float speed, float inaccuracy) {
		double len = Math.sqrt(x * x + y * y + z * z);
		double[] m = new double[3];
		double[] d = { x, y, z };
		for (int i = 0; i < 3; ++i) {
			m[i] = (d[i] / len + e.field_70146_Z.nextGaussian() * 0.0075D * inaccuracy) * speed;
		}
		e.field_70177_z = (float) (Math.atan2(m[0], m[2]) * 180.0D / Math.PI);
		e.field_70125_A = (float) (Math.atan2(m[1], Math.sqrt(m[0] * m[0] + m[2] * m[2])) * 180.0D / Math.PI);
		return m;
	}

	// the nearest living entity (other than the excluded one) or non-air block on this tick's path, or null;
	// items, arrows and other projectiles are passed through
	static MovingObjectPosition findHit(Entity e, Entity excluded) {
		double mx = e.field_70159_w, my = e.field_70181_x, mz = e.field_70179_y;
		double best = 2.0D;
		MovingObjectPosition hit = null;
		List list = e.field_70170_p.func_72839_b(e, e.field_70121_D.func_72314_b(Math.abs(mx) + 1.0D, Math.abs(my) + 1.0D, Math.abs(mz) + 1.0D));
		for (Object o : list) {
			Entity other = (Entity) o;
			if (other == excluded || !(other instanceof EntityLivingBase)) {
				continue;
			}
			double t = intercept(e.field_70165_t, e.field_70163_u, e.field_70161_v, mx, my, mz, other.field_70121_D, 0.3D);
			if (t >= 0.0D && t < best) {
				best = t;
				hit = new MovingObjectPosition(other);
			}
		}
		double len = Math.sqrt(mx * mx + my * my + mz * mz);
		int steps = Math.max(1, (int) Math.ceil(len * 4.0D));
		for (int i = 1; i <= steps && i / (double) steps < best; ++i) {
			double f = i / (double) steps;
			int x = MathHelper.func_76128_c(e.field_70165_t + mx * f);
			int y = MathHelper.func_76128_c(e.field_70163_u + my * f);
			int z = MathHelper.func_76128_c(e.field_70161_v + mz * f);
			if (!e.field_70170_p.func_147437_c(x, y, z)) {
				return new MovingObjectPosition(x, y, z, 1);
			}
		}
		return hit;
	}

	// fraction (0..1) of the segment p..p+m where it enters the box grown by g, or -1
	private static double intercept(double px, double py, double pz, double mx, double my, double mz, AxisAlignedBB box, double g) {
		double[] p = { px, py, pz };
		double[] m = { mx, my, mz };
		double[] min = { box.field_72340_a - g, box.field_72338_b - g, box.field_72339_c - g };
		double[] max = { box.field_72336_d + g, box.field_72337_e + g, box.field_72334_f + g };
		double enter = 0.0D, exit = 1.0D;
		for (int i = 0; i < 3; ++i) {
			if (Math.abs(m[i]) < 1.0E-9D) {
				if (p[i] < min[i] || p[i] > max[i]) {
					return -1.0D;
				}
				continue;
			}
			double t1 = (min[i] - p[i]) / m[i], t2 = (max[i] - p[i]) / m[i];
			enter = Math.max(enter, Math.min(t1, t2));
			exit = Math.min(exit, Math.max(t1, t2));
		}
		return enter <= exit ? enter : -1.0D;
	}
}
