/*
 * Checks one defining behaviour of each small mob: the bison's ram, the monkey's climb and its
 * leap between trunks, the boogey's item knock and its damage rule, the anger fish and turtle in
 * water, the radioactive slime's fluid and its split, the hell squid's fire and the tank's loot.
 * Each test builds a ModTestSupport world, places blocks, spawns mobs and ticks until a condition
 * holds or a cap is reached. pool() fills a box with water for the swimmers, and items() lists the
 * items dropped near a point. set() writes private timer fields by reflection, so that waits
 * counted in real time can be skipped.
 */
package alvaren.entities.mobs;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import alvaren.ModTestSupport;
import alvaren.blocks.LWBlocks;
import alvaren.entities.EntityAngerFish;
import alvaren.entities.EntityLWBison;
import alvaren.entities.EntityLWBoogey;
import alvaren.entities.EntityLWHellSquid;
import alvaren.entities.EntityLWMonkey;
import alvaren.entities.EntityLWTank;
import alvaren.entities.EntityLWTurtle;
import alvaren.entities.EntityRadioactiveSlime;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/** J32 to J37, J39 and J40: one defining behaviour of each small mob. */
public class SmallMobsTest {

	@BeforeAll
	static void load() {
		ModTestSupport.load(Side.SERVER);
	}

	/**
	 * Fills x and z from -8 to 7 and y from 63 to 69 with water, 16 × 7 × 16 = 1792 blocks, which
	 * surround both the players and the swimming mobs.
	 */
	private static World pool() {
		World world = ModTestSupport.world();
		for (int x = -8; x < 8; x++)
			for (int y = 63; y < 70; y++)
				for (int z = -8; z < 8; z++)
					world.func_147449_b(x, y, z, Blocks.field_150355_j);
		return world;
	}

	/**
	 * Lists items within 5 blocks of the point in x and z, at any height from 0 to 100.
	 */
	private static List<EntityItem> items(World world, double x, double z) {
		return world.func_72872_a(EntityItem.class, AxisAlignedBB.func_72330_a(x - 5, 0, z - 5, x + 5, 100, z + 5));
	}

	/**
	 * Writes a field declared on the object's own class, private or not; a field declared only on
	 * a superclass throws NoSuchFieldException.
	 */
	private static void set(Object o, String name, Object value) throws Exception {
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		f.set(o, value);
	}

	@Test
	public void bisonRamsAPlayerWhoTouchesIt() {
		World world = ModTestSupport.world();
		EntityPlayerMP player = ModTestSupport.player(world, 0, 0);
		// The bison at z 1.2 touches the player at the origin, so a single tick is enough for the
		// ram.
		ModTestSupport.spawn(world, new EntityLWBison(world), 0, 1.2);
		ModTestSupport.tick(world, 1);
		// At the vanilla full health of 20, a 15-point ram leaves at most 5.
		assertTrue(player.func_110143_aJ() <= 5.0F, "a 15-point ram");
	}

	@Test
	public void bisonThrowsATargetAwayFromItselfAndReportsItsHit() {
		World world = ModTestSupport.world();
		EntityPlayerMP player = ModTestSupport.player(world, 0, 0);
		EntityLWBison bison = new EntityLWBison(world);
		bison.func_70012_b(0, 63, 1.2, 180, 0); // facing the player, who stands on its negative z side
		world.func_72838_d(bison);
		ModTestSupport.tick(world, 1);
		// The bison stands on the positive z side, so a negative z speed means the player was
		// thrown away from it.
		assertTrue(player.field_70179_y < 0, "thrown away from the bison: " + player.field_70179_y);
		EntityZombie zombie = ModTestSupport.spawn(world, new EntityZombie(world), 0, 4);
		// The zombie at z 4 stands beside the bison, and the hit on it must return true.
		assertTrue(bison.func_70652_k(zombie), "a hit that lands reads as a hit");
	}

