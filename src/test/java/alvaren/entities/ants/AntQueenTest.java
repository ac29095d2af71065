/*
 * Drives the ant queen and her mini ants through server ticks in ModTestSupport worlds, checking
 * spawning, theft of held or dropped items, calls for help, block taking and skins after a save.
 * miniAnt clears the static EntityMiniAnt.makeItDestructive before each spawn; tests that need a
 * destructive ant set it around a single tick and then clear it, because the flag is shared by
 * every ant and every test. HighRolls and an inline Random subclass replace an ant's field_70146_Z
 * so its bounded rolls come out fixed. miniAnts counts the mini ants in a world's field_72996_f
 * list.
 */
package alvaren.entities.ants;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Random;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import alvaren.ModTestSupport;
import alvaren.entities.EntityGiantAntQueen;
import alvaren.entities.EntityMiniAnt;
import alvaren.entities.baseEntities.EntityAntBase;
import alvaren.lib.Resources;
import alvaren.lib.ConfigurationSettings;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/** J26: the ant queen and her mini ants. */
public class AntQueenTest {
	@BeforeAll
	static void load() {
		// Loaded once for the class; every test builds its own world afterwards.
		ModTestSupport.load(Side.SERVER);
	}

	/** Every bounded roll gives its highest value. */
	static final class HighRolls extends Random {
		/**
		 * Only the bounded int overload is replaced, so nextInt(10) always gives 9 while the other
		 * Random methods still vary.
		 */
		public int nextInt(int bound) {
			return bound - 1;
		}
	}

	static long miniAnts(World world) {
		// Counts only mini ants, so the queen herself is not included.
		return world.field_72996_f.stream().filter(e -> e instanceof EntityMiniAnt).count();
	}

	static EntityMiniAnt miniAnt(World world, double x, double z) {
		EntityMiniAnt ant = new EntityMiniAnt(world);
		// The flag is static: it is cleared before this ant is spawned and stays cleared for later
		// ants until a test sets it.
		EntityMiniAnt.makeItDestructive = false;
		return ModTestSupport.spawn(world, ant, x, z);
	}

	@Test
	public void antQueenSpawnsMiniAntsAndAllStayOnTheFloor() {
		World world = ModTestSupport.world();
		ConfigurationSettings.antDestructive = false; // no 1-in-11 destructive mini ant: it takes floor blocks and falls through
		for (int x = -48; x < 48; x++)
			for (int z = -48; z < 48; z++)
				world.func_147449_b(x, 62, z, Blocks.field_150348_b); // wide: mini ants head for far homes
		ModTestSupport.spawn(world, new EntityGiantAntQueen(world), 0, 0);
		ModTestSupport.tick(world, 200);
		// No mini ant after 200 ticks, one after 201, two after 403 in total.
		assertEquals(0, miniAnts(world));
		ModTestSupport.tick(world, 1);
		assertEquals(1, miniAnts(world));
		ModTestSupport.tick(world, 202);
		assertEquals(2, miniAnts(world));
		ModTestSupport.tick(world, 5);
		for (Object ant : world.field_72996_f) // on the floor, a jump at most
			assertEquals(63.0, ((EntityAntBase) ant).field_70163_u, 1.3, "the queen and her ants stay on the floor");
	}

	@Test
	public void miniAntStealsTheHeldItemAndRunsOff() {
		World world = ModTestSupport.world();
		EntityMiniAnt ant = miniAnt(world, 0, 0);
		// With the highest rolls the ant takes the player's item and moves its home, which the
		// checks below rely on.
		ant.field_70146_Z = new HighRolls();
		EntityPlayerMP player = ModTestSupport.player(world, 0.5, 0);
		// A stack of three in slot 0; the player stands half a block from the ant.
		player.field_71071_by.field_70462_a[0] = new ItemStack(Blocks.field_150346_d, 3);
		ModTestSupport.tick(world, 3);
		assertNull(player.func_71045_bC(), "the held item is gone");
		assertEquals(3, ant.func_71124_b(0).field_77994_a);
		assertNull(ant.func_70777_m(), "a carrier stops fighting");
		// The new home is at least 20 blocks from the origin on one axis or the other.
		assertTrue(Math.abs(ant.homePosX) >= 20 || Math.abs(ant.homePosZ) >= 20, "a new home far away");
	}

	@Test
	public void miniAntCarriesAnItemHomeAndPlacesItsBlock() {
		World world = ModTestSupport.world();
		EntityMiniAnt ant = miniAnt(world, 5.5, 0.5);
		ant.field_70146_Z = new HighRolls(); // never drops it on the way
		// The home is at x -5, 10.5 blocks from the ant, so the 90 ticks below include the walk
		// there.
		ant.homePosX = -5;
		ant.homePosY = 63;
		ant.homePosZ = 0;
		EntityItem dirt = new EntityItem(world, 5.5, 63, 0.5, new ItemStack(Blocks.field_150346_d, 2));
		world.func_72838_d(dirt);
		ModTestSupport.tick(world, 1);
		assertNotNull(ant.func_71124_b(0), "picked up");
		// The dropped stack goes from 2 to 1: the ant takes one item, not the whole stack.
		assertEquals(1, dirt.func_92059_d().field_77994_a, "one item taken");
		ModTestSupport.tick(world, 90);
		assertNull(ant.func_71124_b(0), "put down");
		int placed = 0;
		for (int x = -16; x < 16; x++)
			for (int z = -16; z < 16; z++)
				if (world.func_147439_a(x, 63, z) == Blocks.field_150346_d) placed += x < 0 && x >= -10 ? 1 : 100;
		assertEquals(1, placed, "the dirt block stands near home");
	}

