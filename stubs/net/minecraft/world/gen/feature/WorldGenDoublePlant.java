// Stand-in for Minecraft's WorldGenDoublePlant: only what the mod uses.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.world.World;

/** Plain: a two-block plant of the set type on solid ground (upper half metadata 8). */
public class WorldGenDoublePlant extends WorldGenerator {
	private int type;

	// setPlantType
	public void func_150548_a(int type) {
		this.type = type;
	}

	public boolean func_76484_a(World world, Random rand, int x, int y, int z) {
		if (y < 1 || y > 254 || !world.func_147437_c(x, y, z) || !world.func_147437_c(x, y + 1, z)
			|| !world.func_147439_a(x, y - 1, z).func_149688_o().func_76220_a()) return false;
		func_150516_a(world, x, y, z, Blocks.field_150398_cm, type);
		func_150516_a(world, x, y + 1, z, Blocks.field_150398_cm, 8);
		return true;
	}
}
