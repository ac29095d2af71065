// Stand-in for Minecraft's EntityAIControlledByPlayer: only what the mod uses.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;

public class EntityAIControlledByPlayer extends EntityAIBase {
	private final EntityLiving thisEntity;

	public EntityAIControlledByPlayer(EntityLiving entity, float maxSpeed) {
		this.thisEntity = entity;
		this.func_75248_a(7);
	}

	// shouldExecute: alive and ridden by a player
	public boolean func_75250_a() {
		return this.thisEntity.func_70089_S() && this.thisEntity.field_70153_n instanceof EntityPlayer;
	}

	// updateTask: the mount faces where its rider faces
	public void func_75246_d() {
		this.thisEntity.field_70177_z = this.thisEntity.field_70153_n.field_70177_z;
	}
}
