// Stand-in for Forge's PopulateChunkEvent: only what the mod uses.
package net.minecraftforge.event.terraingen;

import cpw.mods.fml.common.eventhandler.Event;

import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;

/**
 * Extends Event directly, unlike Forge, where PopulateChunkEvent extends ChunkProviderEvent.
 */
public class PopulateChunkEvent extends Event {
	public final IChunkProvider chunkProvider;
	public final World world;
	public final Random rand;
	public final int chunkX, chunkZ;
	public final boolean hasVillageGenerated;

	public PopulateChunkEvent(IChunkProvider chunkProvider, World world, Random rand, int chunkX, int chunkZ, boolean hasVillageGenerated) {
		this.chunkProvider = chunkProvider;
		this.world = world;
		this.rand = rand;
		this.chunkX = chunkX;
		this.chunkZ = chunkZ;
		this.hasVillageGenerated = hasVillageGenerated;
	}

	/** Posted on MinecraftForge.EVENT_BUS after a chunk has been populated. */
	public static class Post extends PopulateChunkEvent {
		public Post(IChunkProvider chunkProvider, World world, Random rand, int chunkX, int chunkZ, boolean hasVillageGenerated) {
			super(chunkProvider, world, rand, chunkX, chunkZ, hasVillageGenerated);
		}
	}
}
