// Stand-in for Forge's BonemealEvent: only what the mod uses.
package net.minecraftforge.event.entity.player;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/** Posted when bone meal is used on a block; ALLOW uses up the bone meal. */
public class BonemealEvent extends PlayerEvent {
	public final World world;
	public final Block block;
	public final int x, y, z;

	public BonemealEvent(EntityPlayer player, World world, Block block, int x, int y, int z) {
		super(player);
		this.world = world;
		this.block = block;
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
