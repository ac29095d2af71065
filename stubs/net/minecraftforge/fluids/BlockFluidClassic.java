// Stand-in for Forge's BlockFluidClassic: only what the mod uses.
package net.minecraftforge.fluids;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * A fluid with sources: a flowing block lives only while fed from above or by a neighbour holding
 * more; fluid flows down first, otherwise sideways with one quanta less.
 */
public class BlockFluidClassic extends BlockFluidBase {
	public BlockFluidClassic(Fluid fluid, Material material) {
		super(fluid, material);
	}

	public int getQuantaValue(IBlockAccess world, int x, int y, int z) {
		Block block = world.func_147439_a(x, y, z);
		if (block.isAir(world, x, y, z)) return 0;
		if (block != this) return -1;
		return quantaPerBlock - world.func_72805_g(x, y, z);
	}

	protected boolean canFlowInto(IBlockAccess world, int x, int y, int z) {
		return world.func_147439_a(x, y, z) == this || canDisplace(world, x, y, z);
	}

	protected int getLargerQuanta(IBlockAccess world, int x, int y, int z, int compare) {
		int quanta = getQuantaValue(world, x, y, z);
		return quanta <= 0 ? compare : Math.max(quanta, compare);
	}

	// updateTick: the flow
	public void func_149674_a(World world, int x, int y, int z, Random rand) {
		int quanta = quantaPerBlock - world.func_72805_g(x, y, z);
		if (quanta < quantaPerBlock) {
			int expected = getLargerQuanta(world, x - 1, y, z, -100);
			expected = getLargerQuanta(world, x + 1, y, z, expected);
			expected = getLargerQuanta(world, x, y, z - 1, expected);
			expected = getLargerQuanta(world, x, y, z + 1, expected) - 1;
			if (getQuantaValue(world, x, y + 1, z) > 0) expected = quantaPerBlock - 1;
			if (expected <= 0) {
				world.func_147468_f(x, y, z);
				return;
			}
			if (expected != quanta) {
				quanta = expected;
				world.func_72921_c(x, y, z, quantaPerBlock - quanta, 3);
			}
		}
		// Always flows downward and ignores density, unlike Forge, whose version flows upward for
		// a fluid of negative density.
		if (canFlowInto(world, x, y - 1, z) && world.func_147439_a(x, y - 1, z) != this) {
			if (displaceIfPossible(world, x, y - 1, z)) world.func_147465_d(x, y - 1, z, this, 1, 3);
			return;
		}
		int meta = quantaPerBlock - quanta + 1;
		if (meta >= quantaPerBlock) return;
		// Spreads into every displaceable side, unlike Forge, which flows only toward the sides
		// with the shortest path down.
		int[][] sides = {{-1, 0}, {1, 0}, {0, -1}, {0, 1}};
		for (int[] s : sides)
			if (displaceIfPossible(world, x + s[0], y, z + s[1])) world.func_147465_d(x + s[0], y, z + s[1], this, meta, 3);
	}
}
