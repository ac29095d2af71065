// Stand-in for Forge's PlaySoundAtEntityEvent: only what the mod uses.
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;

/** Posted when a sound is played at an entity. */
public class PlaySoundAtEntityEvent extends EntityEvent {
	public String name;

	public PlaySoundAtEntityEvent(Entity entity, String name, float volume, float pitch) {
		super(entity);
		this.name = name;
	}
}
