/*
 * Asks the mod's spawn control, through getCanSpawn, whether a mob may spawn at a spot, and pins
 * the rules it applies. These cover allowed and refused dimensions, a minimum distance from the
 * origin on both x and z, height bands, and mobs of the same class or players nearby. They also
 * cover nearby beds, a random roll, a night factor and a rate per dimension in spawns per minute
 * since the session started. Worlds are built bare from a provider with a set dimension, and mobs
 * are placed with at. Most tests ask through check; the rate tests pass their own flags.
 */
package alvaren.spawn;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import alvaren.alvarenBase;
import alvaren.ModTestSupport;
import alvaren.entities.EntityCyborg;
import alvaren.entities.EntityLWBoogey;
import alvaren.entities.EntityLWBull;
import alvaren.entities.EntityLWGremlin;
import alvaren.entities.EntityLWHellSquid;
import alvaren.entities.EntityLWMonkey;
import alvaren.entities.EntityLWTank;
import alvaren.entities.EntityLWTurtle;
import alvaren.entities.EntityLWZombie;
import alvaren.entities.EntityRadioactiveSlime;
import alvaren.entities.EntitySpiderMother;
import alvaren.lib.ConfigurationSettings;
import alvaren.lib.LWSpawnControl;
import alvaren.lib.helper.LWSpawnControlHelper;
import alvaren.lib.helper.LWSpawnControlHelper.eIncreaseChances;
import cpw.mods.fml.relauncher.Side;
import lib.Methods;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;

/** LWSpawnControl's rules, asked the way the spawn checks ask them (getCanSpawn). */
public class SpawnControlRulesTest {

	@BeforeAll
	static void load() {
		ModTestSupport.load(Side.SERVER);
	}

	static World world(int dim) {
		// A bare provider with only its dimension set, so the world's dimension is the only
		// setting these rules read from it.
		WorldProvider provider = new WorldProvider();
		provider.setDimension(dim);
		return new World(provider);
	}

	static <T extends Entity> T at(T mob, double x, double y, double z) {
		// Sets the position with yaw and pitch 0 and returns the same mob, so a call can be
		// written inline.
		mob.func_70012_b(x, y, z, 0, 0);
		return mob;
	}

	/** A check that leaves the rate counters alone, as the ants, spiderlings and fish ask. */
	static boolean check(Entity mob, boolean ignoreRandom) {
		// The second argument, which the rate tests label ignoreMinTime, is false here. The fourth
		// is false, which the note above says leaves the rate counters untouched.
		return alvarenBase.spawnControl.getCanSpawn(mob, false, ignoreRandom, false);
	}

	@Test
	public void dimensionListsAllowAndRefuse() {
		World over = world(0), nether = world(-1), end = world(1), lost = world(ConfigurationSettings.theLostDimensionID);
		assertFalse(check(at(new EntityLWHellSquid(over), 0, 63, 0), false), "hell squid: only the Nether is allowed");
		assertTrue(check(at(new EntityLWHellSquid(nether), 0, 63, 0), false));
		assertTrue(check(at(new EntityLWBull(over), 0, 63, 0), false));
		assertFalse(check(at(new EntityLWBull(end), 0, 63, 0), false), "the End is on the bull's not-allowed list");
		// Placing a player in each world means the player-distance rule is met, so the two cyborg
		// checks differ only in dimension.
		ModTestSupport.player(over, 0, 20);
		ModTestSupport.player(lost, 0, 20);
		assertFalse(check(at(new EntityCyborg(over), 0, 30, 0), true), "cyborg: only the Lost World is allowed");
		assertTrue(check(at(new EntityCyborg(lost), 0, 30, 0), true));
	}

	@Test
	public void areasAndHeightsBoundTheSpot() {
		World w = world(0);
		// With z at 400 but x only 100 the check fails, so both axes must reach 300.
		assertFalse(check(at(new EntityLWZombie(w), 100, 63, 400), true), "stone mobs need |x| >= 300");
		assertFalse(check(at(new EntityLWZombie(w), 400, 63, 100), true), "and |z| >= 300");
		// x = -400 passes, which shows the area bound is compared on absolute values.
		assertTrue(check(at(new EntityLWZombie(w), -400, 63, 400), true), "areas compare absolute values");
		assertFalse(check(at(new EntityLWGremlin(w), 400, 63, 400), true), "gremlins need 500");
		assertTrue(check(at(new EntityLWGremlin(w), 600, 63, -600), true));
		// In the slime band from 5 to 40, y 20 passes while y 3 and y 45 fail.
		assertTrue(check(at(new EntityRadioactiveSlime(w), 0, 20, 0), false), "slime heights 5 to 40");
		assertFalse(check(at(new EntityRadioactiveSlime(w), 0, 3, 0), false), "areas apply in caves too");
		assertFalse(check(at(new EntityRadioactiveSlime(w), 0, 45, 0), false));
		// Monkeys pass at y 60 and y 200 and fail at y 59, so the band has a floor of 60 and no
		// top.
		assertTrue(check(at(new EntityLWMonkey(w), 0, 60, 0), false), "monkeys from 60 up, no top");
		assertTrue(check(at(new EntityLWMonkey(w), 0, 200, 0), false));
		assertFalse(check(at(new EntityLWMonkey(w), 0, 59, 0), false));
	}