	@Test
	public void monkeyClimbsFromAMobLeapsToTheNextTreeAndFleesPlayers() throws Exception {
		World world = ModTestSupport.world();
		for (int y = 63; y < 75; y++) {
			// Builds two trunks 12 blocks high, from y 63 to 74, one at (0, 0) and the next tree
			// at (-1, 8).
			world.func_147449_b(0, y, 0, Blocks.field_150364_r);
			world.func_147449_b(-1, y, 8, Blocks.field_150364_r); // the next tree
		}
		EntityLWMonkey monkey = ModTestSupport.spawn(world, new EntityLWMonkey(world), 0.5, 1.5);
		monkey.func_70681_au().setSeed(1); // its wandering, fixed
		ModTestSupport.tick(world, 2); // on the ground
		set(monkey, "highJumpTime", 0L); // the mod's timers count real seconds
		// The zombie at (8, -8) is the nearby mob that makes the monkey climb.
		ModTestSupport.spawn(world, new EntityZombie(world), 8, -8);
		// Ticks up to 60 times, until the monkey reaches y 69.
		for (int i = 0; i < 60 && monkey.field_70163_u < 69; i++)
			ModTestSupport.tick(world, 1);
		assertTrue(monkey.func_70617_f_() && monkey.field_70163_u >= 69, "with a mob near it climbs the trunk");
		set(monkey, "lastJumpCheckTime", 0L);
		// Clearing this timer lets the leap check run at once; the loop ends when the monkey is
		// both past z 3 and on the ground, or after 100 ticks.
		for (int i = 0; i < 100 && (monkey.field_70161_v < 3 || !monkey.field_70122_E); i++)
			ModTestSupport.tick(world, 1);
		assertTrue(monkey.field_70122_E, "it lands");
		// The bound of 9 is measured around (-0.5, 63, 8.5), the base of the second trunk.
		assertTrue(monkey.func_70092_e(-0.5, 63, 8.5) < 9, "by the next tree");

		// A player 4 blocks from this monkey along x is close enough to make it flee; it must get
		// more than 6 blocks away within 100 ticks.
		EntityLWMonkey shy = ModTestSupport.spawn(world, new EntityLWMonkey(world), -8, -8);
		EntityPlayerMP player = ModTestSupport.player(world, -4, -8);
		for (int i = 0; i < 100 && shy.func_70032_d(player) <= 6; i++)
			ModTestSupport.tick(world, 1);
		assertTrue(shy.func_70032_d(player) > 6, "it ran off");
	}

	@Test
	public void monkeyOnTheNegativeSideClimbsWithACowNearerThanTheMobAndLeapsPastATrunkBesideIt() throws Exception {
		World world = ModTestSupport.world();
		for (int y = 63; y < 75; y++) {
			// Trunks stand at (-8, -8), at (-10, -7) beside it and at (-9, 0) as the next tree, so
			// that all the coordinates here are negative.
			world.func_147449_b(-8, y, -8, Blocks.field_150364_r);
			world.func_147449_b(-10, y, -7, Blocks.field_150364_r); // a trunk beside it
			world.func_147449_b(-9, y, 0, Blocks.field_150364_r); // the next tree
		}
		EntityLWMonkey monkey = ModTestSupport.spawn(world, new EntityLWMonkey(world), -7.5, -6.5);
		monkey.func_70681_au().setSeed(1);
		ModTestSupport.tick(world, 2);
		set(monkey, "highJumpTime", 0L);
		// The cow stands 2 blocks from the monkey and the zombie about 12 blocks away, so the cow
		// is the nearer of the two.
		ModTestSupport.spawn(world, new EntityCow(world), -5.5, -6.5);
		ModTestSupport.spawn(world, new EntityZombie(world), 0.5, -15.5);
		for (int i = 0; i < 60 && monkey.field_70163_u < 69; i++)
			ModTestSupport.tick(world, 1);
		assertTrue(monkey.func_70617_f_() && monkey.field_70163_u >= 69, "it climbs the trunk: y " + monkey.field_70163_u);
		set(monkey, "lastJumpCheckTime", 0L);
		// Ends once the monkey has moved past z -5 and is on the ground, or after 100 ticks.
		for (int i = 0; i < 100 && (monkey.field_70161_v < -5 || !monkey.field_70122_E); i++)
			ModTestSupport.tick(world, 1);
		// It must land within the bound around (-8.5, 63, 0.5), at the next tree, and not at the
		// trunk at (-10, -7).
		assertTrue(monkey.func_70092_e(-8.5, 63, 0.5) < 9, "it leaps to the next tree, not the trunk beside it");
	}