	@Test
	public void hurtMiniAntCallsForHelp() {
		World world = ModTestSupport.world();
		EntityMiniAnt hurt = miniAnt(world, 0, 0);
		EntityMiniAnt carrier = miniAnt(world, 4, 0);
		// One tick first, then the carrier is given dirt to hold.
		ModTestSupport.tick(world, 1);
		carrier.func_70062_b(0, new ItemStack(Blocks.field_150346_d));
		EntityPlayerMP player = ModTestSupport.player(world, 8, 8);

		// With field_75098_d true, the case the message calls creative, the hit brings no helper.
		player.field_71075_bZ.field_75098_d = true;
		hurt.func_70097_a(DamageSource.func_76365_a(player), 1);
		assertNull(carrier.func_70777_m(), "creative players are not chased");

		player.field_71075_bZ.field_75098_d = false;
		hurt.func_70097_a(DamageSource.func_76365_a(player), 1);
		assertSame(player, hurt.func_70777_m());
		assertSame(player, carrier.func_70777_m());
		assertNull(carrier.func_71124_b(0), "the helper drops what it carries");
		// The dropped stack appears in the world as an EntityItem.
		assertTrue(world.field_72996_f.stream().anyMatch(e -> e instanceof EntityItem));
	}

	@Test
	public void destructiveMiniAntFarFromHomeTakesTheBlockUnderItWithItsVariant() {
		World world = ModTestSupport.world();
		for (int x = 4; x < 9; x++)
			for (int z = 4; z < 9; z++)
				world.func_147465_d(x, 62, z, Blocks.field_150417_aV, 2, 3); // cracked stone bricks
		EntityMiniAnt ant = miniAnt(world, 5.5, 5.5);
		// Set after miniAnt cleared it and before the tick, so the ant reads the flag during the
		// tick; it is cleared again right after.
		EntityMiniAnt.makeItDestructive = true;
		// The home at -14, -14 puts the ant far from home.
		ant.homePosX = -14;
		ant.homePosY = 63;
		ant.homePosZ = -14;
		ant.field_70146_Z = new Random() {
			public int nextInt(int bound) {
				return bound == 100 ? 10 : super.nextInt(bound); // the 1-in-100 theft
			}
		};
		ModTestSupport.tick(world, 1);
		EntityMiniAnt.makeItDestructive = false;
		ItemStack taken = ant.func_71124_b(0);
		assertNotNull(taken, "it takes a block");
		// The metadata 2 placed with the bricks comes back as the taken stack's damage value.
		assertEquals(2, taken.func_77960_j(), "with the variant of the block taken");
	}

	@Test
	public void antsKeepTheirSkinsAcrossASave() {
		World world = ModTestSupport.world();
		EntityMiniAnt tamed = miniAnt(world, 0, 0);
		tamed.setTamed(true);
		EntityMiniAnt destructive = miniAnt(world, 4, 0);
		// On for one tick only; the check below shows the second ant ended up with the destructive
		// skin.
		EntityMiniAnt.makeItDestructive = true;
		ModTestSupport.tick(world, 1);
		EntityMiniAnt.makeItDestructive = false;
		// The queen is spawned after the flag is cleared.
		EntityGiantAntQueen queen = ModTestSupport.spawn(world, new EntityGiantAntQueen(world), -6, 0);
		assertSame(Resources.MODEL_GIANT_ANT_DESTRUCTIVE, destructive.getCurrentSkin());

		World later = ModTestSupport.world();
		EntityAntBase[] loaded = { new EntityMiniAnt(later), new EntityMiniAnt(later), new EntityGiantAntQueen(later) };
		EntityAntBase[] saved = { tamed, destructive, queen };
		// Each ant's tag is written by func_70109_d and read by func_70020_e into a new entity of
		// the same type in the second world.
		for (int i = 0; i < 3; i++) {
			NBTTagCompound tag = new NBTTagCompound();
			saved[i].func_70109_d(tag);
			loaded[i].func_70020_e(tag);
		}
		// Checked before the loaded entities join the world or tick.
		assertSame(Resources.MODEL_GIANT_ANT_QUEEN, loaded[2].getCurrentSkin(), "a loaded queen is no destructive ant");
		// Kept off so the first tick cannot turn a loaded ant destructive; the skins checked below
		// must come from the tags.
		EntityMiniAnt.makeItDestructive = false;
		for (EntityAntBase ant : loaded)
			later.func_72838_d(ant);
		ModTestSupport.tick(later, 1);
		assertSame(Resources.MODEL_GIANTANT_TAMED, loaded[0].getCurrentSkin());
		assertSame(Resources.MODEL_GIANT_ANT_DESTRUCTIVE, loaded[1].getCurrentSkin());
	}
}
