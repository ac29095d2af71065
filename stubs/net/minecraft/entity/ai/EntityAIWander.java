// Stand-in for Minecraft's EntityAIWander: only what the mod uses.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.util.Vec3;

public class EntityAIWander extends EntityAIBase {
	private final EntityCreature entity;
	private final double speed;
	private Vec3 target;

	public EntityAIWander(EntityCreature entity, double speed) {
		this.entity = entity;
		this.speed = speed;
		this.func_75248_a(1);
	}

	// shouldExecute: now and then, a random spot nearby
	public boolean func_75250_a() {
		if (this.entity.func_70681_au().nextInt(120) != 0) {
			return false;
		}
		this.target = RandomPositionGenerator.func_75463_a(this.entity, 10, 7);
		return this.target != null;
	}

	// continueExecuting
	public boolean func_75253_b() {
		return !this.entity.func_70661_as().func_75500_f();
	}

	// startExecuting
	public void func_75249_e() {
		this.entity.func_70661_as().func_75492_a(this.target.field_72450_a, this.target.field_72448_b, this.target.field_72449_c, this.speed);
	}
}