	@Test
	public void boogeyKnocksTheHeldItemOutAndOnlyPlayersHurtIt() {
		World world = ModTestSupport.world();
		EntityPlayerMP player = ModTestSupport.player(world, 0, 0);
		player.func_70062_b(0, new ItemStack(Items.field_151055_y));
		// Half a block from the player, the boogey reaches him on the first tick.
		EntityLWBoogey boogey = ModTestSupport.spawn(world, new EntityLWBoogey(world), 0, 0.5);
		ModTestSupport.tick(world, 1);
		assertNull(player.func_70694_bm());
		assertTrue(items(world, 0, 0).stream().anyMatch(e -> e.func_92059_d().func_77973_b() == Items.field_151055_y));
		assertTrue(player.func_70644_a(Potion.field_76431_k), "nausea");
		// Damage from a non-player source is refused, while the same amount from the player is
		// accepted.
		assertFalse(boogey.func_70097_a(DamageSource.field_76377_j, 5.0F));
		assertTrue(boogey.func_70097_a(DamageSource.func_76365_a(player), 5.0F));
		// ModTestSupport's list of missing mod sounds must print as "[]", that is, empty.
		assertEquals("[]", ModTestSupport.missingModSounds(), "its attack sound is found");

		// below y 50 a player's kill may drop an enchanted bow (one roll in eight)
		for (int x = 98; x <= 102; x++)
			for (int z = -2; z <= 2; z++)
				world.func_147449_b(x, 39, z, Blocks.field_150348_b);
		// Kills boogeys at (100, 40, 0), each seeded with its loop index so that its drop roll
		// repeats, until a bow lies near or 100 have died; the stone slab at y 39 below is their
		// floor.
		for (int i = 0; i < 100 && items(world, 100, 0).stream().noneMatch(e -> e.func_92059_d().func_77973_b() == Items.field_151031_f); i++) {
			EntityLWBoogey deep = new EntityLWBoogey(world);
			deep.func_70012_b(100, 40, 0, 0, 0);
			world.func_72838_d(deep);
			deep.func_70681_au().setSeed(i);
			deep.func_70097_a(DamageSource.func_76365_a(player), 1000.0F);
		}
		// At least one dropped bow must carry an enchantment.
		assertTrue(items(world, 100, 0).stream().anyMatch(e -> e.func_92059_d().func_77973_b() == Items.field_151031_f && e.func_92059_d().func_77948_v()), "an enchanted bow");
	}

	@Test
	public void angerFishHuntsAPlayerInWater() {
		World world = pool();
		// The player at x 4 and the fish at x -1 both stand in the pool; up to 100 ticks are
		// allowed for a bite.
		EntityPlayerMP player = ModTestSupport.player(world, 4, 0);
		EntityAngerFish fish = ModTestSupport.spawn(world, new EntityAngerFish(world), -1, 0);
		for (int i = 0; i < 100 && player.func_110143_aJ() == player.func_110138_aP(); i++)
			ModTestSupport.tick(world, 1);
		assertTrue(player.func_110143_aJ() < player.func_110138_aP(), "bitten");
	}

