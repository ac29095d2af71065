/*
 * Checks the ant egg on a server world. Using the item places one EntityAntQueenEgg, which hops
 * for 600 ticks and is then replaced by a giant ant queen. The egg is not placed in water, and its
 * age survives being written to and read from NBT. count and one scan the world's loaded entity
 * list.
 */
package alvaren.decoy;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import alvaren.ModTestSupport;
import alvaren.entities.EntityAntQueenEgg;
import alvaren.entities.EntityGiantAntQueen;
import alvaren.items.LWItems;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** J16: the ant egg item places an egg that hatches into an ant queen. */
public class AntEggTest {

	@BeforeAll
	static void load() {
		ModTestSupport.load(Side.SERVER);
	}

	static int count(World world, Class<?> cls) {
		int n = 0;
		for (Object e : world.field_72996_f)
			if (cls.isInstance(e)) n++;
		return n;
	}

	static Entity one(World world, Class<?> cls) {
		for (Object e : world.field_72996_f)
			if (cls.isInstance(e)) return (Entity) e;
		// Null when no entity of the class is loaded.
		return null;
	}

	@Test
	public void antEggHatchesIntoAnAntQueen() {
		World world = ModTestSupport.world();
		EntityPlayerMP player = ModTestSupport.player(world, 0.5, 0.5);
		ItemStack egg = new ItemStack(LWItems.antEgg);
		player.field_71071_by.field_70462_a[0] = egg;

		egg.func_77973_b().func_77659_a(egg, world, player);
		// Placing the egg uses the whole single-item stack.
		assertEquals(0, egg.field_77994_a);
		assertEquals(1, count(world, EntityAntQueenEgg.class));

		Entity placed = one(world, EntityAntQueenEgg.class);
		// Both start at the floor height 63; the loop tracks the highest and lowest y over 599
		// ticks.
		double top = 63, bottom = 63;
		for (int i = 0; i < 599; i++) {
			ModTestSupport.tick(world, 1);
			top = Math.max(top, placed.field_70163_u);
			bottom = Math.min(bottom, placed.field_70163_u);
		}
		// 600 ticks at 20 ticks a second is 30 seconds, so after 599 no queen has hatched yet.
		assertEquals(0, count(world, EntityGiantAntQueen.class), "not before 30 seconds");
		assertTrue(top > 64, "it hops: up to " + top);
		assertEquals(63.0, bottom, 0.01, "on the floor");
		// The 600th tick hatches the egg and removes it.
		ModTestSupport.tick(world, 1);
		assertEquals(0, count(world, EntityAntQueenEgg.class));
		assertEquals(1, count(world, EntityGiantAntQueen.class));
		ModTestSupport.tick(world, 20); // hatched in a hop, it comes down
		assertEquals(63.0, one(world, EntityGiantAntQueen.class).field_70163_u, 0.5, "the queen hatches on the ground");
	}

	@Test
	public void eggIsNotPlacedInWaterAndKeepsItsTimeWhenSaved() {
		World world = ModTestSupport.world();
		EntityPlayerMP player = ModTestSupport.player(world, 0.5, 0.5);
		// Water fills the block at the player's position on the floor.
		world.func_147449_b(0, 63, 0, Blocks.field_150355_j);
		ModTestSupport.tick(world, 1);
		ItemStack egg = new ItemStack(LWItems.antEgg);
		egg.func_77973_b().func_77659_a(egg, world, player);
		assertEquals(1, egg.field_77994_a, "in water nothing is used");
		assertEquals(0, count(world, EntityAntQueenEgg.class));

		EntityAntQueenEgg placed = ModTestSupport.spawn(world, new EntityAntQueenEgg(world), 5.5, 5.5);
		// 590 ticks pass before the egg is saved.
		ModTestSupport.tick(world, 590);
		NBTTagCompound tag = new NBTTagCompound();
		placed.func_70109_d(tag);
		placed.func_70106_y();
		EntityAntQueenEgg loaded = new EntityAntQueenEgg(world);
		loaded.func_70020_e(tag);
		world.func_72838_d(loaded);
		ModTestSupport.tick(world, 9);
		assertEquals(0, count(world, EntityGiantAntQueen.class));
		ModTestSupport.tick(world, 1);
		// 590 before saving plus 9 after gives no queen; the 600th tick hatches it, so the age
		// came through the tag.
		assertEquals(1, count(world, EntityGiantAntQueen.class), "the loaded egg hatches on time");
	}
}
