// Stand-in for Forge's LivingSpawnEvent: only what the mod uses.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class LivingSpawnEvent extends LivingEvent {
	public final World world;
	public final float x, y, z;

	public LivingSpawnEvent(EntityLiving entity, World world, float x, float y, float z) {
		super(entity);
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/** Posted before a natural spawn; a DENY result stops it, ALLOW forces it. */
	public static class CheckSpawn extends LivingSpawnEvent {
		public CheckSpawn(EntityLiving entity, World world, float x, float y, float z) {
			super(entity, world, x, y, z);
		}
	}

	/** Posted now and then for a living entity that may despawn; ALLOW forces it, DENY keeps it. */
	public static class AllowDespawn extends LivingSpawnEvent {
		public AllowDespawn(EntityLiving entity) {
			super(entity, entity.field_70170_p, (float) entity.field_70165_t, (float) entity.field_70163_u, (float) entity.field_70161_v);
		}
	}
}
