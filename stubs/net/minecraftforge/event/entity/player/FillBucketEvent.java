// Stand-in for Forge's FillBucketEvent: only what the mod uses.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/** Posted when an empty bucket is used on a block; ALLOW with a result gives that item. */
public class FillBucketEvent extends PlayerEvent {
	public final ItemStack current;
	public final World world;
	public final MovingObjectPosition target;
	public ItemStack result;

	public FillBucketEvent(EntityPlayer player, ItemStack current, World world, MovingObjectPosition target) {
		super(player);
		this.current = current;
		this.world = world;
		this.target = target;
	}
}
