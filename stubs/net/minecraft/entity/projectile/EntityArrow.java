// Stand-in for Minecraft's EntityArrow: only what the mod uses.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

// flies by its motion (gravity pulls it down), hurts the first entity in its path, sticks in the first non-air block
public class EntityArrow extends Entity implements IProjectile {
	// canBePickedUp: 0 no, 1 yes, 2 creative only
	public int field_70251_a;
	// shootingEntity
	public Entity field_70250_c;
	private double damage = 2.0D;
	private int knockbackStrength;
	private boolean critical;
	private boolean inGround;
	private int tileX, tileY, tileZ;
	private int ticksInGround;
	private int ticksInAir;

	public EntityArrow(World world) {
		super(world);
		this.func_70105_a(0.5F, 0.5F);
	}

	public EntityArrow(World world, EntityLivingBase shooter, float speed) {
		this(world);
		this.field_70250_c = shooter;
		this.field_70251_a = shooter instanceof EntityPlayer ? 1 : 0;
		this.func_70012_b(shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e(), shooter.field_70161_v, shooter.field_70177_z, shooter.field_70125_A);
		float yaw = shooter.field_70177_z / 180.0F * (float) Math.PI;
		float pitch = shooter.field_70125_A / 180.0F * (float) Math.PI;
		this.func_70186_c(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch), speed * 1.5F, 1.0F);
	}

	public EntityArrow(World world, EntityLivingBase shooter, EntityLivingBase target, float speed, float inaccuracy) {
		this(world);
		this.field_70250_c = shooter;
		this.field_70251_a = shooter instanceof EntityPlayer ? 1 : 0;
		double y = shooter.field_70163_u + shooter.func_70047_e() - 0.1D;
		double dx = target.field_70165_t - shooter.field_70165_t;
		double dy = target.field_70121_D.field_72338_b + target.field_70131_O / 3.0F - y;
		double dz = target.field_70161_v - shooter.field_70161_v;
		double h = Math.sqrt(dx * dx + dz * dz);
		if (h >= 1.0E-7D) {
			this.func_70012_b(shooter.field_70165_t + dx / h, y, shooter.field_70161_v + dz / h, shooter.field_70177_z, shooter.field_70125_A);
			this.func_70186_c(dx, dy + h * 0.2D, dz, speed, inaccuracy);
		}
	}

	// setThrowableHeading
	public void func_70186_c(double x, double y, double z, float speed, float inaccuracy) {
		double[] m = EntityThrowable.heading(this, x, y, z, speed, inaccuracy);
		this.field_70159_w = m[0];
		this.field_70181_x = m[1];
		this.field_70179_y = m[2];
		this.ticksInGround = 0;
	}

	// onUpdate
	public void func_70071_h_() {
		super.func_70071_h_();
		if (this.inGround) {
			if (this.field_70170_p.func_147437_c(this.tileX, this.tileY, this.tileZ)) {
				this.inGround = false;
			} else if (++this.ticksInGround >= 1200) {
				this.func_70106_y();
			}
			return;
		}
		// Minecraft's arrow never expires in flight; this stub removes it after 1200 ticks in the
		// air.
		if (++this.ticksInAir > 1200) {
			this.func_70106_y();
			return;
		}
		// Only living entities can be struck here, while Minecraft's arrow hits any entity that
		// can be collided with.
		MovingObjectPosition hit = EntityThrowable.findHit(this, this.ticksInAir < 5 ? this.field_70250_c : null);
		if (hit != null && hit.field_72308_g != null) {
			this.hitEntity(hit.field_72308_g);
		} else if (hit != null) {
			this.tileX = hit.field_72311_b;
			this.tileY = hit.field_72312_c;
			this.tileZ = hit.field_72309_d;
			this.inGround = true;
			this.critical = false;
			// Minecraft's arrow moves up to the hit point and lets the block react to it; this
			// stub's arrow stops where it is.
			this.field_70159_w = this.field_70181_x = this.field_70179_y = 0.0D;
			return;
		}
		this.func_70107_b(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);
		// Minecraft's arrow also loses 1% of its speed each tick to drag, more in water; this stub
		// applies gravity only.
		this.field_70181_x -= 0.05D; // gravity
	}

	// damage is speed times damage, rounded up; a refused hit bounces the arrow back
	private void hitEntity(Entity target) {
		double speed = Math.sqrt(this.field_70159_w * this.field_70159_w + this.field_70181_x * this.field_70181_x + this.field_70179_y * this.field_70179_y);
		int amount = (int) Math.ceil(speed * this.damage);
		if (this.critical) {
			amount += this.field_70146_Z.nextInt(amount / 2 + 2);
		}
		DamageSource source = DamageSource.func_76353_a(this, this.field_70250_c == null ? this : this.field_70250_c);
		if (this.func_70027_ad()) {
			target.func_70015_d(5);
		}
		if (target.func_70097_a(source, amount)) {
			double h = Math.sqrt(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
			if (this.knockbackStrength > 0 && h > 0.0D && target instanceof EntityLivingBase) {
				double k = this.knockbackStrength * 0.6D / h;
				target.func_70024_g(this.field_70159_w * k, 0.1D, this.field_70179_y * k);
			}
			this.func_70106_y();
		} else {
			this.field_70159_w *= -0.1D;
			this.field_70181_x *= -0.1D;
			this.field_70179_y *= -0.1D;
		}
	}

	// onCollideWithPlayer: a stuck arrow is picked up
	public void func_70100_b_(EntityPlayer player) {
		if (this.field_70170_p.field_72995_K || !this.inGround) {
			return;
		}
		boolean pick = this.field_70251_a == 1 || this.field_70251_a == 2 && player.field_71075_bZ.field_75098_d;
		if (this.field_70251_a == 1 && !player.field_71071_by.func_70441_a(new ItemStack(Items.field_151032_g, 1))) {
			pick = false;
		}
		if (pick) {
			player.func_71001_a(this, 1);
			this.func_70106_y();
		}
	}

	// setDamage
	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	// getDamage
	public double func_70242_d() {
		return this.damage;
	}

	// setKnockbackStrength
	public void func_70240_a(int strength) {
		this.knockbackStrength = strength;
	}

	// setIsCritical
	public void func_70243_d(boolean critical) {
		this.critical = critical;
	}

	// readEntityFromNBT
	protected void func_70037_a(NBTTagCompound tag) {
		this.field_70251_a = tag.func_74771_c("pickup");
		this.inGround = tag.func_74771_c("inGround") == 1;
		this.tileX = tag.func_74762_e("xTile");
		this.tileY = tag.func_74762_e("yTile");
		this.tileZ = tag.func_74762_e("zTile");
	}

	// writeEntityToNBT
	protected void func_70014_b(NBTTagCompound tag) {
		// The damage value is not saved, so a reloaded arrow falls back to 2; Minecraft's arrow
		// writes it under damage.
		tag.func_74774_a("pickup", (byte) this.field_70251_a);
		tag.func_74774_a("inGround", (byte) (this.inGround ? 1 : 0));
		tag.func_74768_a("xTile", this.tileX);
		tag.func_74768_a("yTile", this.tileY);
		tag.func_74768_a("zTile", this.tileZ);
	}
}
