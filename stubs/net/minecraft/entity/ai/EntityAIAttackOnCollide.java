// Stand-in for Minecraft's EntityAIAttackOnCollide: only what the mod uses.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

public class EntityAIAttackOnCollide extends EntityAIBase {
	private final EntityCreature attacker;
	private final Class classTarget;
	private final double speed;
	private int attackTick;
	private int repathDelay;

	/**
	 * longMemory is ignored here; in Minecraft it keeps the chase going without sight, and its
	 * shouldExecute also needs a path to the target.
	 */
	public EntityAIAttackOnCollide(EntityCreature attacker, Class classTarget, double speed, boolean longMemory) {
		this.attacker = attacker;
		this.classTarget = classTarget;
		this.speed = speed;
		this.func_75248_a(3);
	}

	// shouldExecute: the owner has a living target of the class
	public boolean func_75250_a() {
		EntityLivingBase target = this.attacker.func_70638_az();
		return target != null && target.func_70089_S() && (this.classTarget == null || this.classTarget.isInstance(target));
	}

	// startExecuting
	public void func_75249_e() {
		this.attacker.func_70661_as().func_75497_a(this.attacker.func_70638_az(), this.speed);
		this.repathDelay = 0;
	}

	// resetTask
	public void func_75251_c() {
		this.attacker.func_70661_as().func_75499_g();
	}

	// updateTask: close in through the navigator and hit when within reach
	public void func_75246_d() {
		EntityLivingBase target = this.attacker.func_70638_az();
		if (target == null) {
			return;
		}
		this.attacker.func_70671_ap().func_75651_a(target, 30.0F, 30.0F);
		if (--this.repathDelay <= 0) {
			this.repathDelay = 4 + this.attacker.func_70681_au().nextInt(7);
			this.attacker.func_70661_as().func_75497_a(target, this.speed);
		}
		this.attackTick = Math.max(this.attackTick - 1, 0);
		double reach = this.attacker.field_70130_N * 2.0F * this.attacker.field_70130_N * 2.0F + target.field_70130_N;
		if (this.attackTick <= 0 && this.attacker.func_70068_e(target) <= reach) {
			this.attackTick = 20;
			this.attacker.func_71038_i();
			this.attacker.func_70652_k(target);
		}
	}
}
