// Stand-in for Forge's BlockFluidBase: only what the mod uses.
package net.minecraftforge.fluids;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.util.Vec3;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * A fluid block: metadata 0 is the source, each step of flow adds one, up to quantaPerBlock - 1.
 * It ticks randomly, so the world's tick lets it flow every tick.
 */
public abstract class BlockFluidBase extends Block {
	protected int quantaPerBlock = 8;
	protected int density = 1;
	protected final String fluidName;

	public BlockFluidBase(Fluid fluid, Material material) {
		super(material);
		func_149675_a(true);
		this.fluidName = fluid.getName();
		this.density = fluid.getDensity();
	}

	public BlockFluidBase setQuantaPerBlock(int quantaPerBlock) {
		if (quantaPerBlock > 16 || quantaPerBlock < 1) quantaPerBlock = 8;
		this.quantaPerBlock = quantaPerBlock;
		return this;
	}

	public BlockFluidBase setDensity(int density) {
		if (density == 0) density = 1;
		this.density = density;
		return this;
	}

	public Fluid getFluid() {
		return FluidRegistry.getFluid(fluidName);
	}

	/** How much fluid of this block is at the position: 0 for air, -1 for anything else. */
	public abstract int getQuantaValue(IBlockAccess world, int x, int y, int z);

	/** Whether the fluid may flow into the position: air or a non-solid, non-liquid block. */
	public boolean canDisplace(IBlockAccess world, int x, int y, int z) {
		Block block = world.func_147439_a(x, y, z);
		if (block.isAir(world, x, y, z)) return true;
		if (block == this) return false;
		Material m = block.func_149688_o();
		return !m.func_76220_a() && !m.func_76224_d();
	}

	/** Clears the position for the fluid if it may flow there; a displaced block drops its items. */
	public boolean displaceIfPossible(World world, int x, int y, int z) {
		Block block = world.func_147439_a(x, y, z);
		if (block.isAir(world, x, y, z)) return true;
		if (!canDisplace(world, x, y, z)) return false;
		block.func_149690_a(world, x, y, z, world.func_72805_g(x, y, z), 1.0F, 0);
		return true;
	}

	/** The direction the fluid flows at the position: toward the neighbours that hold less of it. */
	public Vec3 getFlowVector(IBlockAccess world, int x, int y, int z) {
		Vec3 vec = Vec3.func_72443_a(0, 0, 0);
		int quanta = getQuantaValue(world, x, y, z);
		int[][] sides = {{-1, 0}, {1, 0}, {0, -1}, {0, 1}};
		for (int[] s : sides) {
			int other = getQuantaValue(world, x + s[0], y, z + s[1]);
			if (other < 0) continue;
			vec.field_72450_a += s[0] * (quanta - other);
			vec.field_72449_c += s[1] * (quanta - other);
		}
		double len = Math.sqrt(vec.field_72450_a * vec.field_72450_a + vec.field_72449_c * vec.field_72449_c);
		if (len > 0) {
			vec.field_72450_a /= len;
			vec.field_72449_c /= len;
		}
		return vec;
	}

	// velocityToAddToEntity: pushes along the flow
	public void func_149640_a(World world, int x, int y, int z, Entity entity, Vec3 vec) {
		Vec3 flow = getFlowVector(world, x, y, z);
		vec.field_72450_a += flow.field_72450_a * (quantaPerBlock * 4);
		vec.field_72449_c += flow.field_72449_c * (quantaPerBlock * 4);
	}

	// isOpaqueCube
	public boolean func_149662_c() {
		return false;
	}

	// renderAsNormalBlock
	public boolean func_149686_d() {
		return false;
	}

	// getItemDropped
	public Item func_149650_a(int meta, Random rand, int fortune) {
		return null;
	}

	// quantityDropped
	public int func_149745_a(Random rand) {
		return 0;
	}
}