	@Test
	public void nearbyClassesAndPlayers() {
		World w = world(0);
		// With a bull already near the origin, a bull 50 along x is refused and one 70 along x is
		// allowed. One 12 blocks up is also allowed, since the class box reaches only 5 up.
		ModTestSupport.spawn(w, new EntityLWBull(w), 0, 0);
		assertFalse(check(at(new EntityLWBull(w), 50, 63, 0), false), "another bull within 60");
		assertTrue(check(at(new EntityLWBull(w), 70, 63, 0), false));
		assertTrue(check(at(new EntityLWBull(w), 0, 75, 0), false), "the class box reaches only 5 up");
		// The player at (450, 400) is 50 from the spider mother's spot at (400, 400), so she is
		// refused. Moved to x 470, the player is 70 off and she is allowed.
		EntityPlayerMP player = ModTestSupport.player(w, 450, 400);
		assertFalse(check(at(new EntitySpiderMother(w), 400, 63, 400), true), "spider mother: no player within 60");
		player.func_70012_b(470, 63, 400, 0, 0);
		assertTrue(check(at(new EntitySpiderMother(w), 400, 63, 400), true));
		World lost = world(ConfigurationSettings.theLostDimensionID);
		// A Lost World player 60 off refuses the cyborg, and at 50 off allows it, so some player
		// must be within 56.
		EntityPlayerMP far = ModTestSupport.player(lost, 60, 0);
		assertFalse(check(at(new EntityCyborg(lost), 0, 30, 0), true), "cyborg: some player within 56");
		far.func_70012_b(50, 30, 0, 0, 0);
		assertTrue(check(at(new EntityCyborg(lost), 0, 30, 0), true));
	}

	@Test
	public void aBedNearbyRefusesEvenInCaves() {
		World w = world(0);
		// A bed at (10, 63, 3). A bull at (0, 63, 0) is 10 and 3 off on x and z, and is refused.
		// At (28, 63, -15) the offsets are 18 and 18, still within 20, and it is refused. At (0,
		// 63, -18) the z offset of 21 lets it pass, and at y 70 the y offset of 7 exceeds 4.
		w.func_147449_b(10, 63, 3, Blocks.field_150324_C);
		assertFalse(check(at(new EntityLWBull(w), 0, 63, 0), false), "bed within 20 along x and z and 4 along y");
		assertFalse(check(at(new EntityLWBull(w), 28, 63, -15), false));
		assertTrue(check(at(new EntityLWBull(w), 0, 63, -18), false));
		assertTrue(check(at(new EntityLWBull(w), 0, 70, 0), false));
		// A second bed 2 blocks above the slime refuses it even at a cave height.
		w.func_147449_b(0, 22, 0, Blocks.field_150324_C);
		assertFalse(check(at(new EntityRadioactiveSlime(w), 0, 20, 0), false));
	}

	@Test
	public void theRandomRollPassesItsShare() {
		World w = world(0);
		int passed = 0;
		// 300 rolled checks at one spot. Four in ten would give about 120, and the test accepts 61
		// to 179; with the roll ignored, every check must pass.
		for (int i = 0; i < 300; i++)
			if (check(at(new EntityLWBoogey(w), 0, 63, 0), false)) passed++;
		assertTrue(passed > 60 && passed < 180, "boogey: 4 rolls of 10 pass, got " + passed + " of 300");
		for (int i = 0; i < 50; i++)
			assertTrue(check(at(new EntityLWBoogey(w), 0, 63, 0), true), "ignoreRandomChances skips the roll");
	}

	@Test
	public void aNightFactorLetsMoreRollsPass() {
		World w = world(0);
		w.field_73008_k = 11; // night
		// The helper is built here rather than taken from the spawn control, so every field not
		// set below keeps its default.
		LWSpawnControlHelper helper = new LWSpawnControlHelper();
		helper.randomBelowEqualApproved = 50;
		helper.increaseSpawnAtNightFactor = 2;
		for (int i = 0; i < 100; i++)
			assertTrue(helper.GetCanSpawn(at(new EntityLWBoogey(w), 0, 63, 0), false, false, eIncreaseChances.NormalSpawn), "50 of 100 doubled at night passes every roll");
	}

