// Stand-in for Forge's LivingEvent: only what the mod uses.
package net.minecraftforge.event.entity.living;

import net.minecraftforge.event.entity.EntityEvent;

import net.minecraft.entity.EntityLivingBase;

public class LivingEvent extends EntityEvent {
	public final EntityLivingBase entityLiving;

	public LivingEvent(EntityLivingBase entity) {
		super(entity);
		this.entityLiving = entity;
	}

	/** Posted at the start of each living entity's update. */
	public static class LivingUpdateEvent extends LivingEvent {
		public LivingUpdateEvent(EntityLivingBase entity) {
			super(entity);
		}
	}
}
