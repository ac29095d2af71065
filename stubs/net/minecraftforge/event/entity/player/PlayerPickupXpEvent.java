// Stand-in for Forge's PlayerPickupXpEvent: only what the mod uses.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.player.EntityPlayer;

/** Posted when a player picks up an experience orb; canceling leaves the orb. */
public class PlayerPickupXpEvent extends PlayerEvent {
	public final EntityXPOrb orb;

	public PlayerPickupXpEvent(EntityPlayer player, EntityXPOrb orb) {
		super(player);
		this.orb = orb;
	}
}
