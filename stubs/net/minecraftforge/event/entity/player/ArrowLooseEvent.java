// Stand-in for Forge's ArrowLooseEvent: only what the mod uses.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/** Posted when a bow is released; charge may be changed, canceling stops the shot. */
public class ArrowLooseEvent extends PlayerEvent {
	public final ItemStack bow;
	public int charge;

	public ArrowLooseEvent(EntityPlayer player, ItemStack bow, int charge) {
		super(player);
		this.bow = bow;
		this.charge = charge;
	}
}
