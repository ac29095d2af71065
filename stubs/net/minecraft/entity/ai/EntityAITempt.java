// Stand-in for Minecraft's EntityAITempt: only what the mod uses.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class EntityAITempt extends EntityAIBase {
	private final EntityCreature temptedEntity;
	private final double speed;
	private final Item temptItem;
	private EntityPlayer temptingPlayer;

	/**
	 * scaredByMovement is ignored here; in Minecraft it ends the task when a close player moves or
	 * turns.
	 */
	public EntityAITempt(EntityCreature entity, double speed, Item item, boolean scaredByMovement) {
		this.temptedEntity = entity;
		this.speed = speed;
		this.temptItem = item;
		this.func_75248_a(3);
	}

	// shouldExecute: the closest player within 10 holds the item
	public boolean func_75250_a() {
		this.temptingPlayer = this.temptedEntity.field_70170_p.func_72890_a(this.temptedEntity, 10.0D);
		if (this.temptingPlayer == null) {
			return false;
		}
		ItemStack held = this.temptingPlayer.func_71045_bC();
		return held != null && held.func_77973_b() == this.temptItem;
	}

	// resetTask
	public void func_75251_c() {
		// Unlike Minecraft, no 100-tick cool-down is set, so tempting can restart at once.
		this.temptingPlayer = null;
		this.temptedEntity.func_70661_as().func_75499_g();
	}

	// updateTask: follow the player, stopping close by
	public void func_75246_d() {
		if (this.temptedEntity.func_70068_e(this.temptingPlayer) < 6.25D) {
			this.temptedEntity.func_70661_as().func_75499_g();
		} else {
			this.temptedEntity.func_70661_as().func_75497_a(this.temptingPlayer, this.speed);
		}
	}
}