	@Test
	public void radioactiveSlimeLeavesFluidWhereItLandsJumpsAtAPlayerAndSplits() {
		World world = ModTestSupport.world();
		EntityRadioactiveSlime slime;
		// Builds slimes until one has size 4, because the constructor picks the size; the split
		// check below expects children of size 2.
		do slime = new EntityRadioactiveSlime(world); while (slime.getSlimeSize() != 4);
		ModTestSupport.spawn(world, slime, 2.5, 2.5);
		// Lifts the slime to y 66 and sends it down at 0.5 a tick, then ticks until it lands, for
		// at most 20 ticks.
		slime.func_70107_b(2.5, 66, 2.5);
		slime.field_70181_x = -0.5;
		for (int i = 0; i < 20 && !slime.field_70122_E; i++)
			ModTestSupport.tick(world, 1);
		// Landing at (2.5, 2.5) puts the fluid in block (2, 63, 2).
		assertSame(LWBlocks.radioactiveFluidBlock, world.func_147439_a(2, 63, 2));

		EntityPlayerMP player = ModTestSupport.player(world, 2.5, 8.5); // ahead of it
		double top = 0;
		// Ticks up to 300 times, keeping the highest y the slime reaches, until the slime is the
		// entity the player reports.
		for (int i = 0; i < 300 && player.func_70643_av() != slime; i++) {
			ModTestSupport.tick(world, 1);
			top = Math.max(top, slime.field_70163_u);
		}
		// The slime must rise above 64, over a block above the ground it landed on.
		assertTrue(top > 64, "it jumps");
		assertSame(slime, player.func_70643_av(), "and hurts the player");

		slime.func_70097_a(DamageSource.func_76365_a(player), 100.0F);
		// After the kill, 25 ticks pass before the children are counted in the slime's box grown
		// by 3; there must be 2 to 4 of them, each of size 2.
		ModTestSupport.tick(world, 25);
		List<EntityRadioactiveSlime> small = world.func_72872_a(EntityRadioactiveSlime.class, slime.field_70121_D.func_72314_b(3, 3, 3));
		assertTrue(small.size() >= 2 && small.size() <= 4, "split in " + small.size());
		assertTrue(small.stream().allMatch(s -> s.getSlimeSize() == 2));
	}

	@Test
	public void radioactiveSlimeLeavesFluidWhereItLandsOnTheNegativeSide() {
		World world = ModTestSupport.world();
		EntityRadioactiveSlime slime = ModTestSupport.spawn(world, new EntityRadioactiveSlime(world), -2.5, -2.5);
		slime.func_70107_b(-2.5, 66, -2.5);
		slime.field_70181_x = -0.5;
		for (int i = 0; i < 20 && !slime.field_70122_E; i++)
			ModTestSupport.tick(world, 1);
		// At -2.5 the block index rounds down to -3, not toward zero, which is the case this test
		// covers.
		assertSame(LWBlocks.radioactiveFluidBlock, world.func_147439_a(-3, 63, -3));
	}

	@Test
	public void hellSquidSwimsAtAPlayerAndSetsHimOnFire() {
		World world = ModTestSupport.world();
		// Fills lava 7 blocks wide, 2 high, from z 1 to 8, so the player at z 0 stands at its
		// edge.
		for (int x = -3; x <= 3; x++)
			for (int y = 63; y <= 64; y++)
				for (int z = 1; z <= 8; z++)
					world.func_147449_b(x, y, z, Blocks.field_150353_l);
		EntityPlayerMP player = ModTestSupport.player(world, 0, 0); // at the lava's edge
		EntityLWHellSquid squid = ModTestSupport.spawn(world, new EntityLWHellSquid(world), 0, 6);
		for (int i = 0; i < 100 && !player.func_70027_ad(); i++)
			ModTestSupport.tick(world, 1);
		assertTrue(player.func_70027_ad(), "burning");
		// The squid's health must still be at its maximum after swimming through the lava.
		assertEquals(squid.func_110138_aP(), squid.func_110143_aJ(), "fireproof in the lava");
		squid.func_70097_a(DamageSource.func_76365_a(player), 100.0F); // the player fights back
		// Records the player's health after the squid is killed; 40 more ticks must lower it.
		float hit = player.func_110143_aJ();
		ModTestSupport.tick(world, 40);
		assertTrue(player.func_110143_aJ() < hit, "the fire burns on");
	}

