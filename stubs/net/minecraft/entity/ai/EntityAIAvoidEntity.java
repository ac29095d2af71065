// Stand-in for Minecraft's EntityAIAvoidEntity: only what the mod uses.
package net.minecraft.entity.ai;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.Vec3;

public class EntityAIAvoidEntity extends EntityAIBase {
	private final EntityCreature theEntity;
	private final Class avoidClass;
	private final float distance;
	private final double farSpeed;
	private final double nearSpeed;
	private Entity closest;
	private Vec3 escape;

	public EntityAIAvoidEntity(EntityCreature entity, Class avoidClass, float distance, double farSpeed, double nearSpeed) {
		this.theEntity = entity;
		this.avoidClass = avoidClass;
		this.distance = distance;
		this.farSpeed = farSpeed;
		this.nearSpeed = nearSpeed;
		this.func_75248_a(1);
	}

	// shouldExecute: a nearby entity of the class and a spot farther from it than the entity is
	public boolean func_75250_a() {
		if (this.avoidClass == EntityPlayer.class) {
			if (this.theEntity instanceof EntityTameable && ((EntityTameable) this.theEntity).func_70909_n()) {
				return false;
			}
			this.closest = this.theEntity.field_70170_p.func_72890_a(this.theEntity, this.distance);
		} else {
			this.closest = null;
			// Minecraft keeps only living entities the mob can see and takes the first listed,
			// while this stub takes any listed entity other than the mob itself.
			List list = this.theEntity.field_70170_p.func_72872_a(this.avoidClass, this.theEntity.field_70121_D.func_72314_b(this.distance, 3.0D, this.distance));
			for (Object o : list) {
				if (o != this.theEntity) {
					this.closest = (Entity) o;
					break;
				}
			}
		}
		if (this.closest == null) {
			return false;
		}
		this.escape = RandomPositionGenerator.func_75461_b(this.theEntity, 16, 7, Vec3.func_72443_a(this.closest.field_70165_t, this.closest.field_70163_u, this.closest.field_70161_v));
		// Minecraft also needs a path that ends at the escape spot before it starts; this stub
		// checks only the two distances.
		return this.escape != null && this.closest.func_70092_e(this.escape.field_72450_a, this.escape.field_72448_b, this.escape.field_72449_c) >= this.closest.func_70068_e(this.theEntity);
	}

	// continueExecuting
	public boolean func_75253_b() {
		return !this.theEntity.func_70661_as().func_75500_f();
	}

	// startExecuting
	public void func_75249_e() {
		this.theEntity.func_70661_as().func_75492_a(this.escape.field_72450_a, this.escape.field_72448_b, this.escape.field_72449_c, this.farSpeed);
	}

	// resetTask
	public void func_75251_c() {
		this.closest = null;
	}

	// updateTask: faster while the threat is near
	public void func_75246_d() {
		if (this.closest != null) {
			this.theEntity.func_70661_as().func_75489_a(this.theEntity.func_70068_e(this.closest) < 49.0D ? this.nearSpeed : this.farSpeed);
		}
	}
}
