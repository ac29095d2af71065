// Stand-in for Forge's PlayerUseItemEvent: only what the mod uses.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class PlayerUseItemEvent extends PlayerEvent {
	public final ItemStack item;
	public int duration;

	public PlayerUseItemEvent(EntityPlayer player, ItemStack item, int duration) {
		super(player);
		this.item = item;
		this.duration = duration;
	}

	/** Posted when a player starts using an item. */
	public static class Start extends PlayerUseItemEvent {
		public Start(EntityPlayer player, ItemStack item, int duration) {
			super(player, item, duration);
		}
	}
}