	@Test
	public void theRateIsTheSessionsSpawnsPerMinute() throws Exception {
		Field start = LWSpawnControl.class.getDeclaredField("initialCounterTime");
		start.setAccessible(true);
		long was = start.getLong(alvarenBase.spawnControl);
		// Moves the session start back an hour through reflection. The finally block restores it
		// so that other tests see the real start time. Ten turtles over 60 minutes is about 0.17 a
		// minute, under the 0.5 limit.
		start.setLong(alvarenBase.spawnControl, Methods.getTime() - 60 * 60 * 1000); // an hour into the session
		try {
			World w = world(0);
			ModTestSupport.player(w, 0, 100);
			for (int i = 0; i < 10; i++)
				assertTrue(alvarenBase.spawnControl.getCanSpawn(at(new EntityLWTurtle(w), 100 * i, 63, 0), true, true, true));
			assertTrue(alvarenBase.spawnControl.getCanSpawn(at(new EntityLWTurtle(w), 1000, 63, 0), false, true, false), "ten turtles in an hour are under 0.5 a minute");
		} finally {
			start.setLong(alvarenBase.spawnControl, was);
		}
	}

	@Test
	public void theRateCountsPerDimension() throws Exception {
		World w = world(0);
		ModTestSupport.player(w, 0, 100);
		// Before any tank has been counted, the chance for tanks reads NormalSpawn.
		assertEquals(eIncreaseChances.NormalSpawn, alvarenBase.spawnControl.getcurrChancesBasedOnAverage(EntityLWTank.class, w));
		assertTrue(alvarenBase.spawnControl.getCanSpawn(at(new EntityLWTank(w), 0, 63, 0), false, true, true));
		Thread.sleep(5);
		assertFalse(alvarenBase.spawnControl.getCanSpawn(at(new EntityLWTank(w), 200, 63, 0), false, true, true), "one tank a few seconds into the session is over 0.5 a minute");
		// Once one tank has been counted so early in the session, the chance reads DoNotSpawn. A
		// check with the second flag set still passes.
		assertEquals(eIncreaseChances.DoNotSpawn, alvarenBase.spawnControl.getcurrChancesBasedOnAverage(EntityLWTank.class, w));
		assertTrue(alvarenBase.spawnControl.getCanSpawn(at(new EntityLWTank(w), 200, 63, 0), true, true, false), "ignoreMinTime");
		World nether = world(-1);
		// A tank in the Nether passes with the roll on, because the Nether keeps its own count.
		assertTrue(alvarenBase.spawnControl.getCanSpawn(at(new EntityLWTank(nether), 0, 63, 0), false, false, true), "the Nether counts on its own, unrolled");
	}

	@Test
	public void caveSpawnsSkipRollNeighboursAndRate() {
		World w = world(0);
		// One boogey is placed at (0, 30, 0). Twenty counted and rolled checks at (5, 30, 0) all
		// pass, so below y 50 the roll, the neighbour and the rate are all skipped.
		ModTestSupport.spawn(w, at(new EntityLWBoogey(w), 0, 30, 0), 0, 0).func_70012_b(0, 30, 0, 0, 0);
		for (int i = 0; i < 20; i++)
			assertTrue(alvarenBase.spawnControl.getCanSpawn(at(new EntityLWBoogey(w), 5, 30, 0), false, false, true), "below 50, next to a boogey");
		ModTestSupport.spawn(w, new EntityLWBoogey(w), 0, 0);
		// A second boogey spawned at the surface refuses a check 5 blocks off at y 63, above 50.
		assertFalse(check(at(new EntityLWBoogey(w), 5, 63, 0), true), "above 50 the boogey 5 blocks off counts");
		// The twenty cave checks left the rate counter untouched, so a surface check 100 blocks
		// away still passes.
		assertTrue(check(at(new EntityLWBoogey(w), 100, 63, 0), true), "twenty cave spawns left the rate alone");
		World nether = world(-1);
		// In the Nether, a boogey at y 30 still refuses one 5 blocks off at the same height.
		ModTestSupport.spawn(nether, new EntityLWBoogey(nether), 0, 0).func_70012_b(0, 30, 0, 0, 0);
		assertFalse(check(at(new EntityLWBoogey(nether), 5, 30, 0), true), "caves count only in the overworld");
	}
}
