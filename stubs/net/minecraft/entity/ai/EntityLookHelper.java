// Stand-in for Minecraft's EntityLookHelper: only what the mod uses.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

// turns the head at once
public class EntityLookHelper {
	private final EntityLiving entity;

	public EntityLookHelper(EntityLiving entity) {
		this.entity = entity;
	}

	// setLookPositionWithEntity: look at the entity's eyes
	public void func_75651_a(Entity target, float yawSpeed, float pitchSpeed) {
		this.func_75650_a(target.field_70165_t, target.field_70163_u + target.func_70047_e(), target.field_70161_v, yawSpeed, pitchSpeed);
	}

	// setLookPosition
	public void func_75650_a(double x, double y, double z, float yawSpeed, float pitchSpeed) {
		double dx = x - this.entity.field_70165_t;
		double dy = y - (this.entity.field_70163_u + this.entity.func_70047_e());
		double dz = z - this.entity.field_70161_v;
		double horizontal = Math.sqrt(dx * dx + dz * dz);
		this.entity.field_70759_as = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
		this.entity.field_70125_A = (float) -(Math.atan2(dy, horizontal) * 180.0D / Math.PI);
	}
}
