// Stand-in for Minecraft's Chunk: only what the mod uses.
package net.minecraft.world.chunk;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

/** A 16x16 column of the world; its blocks live in the World's map. */
public class Chunk {
	// worldObj
	public final World field_76637_e;
	// xPosition, zPosition
	public final int field_76635_g;
	public final int field_76647_h;
	// isChunkLoaded
	public boolean field_76636_d;

	public Chunk(World world, int chunkX, int chunkZ) {
		this.field_76637_e = world;
		this.field_76635_g = chunkX;
		this.field_76647_h = chunkZ;
	}

	/**
	 * A generated chunk: blocks and metadata at index (x * 16 + z) * height + y, height being
	 * blocks.length / 256; non-air ones are written into the world.
	 */
	public Chunk(World world, Block[] blocks, byte[] metas, int chunkX, int chunkZ) {
		this(world, chunkX, chunkZ);
		int height = blocks.length / 256;
		for (int x = 0; x < 16; x++)
			for (int z = 0; z < 16; z++)
				for (int y = 0; y < height; y++) {
					int i = (x * 16 + z) * height + y;
					Block block = blocks[i];
					if (block != null && block != Blocks.field_150350_a)
						world.func_147465_d(chunkX * 16 + x, y, chunkZ * 16 + z, block, metas == null ? 0 : metas[i], 2);
				}
	}

	// generateSkylightMap: no lighting model here
	public void func_76603_b() {
	}
}
