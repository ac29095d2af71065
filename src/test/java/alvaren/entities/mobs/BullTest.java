/*
 * Checks the bull mob in worlds from ModTestSupport on the server side. One test makes cows join
 * until a bull appears, then saddles, feeds and rides it. A second test fixes the bull's random
 * source so that it breeds within a herd of four cows. A third shows that a moving bull refuses a
 * saddle and that wheat feeding has a cooldown. The tests share static state in References and
 * ConfigurationSettings, and they set that state before relying on it.
 */
package alvaren.entities.mobs;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import lib.Methods;

import alvaren.ModTestSupport;
import alvaren.entities.EntityLWBull;
import alvaren.lib.ConfigurationSettings;
import alvaren.lib.References;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

/** J31: the bull. */
public class BullTest {

	/**
	 * Runs once, before any test in the class, so that world(), spawn(), player() and tick() are
	 * used only after ModTestSupport has loaded.
	 */
	@BeforeAll
	static void load() {
		ModTestSupport.load(Side.SERVER);
	}

	@Test
	public void bullComesFromCowJoinsAndIsSaddledRiddenAndFed() {
		World world = ModTestSupport.world();
		// Emptying the bull-spawn list lets the loop below tell when this test's cows have brought
		// a bull; an entry left from earlier would end the loop at once.
		References.bullsSpawn.clear();
		// Spawns at most 20 cows and stops as soon as the list has an entry; the next-bull timer
		// is zeroed before each cow so that no wait between bulls can block the spawn.
		for (int i = 0; i < 20 && References.bullsSpawn.isEmpty(); i++) {
			References.ticksSpawningNextBull = 0;
			ModTestSupport.spawn(world, new EntityCow(world), 3, 3);
		}
		// Forty ticks give the bull time to enter the world before the search below.
		ModTestSupport.tick(world, 40);
		// The box spans x and z from -10 to 10 and y from 0 to 100, which covers the cows spawned
		// at (3, 3).
		List<EntityLWBull> bulls = world.func_72872_a(EntityLWBull.class, AxisAlignedBB.func_72330_a(-10, 0, -10, 10, 100, 10));
		assertEquals(1, bulls.size(), "a cow's join brought a bull");
		EntityLWBull bull = bulls.get(0);

		EntityPlayerMP player = ModTestSupport.player(world, 0, 0);
		player.field_71075_bZ.field_75098_d = true;
		player.func_70062_b(0, new ItemStack(Items.field_151141_av));
		// Both movement inputs are zeroed because, as the third test shows, a bull that is moving
		// takes no saddle.
		bull.field_70701_bs = bull.field_70702_br = 0;
		assertTrue(bull.func_130002_c(player));
		assertTrue(bull.isSaddled());
		assertNull(player.func_70694_bm(), "the saddle was used up");

		player.func_70062_b(0, new ItemStack(Items.field_151015_O, 1));
		// Health is set to 10 so that the heal can be measured: the check needs at least 13, so
		// one wheat must restore 3 or more.
		bull.func_70606_j(10);
		bull.func_130002_c(player);
		assertTrue(bull.func_110143_aJ() >= 13, "wheat heals");

		// With an empty hand the next interaction mounts the player instead of feeding the bull.
		player.func_70062_b(0, null);
		bull.func_130002_c(player);
		assertSame(bull, player.field_70154_o, "the player rides the saddled bull");
		// The rider's forward input of 1.0 is the only thing that should move the bull during the
		// five ticks below.
		player.field_70701_bs = 1.0F;
		bull.func_70012_b(-8, 63, -8, 0, 0); // at rest and away from the cows: no push but the rider's
		// Clears any leftover horizontal speed, so that any distance measured comes from the rider
		// alone.
		bull.field_70159_w = bull.field_70179_y = 0;
		double x = bull.field_70165_t, z = bull.field_70161_v;
		ModTestSupport.tick(world, 5);
		// The bull's offset is measured from its starting x and z at its current height, so only
		// horizontal travel counts against the 0.04 bound.
		assertTrue(bull.func_70092_e(x, bull.field_70163_u, z) > 0.04, "the rider drives it");
	}

	@Test
	public void bullBreedsWithAnAdultCowInAHerd() {
		World world = ModTestSupport.world();
		// A minimum time of zero between babies removes the wait, so breeding can happen within
		// the 400 ticks below.
		ConfigurationSettings.bullMinTimeToMakeBaby = 0;
		// The first test zeroes this timer so that a cow's join brings a bull; here it is set to
		// the current time instead.
		References.ticksSpawningNextBull = Methods.getTime();
		EntityLWBull bull = ModTestSupport.spawn(world, new EntityLWBull(world), 0, 0);
		bull.func_70681_au().setSeed(3); // the 1-in-10 breeding roll, fixed
		// Places the four cows at (-1.5, -1.5), (1.5, -1.5), (-1.5, 1.5) and (1.5, 1.5): i % 2
		// picks x and i / 2 picks z, each as 3k - 1.5 with k being 0 or 1.
		for (int i = 0; i < 4; i++)
			ModTestSupport.spawn(world, new EntityCow(world), 3 * (i % 2) - 1.5, 3 * (i / 2) - 1.5);
		AxisAlignedBB around = AxisAlignedBB.func_72330_a(-16, 0, -16, 16, 100, 16);
		// Ticks one at a time, for at most 400 ticks, and stops as soon as the cow count in the
		// 32-wide box is no longer four.
		for (int i = 0; i < 400 && world.func_72872_a(EntityCow.class, around).size() == 4; i++)
			ModTestSupport.tick(world, 1);
		List<EntityCow> cows = world.func_72872_a(EntityCow.class, around);
		// More than four cows means a newcomer appeared; the next check requires at least one of
		// them to be a calf.
		assertTrue(cows.size() > 4);
		assertTrue(cows.stream().anyMatch(EntityCow::func_70631_g_), "a calf");
	}

	@Test
	public void aMovingBullTakesNoSaddleAndWheatHasACooldown() {
		World world = ModTestSupport.world();
		EntityLWBull bull = ModTestSupport.spawn(world, new EntityLWBull(world), 0, 0);
		EntityPlayerMP player = ModTestSupport.player(world, 5, 5);
		player.func_70062_b(0, new ItemStack(Items.field_151141_av));
		// A forward input of 0.5 makes the bull count as moving, so the saddle in the player's
		// hand is refused.
		bull.field_70701_bs = 0.5F;
		bull.func_130002_c(player);
		assertFalse(bull.isSaddled(), "it moves");
		// An empty hand would mount a saddled bull, but this bull has no saddle, so the player
		// stays off.
		player.func_70062_b(0, null);
		bull.func_130002_c(player);
		assertNull(player.field_70154_o, "no saddle, no ride");

		// Three wheat and health set to 10 leave room for two feeds; two interactions in a row
		// must use only one wheat, which leaves 2 in the stack.
		player.func_70062_b(0, new ItemStack(Items.field_151015_O, 3));
		bull.func_70606_j(10);
		bull.func_130002_c(player);
		bull.func_130002_c(player);
		assertEquals(2, player.func_70694_bm().field_77994_a, "the second wheat waits for the cooldown");
	}
}
