// Stand-in for Minecraft's EntityCreature: only what the mod uses.
package net.minecraft.entity;

import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * The old AI for mobs whose func_70650_aV is false: find a target (func_70782_k), attack it in
 * sight (func_70785_a) and walk straight at it, at the movement speed attribute as forward input,
 * unless func_70780_i says movement has ceased; a block in the way makes it jump.
 */
public abstract class EntityCreature extends EntityLiving {
	// entityToAttack
	protected Entity field_70789_a;
	// hasAttacked
	protected boolean field_70787_b;

	public EntityCreature(World world) {
		super(world);
	}

	protected void func_70626_be() {
		super.func_70626_be();
		field_70787_b = func_70780_i();
		if (field_70789_a == null) {
			field_70789_a = func_70782_k();
		} else if (field_70789_a.func_70089_S()) {
			if (func_70685_l(field_70789_a)) func_70785_a(field_70789_a, field_70789_a.func_70032_d(this));
		} else {
			field_70789_a = null;
		}
		if (!field_70787_b && field_70789_a != null) {
			double dx = field_70789_a.field_70165_t - field_70165_t, dz = field_70789_a.field_70161_v - field_70161_v;
			field_70177_z = turn(field_70177_z, (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F, 30.0F);
			field_70701_bs = (float) func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e();
			field_70703_bu = field_70123_F;
		}
	}

	// findPlayerToAttack
	protected Entity func_70782_k() {
		return null;
	}

	// attackEntity
	protected void func_70785_a(Entity target, float distance) {
	}

	// isMovementCeased
	protected boolean func_70780_i() {
		return false;
	}

	// getBlockPathWeight
	public float func_70783_a(int x, int y, int z) {
		return 0.0F;
	}

	// getCanSpawnHere: also wants a block weight of at least 0
	public boolean func_70601_bi() {
		return super.func_70601_bi() && func_70783_a(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70121_D.field_72338_b), MathHelper.func_76128_c(field_70161_v)) >= 0.0F;
	}

	// hasPath
	public boolean func_70781_l() {
		return !func_70661_as().func_75500_f();
	}

	// getEntityToAttack
	public Entity func_70777_m() {
		return field_70789_a;
	}

	// setTarget
	public void func_70784_b(Entity target) {
		field_70789_a = target;
	}
}
