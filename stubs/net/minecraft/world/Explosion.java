// Stand-in for Minecraft's Explosion: only what the mod uses.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;

/**
 * Breaks the blocks in reach of its power (a block's explosion resistance eats power, distance
 * too), drops what canDropFromExplosion allows, calls onBlockExploded, and hurts and pushes the
 * entities within twice its size.
 */
public class Explosion {
	// isFlaming, isSmoking
	public boolean field_77286_a;
	public boolean field_82755_b = true;
	// explosionX, explosionY, explosionZ
	public double field_77284_b;
	public double field_77285_c;
	public double field_77282_d;
	// exploder
	public Entity field_77283_e;
	// explosionSize
	public float field_77280_f;

	private final World world;
	private final List<int[]> affected = new ArrayList<int[]>();

	public Explosion(World world, Entity exploder, double x, double y, double z, float size) {
		this.world = world;
		this.field_77283_e = exploder;
		this.field_77284_b = x;
		this.field_77285_c = y;
		this.field_77282_d = z;
		this.field_77280_f = size;
	}

	// doExplosionA: picks the blocks, hurts the entities
	public void func_77278_a() {
		int r = (int) Math.ceil(field_77280_f);
		int cx = (int) Math.floor(field_77284_b), cy = (int) Math.floor(field_77285_c), cz = (int) Math.floor(field_77282_d);
		for (int x = cx - r; x <= cx + r; x++)
			for (int y = cy - r; y <= cy + r; y++)
				for (int z = cz - r; z <= cz + r; z++) {
					Block block = world.func_147439_a(x, y, z);
					if (block == Blocks.field_150350_a) continue;
					double dx = x + 0.5D - field_77284_b, dy = y + 0.5D - field_77285_c, dz = z + 0.5D - field_77282_d;
					double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
					float power = field_77280_f * (0.7F + world.field_73012_v.nextFloat() * 0.6F) - (float) dist * 0.75F;
					power -= (block.getExplosionResistance(field_77283_e, world, x, y, z, field_77284_b, field_77285_c, field_77282_d) + 0.3F) * 0.3F;
					if (power > 0) affected.add(new int[] {x, y, z});
				}
		double reach = field_77280_f * 2.0F;
		AxisAlignedBB box = AxisAlignedBB.func_72330_a(field_77284_b - reach - 1, field_77285_c - reach - 1, field_77282_d - reach - 1, field_77284_b + reach + 1, field_77285_c + reach + 1, field_77282_d + reach + 1);
		for (Object o : world.func_72839_b(field_77283_e, box)) {
			Entity e = (Entity) o;
			double dist = e.func_70011_f(field_77284_b, field_77285_c, field_77282_d) / reach;
			if (dist > 1.0D) continue;
			double dx = e.field_70165_t - field_77284_b, dy = e.field_70163_u + e.func_70047_e() - field_77285_c, dz = e.field_70161_v - field_77282_d;
			double len = Math.sqrt(dx * dx + dy * dy + dz * dz); // measured to the eyes, so an entity at the centre is pushed up
			if (len == 0.0D) continue;
			double impact = 1.0D - dist;
			e.func_70097_a(DamageSource.func_94539_a(this), (float) (int) ((impact * impact + impact) / 2.0D * 8.0D * field_77280_f + 1.0D));
			e.field_70159_w += dx / len * impact;
			e.field_70181_x += dy / len * impact;
			e.field_70179_y += dz / len * impact;
		}
	}

	// doExplosionB: drops and removes the blocks picked, when the explosion is smoking (breaks blocks)
	public void func_77279_a(boolean particles) {
		if (!field_82755_b) return;
		for (int[] p : affected) {
			Block block = world.func_147439_a(p[0], p[1], p[2]);
			if (block == Blocks.field_150350_a) continue;
			if (block.func_149659_a(this))
				block.func_149690_a(world, p[0], p[1], p[2], world.func_72805_g(p[0], p[1], p[2]), 1.0F / field_77280_f, 0);
			block.onBlockExploded(world, p[0], p[1], p[2], this);
		}
	}
}
