// Stand-in for Minecraft's EntityAIBreakDoor: only what the mod uses.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAIBreakDoor extends EntityAIDoorInteract {
	private int breakingTime;

	public EntityAIBreakDoor(EntityLiving entity) {
		super(entity);
	}

	// shouldExecute: a closed door next to the entity
	public boolean func_75250_a() {
		return super.func_75250_a() && !this.field_151504_e.func_150015_f(this.field_75356_a.field_70170_p, this.field_75354_b, this.field_75355_c, this.field_75352_d);
	}

	// startExecuting
	public void func_75249_e() {
		this.breakingTime = 0;
	}

	// continueExecuting: until broken, while the door stays closed and near
	public boolean func_75253_b() {
		return this.breakingTime <= 240 && !this.field_151504_e.func_150015_f(this.field_75356_a.field_70170_p, this.field_75354_b, this.field_75355_c, this.field_75352_d)
				&& this.field_75356_a.func_70092_e(this.field_75354_b, this.field_75355_c, this.field_75352_d) < 4.0D;
	}

	// updateTask: the door is removed after 240 ticks
	public void func_75246_d() {
		if (++this.breakingTime == 240) {
			this.field_75356_a.field_70170_p.func_147468_f(this.field_75354_b, this.field_75355_c, this.field_75352_d);
		}
	}
}
