// Stand-in for Forge's PlayerOpenContainerEvent: only what the host's per-tick check needs.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;

/** Posted each server tick for the container the player has open (the PlayerEvent that fires every tick). */
public class PlayerOpenContainerEvent extends PlayerEvent {
	public boolean canInteractWith;

	public PlayerOpenContainerEvent(EntityPlayer player, Container openContainer) {
		super(player);
		this.canInteractWith = openContainer.func_75145_c(player);
	}
}
