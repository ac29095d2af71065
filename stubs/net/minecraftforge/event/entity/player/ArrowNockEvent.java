// Stand-in for Forge's ArrowNockEvent: only what the mod uses.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/** Posted when a bow is drawn; if canceled the bow use returns result. */
public class ArrowNockEvent extends PlayerEvent {
	public ItemStack result;

	public ArrowNockEvent(EntityPlayer player, ItemStack result) {
		super(player);
		this.result = result;
	}
}