	@Test
	public void tankKilledByAPlayerFarOutDropsLootAndEnchantedBooks() {
		World world = ModTestSupport.world();
		EntityPlayerMP player = ModTestSupport.player(world, 0, 0);
		// The tank at x 2500 is killed in one 1000-point hit, and its drops are read with no ticks
		// between.
		EntityLWTank tank = ModTestSupport.spawn(world, new EntityLWTank(world), 2500, 0);
		tank.func_70097_a(DamageSource.func_76365_a(player), 1000.0F);
		List<EntityItem> drops = items(world, 2500, 0);
		// Exactly two of the book item must drop, along with at least one of the two named loot
		// items.
		assertEquals(2, drops.stream().filter(e -> e.func_92059_d().func_77973_b() == Items.field_151134_bR).count());
		assertTrue(drops.stream().anyMatch(e -> e.func_92059_d().func_77973_b() == Items.field_151045_i || e.func_92059_d().func_77973_b() == alvaren.items.LWItems.ingotAdamantium));
	}

	@Test
	public void angerFishAndTurtleSpawnOnlyInDeepWideWater() {
		World world = ModTestSupport.world();
		// A water layer from y 40 to 44 is five blocks deep.
		for (int x = -8; x < 8; x++)
			for (int y = 40; y < 45; y++)
				for (int z = -8; z < 8; z++)
					world.func_147449_b(x, y, z, Blocks.field_150355_j);
		EntityAngerFish fish = new EntityAngerFish(world);
		EntityLWTurtle turtle = new EntityLWTurtle(world);
		fish.func_70012_b(0.5, 40, 0.5, 0, 0);
		turtle.func_70012_b(0.5, 40, 0.5, 0, 0);
		boolean passed = false;
		// Tries both spawn checks 50 times each; the non-short-circuit | runs both checks every
		// round, and |= keeps any pass.
		for (int i = 0; i < 50; i++)
			passed |= fish.func_70601_bi() | turtle.func_70601_bi();
		assertFalse(passed, "five blocks of water are too shallow");
		// Extends the water up to y 51, which makes it twelve blocks deep from y 40.
		for (int x = -8; x < 8; x++)
			for (int y = 45; y < 52; y++)
				for (int z = -8; z < 8; z++)
					world.func_147449_b(x, y, z, Blocks.field_150355_j);
		assertTrue(turtle.func_70601_bi(), "twelve are deep enough");
	}

	@Test
	public void turtleDragsDownAndBitesAPlayerInWater() {
		World world = pool();
		EntityPlayerMP player = ModTestSupport.player(world, 0, 5);
		EntityLWTurtle turtle = ModTestSupport.spawn(world, new EntityLWTurtle(world), 0, -5); // seven blocks under the surface
		turtle.func_70681_au().setSeed(1);
		boolean dragged = false;
		float bite = 0;
		// Ends once the player has been dragged and bitten, or after 100 ticks; a vertical speed
		// of -0.9 or less counts as dragged, and bite keeps the first drop in health.
		for (int i = 0; i < 100 && !(dragged && bite > 0); i++) {
			float health = player.func_110143_aJ();
			ModTestSupport.tick(world, 1);
			dragged |= player.field_70181_x <= -0.9;
			if (bite == 0) bite = health - player.func_110143_aJ();
		}
		assertTrue(dragged, "dragged down");
		// The first bite must take exactly 15 points, within 0.01.
		assertEquals(15.0F, bite, 0.01F);
	}
}
