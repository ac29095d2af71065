// Stand-in for Minecraft's WorldClient: only what the mod uses.
package net.minecraft.client.multiplayer;

import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;

/** The client's world; the stand-in's World with the client flag set. */
public class WorldClient extends World {
	public WorldClient(WorldProvider provider) {
		super(provider);
		this.field_72995_K = true;
	}
}
