// Stand-in for Minecraft's EntityAIArrowAttack: only what the mod uses.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;

public class EntityAIArrowAttack extends EntityAIBase {
	private final IRangedAttackMob rangedAttacker;
	private final EntityLiving entity;
	private final double speed;
	private final int minInterval;
	private final int maxInterval;
	private final float range;
	private int rangedAttackTime = -1;

	public EntityAIArrowAttack(IRangedAttackMob attacker, double speed, int minInterval, int maxInterval, float range) {
		this.rangedAttacker = attacker;
		this.entity = (EntityLiving) attacker;
		this.speed = speed;
		this.minInterval = minInterval;
		this.maxInterval = maxInterval;
		this.range = range;
		this.func_75248_a(3);
	}

	// shouldExecute: the owner has a living target
	public boolean func_75250_a() {
		EntityLivingBase target = this.entity.func_70638_az();
		return target != null && target.func_70089_S();
	}

	// resetTask
	public void func_75251_c() {
		this.rangedAttackTime = -1;
	}

	// updateTask: walk into range, then shoot every interval
	public void func_75246_d() {
		EntityLivingBase target = this.entity.func_70638_az();
		if (target == null) {
			return;
		}
		double distSq = this.entity.func_70068_e(target);
		float rangeSq = this.range * this.range;
		// Minecraft stops walking only after seeing the target for 20 ticks and never shoots
		// without line of sight, but this stub ignores sight altogether.
		if (distSq > rangeSq) {
			this.entity.func_70661_as().func_75497_a(target, this.speed);
		} else {
			this.entity.func_70661_as().func_75499_g();
		}
		this.entity.func_70671_ap().func_75651_a(target, 30.0F, 30.0F);
		float strength = (float) Math.sqrt(distSq) / this.range;
		if (this.rangedAttackTime < 0) {
			this.rangedAttackTime = this.minInterval + (int) (strength * (this.maxInterval - this.minInterval));
		} else if (--this.rangedAttackTime == 0) {
			if (distSq <= rangeSq) {
				this.rangedAttacker.func_82196_d(target, Math.max(0.1F, Math.min(1.0F, strength)));
			}
			this.rangedAttackTime = this.minInterval + (int) (strength * (this.maxInterval - this.minInterval));
		}
	}
}
