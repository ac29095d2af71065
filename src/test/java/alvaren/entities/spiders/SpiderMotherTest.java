/*
 * Drives a spider mother through combat, taming, riding, leaping, saving and death on the client
 * side. Each test builds its own world from ModTestSupport, after load has started the mod once.
 * Tests steer the spider's randomness by replacing its field_70146_Z with a Random subclass. They
 * then tick in bounded loops that stop early once the awaited state shows, so a behaviour that
 * never happens fails an assertion instead of hanging. The cage helper places or removes blocks
 * around the origin for the taming test.
 */
package alvaren.entities.spiders;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Random;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import alvaren.ModTestSupport;
import alvaren.entities.EntitySpiderM;
import alvaren.entities.EntitySpiderMother;
import alvaren.entities.throwable.EntitySmallWebBall;
import alvaren.gui.GuiSpiderMother;
import alvaren.inventory.ContainerSpiderMother;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import org.lwjgl.input.Keyboard;

/** J27 on the client side: the jump key and the GUI need both ends. */
public class SpiderMotherTest {
	/**
	 * Runs once for the whole class, so every test shares the one loaded mod and only its world is
	 * new.
	 */
	@BeforeAll
	static void load() {
		ModTestSupport.load(Side.CLIENT);
	}


	/** A cobblestone cage (or air, to open it) around the spider at the origin: walls and roof. */
	static void cage(World world, Block block) {
		// Walks the 7 by 4 by 7 box spanning -3..3 on x and z and 63..66 on y, and sets a block
		// only where |x| or |z| is 3 or where y is 66. The inner 5 by 5 area from y 63 to 65 stays
		// free, and passing air removes exactly what a cobblestone call placed.
		for (int x = -3; x <= 3; x++)
			for (int y = 63; y <= 66; y++)
				for (int z = -3; z <= 3; z++)
					if (y == 66 || Math.abs(x) == 3 || Math.abs(z) == 3) world.func_147449_b(x, y, z, block);
	}

	@Test
	public void spiderMotherShootsWebBallsAtAPlayerThenLeapsAtHim() {
		World world = ModTestSupport.world();
		EntitySpiderMother spider = ModTestSupport.spawn(world, new EntitySpiderMother(world), 0, 0);
		// Zero Gaussian noise keeps every Gaussian draw at its mean, so the shot at a player 12
		// blocks away does not vary with spread; seed 1 fixes the other draws.
		spider.field_70146_Z = new Random(1) {
			public double nextGaussian() {
				return 0; // a steady aim
			}
		};
		EntityClientPlayerMP player = ModTestSupport.clientPlayer(world, 12, 0);
		boolean shot = false;
		// Polls one tick at a time for up to 40 ticks and stops at the first tick a web ball
		// exists in the entity list, so shot stays false only if none appeared in that window.
		for (int i = 0; i < 40 && !shot; i++) {
			ModTestSupport.tick(world, 1);
			shot = world.field_72996_f.stream().anyMatch(e -> e instanceof EntitySmallWebBall);
		}
		assertTrue(shot, "a web ball flies");
		assertSame(player, spider.func_70777_m());
		// Ten more ticks let the ball reach the player before the effect's amplifier, expected to
		// be 1, is read.
		ModTestSupport.tick(world, 10);
		assertEquals(1, player.func_70660_b(Potion.field_76421_d).func_76458_c(), "the web ball slows");
		double top = 0;
		// Ends when player health drops to 5 or below, or after 200 ticks; top keeps the highest y
		// the spider reached, and a value above 65 is taken as the leap.
		for (int i = 0; i < 200 && player.func_110143_aJ() > 5; i++) {
			ModTestSupport.tick(world, 1);
			top = Math.max(top, spider.field_70163_u);
		}
		assertTrue(top > 65, "it leaps");
		assertTrue(player.func_110143_aJ() <= 5, "and bites");
	}

	@Test
	public void spiderMotherIsTamedByCagingAndFeedingThenRiddenAndOpened() {
		World world = ModTestSupport.world();
		cage(world, Blocks.field_150347_e);
		EntitySpiderMother spider = ModTestSupport.spawn(world, new EntitySpiderMother(world), 0.5, 0.5);
		// Waits up to 2400 ticks for isCaged and checks on every tick that x and z stay within 2
		// of the origin, which the walls at ±3 hold; the spider starts at 0.5, 0.5.
		for (int i = 0; i < 2400 && !spider.isCaged(); i++) { // three checks 600 ticks apart
			ModTestSupport.tick(world, 1);
			assertTrue(Math.abs(spider.field_70165_t) < 2 && Math.abs(spider.field_70161_v) < 2, "it stays in the cage");
		}
		assertTrue(spider.isCaged());
		// Three item stacks land at the spider's position; the later check that no EntityItem
		// remains shows all three were eaten.
		for (int i = 0; i < 3; i++)
			world.func_72838_d(new EntityItem(world, spider.field_70165_t, 63, spider.field_70161_v, new ItemStack(Items.field_151064_bs)));
		for (int i = 0; i < 600 && !spider.isTamed(); i++)
			ModTestSupport.tick(world, 1);
		assertTrue(spider.isTamed());
		assertFalse(world.field_72996_f.stream().anyMatch(e -> e instanceof EntityItem), "the food is eaten");
		// Removing the walls and the roof at y 66 lets the player at x 2 reach the spider and
		// gives the leap headroom.
		cage(world, Blocks.field_150350_a);

		EntityClientPlayerMP player = ModTestSupport.clientPlayer(world, 2, 0);
		assertTrue(spider.func_130002_c(player));
		assertSame(spider, player.field_70154_o);
		// Three ticks let the ridden spider settle before its height is taken as the baseline.
		ModTestSupport.tick(world, 3);
		double y = spider.field_70163_u;
		// The key is held for exactly three ticks and released before the assertion, so the key
		// state does not carry over to the next step.
		Keyboard.setKeyDown(Keyboard.KEY_SPACE, true);
		ModTestSupport.tick(world, 3);
		Keyboard.setKeyDown(Keyboard.KEY_SPACE, false);
		assertTrue(spider.field_70163_u > y + 2, "the jump key makes it leap");

		// Clearing with null and passing true to func_70095_a changes the player's state, so the
		// same interaction now opens ContainerSpiderMother and GuiSpiderMother instead of setting
		// field_70154_o.
		player.func_70078_a(null);
		player.func_70095_a(true);
		assertTrue(spider.func_130002_c(player));
		assertInstanceOf(ContainerSpiderMother.class, player.field_71070_bA);
		assertInstanceOf(GuiSpiderMother.class, Minecraft.func_71410_x().field_71462_r);
	}

	@Test
	public void spiderMotherLeapsStraightAtItsTargetWithItsFrontLegsRaised() {
		World world = ModTestSupport.world();
		EntitySpiderMother spider = ModTestSupport.spawn(world, new EntitySpiderMother(world), 0, 0);
		// Only nextInt(11) is forced to 0; every other bound falls through to the seeded
		// generator.
		spider.field_70146_Z = new Random(1) {
			public int nextInt(int bound) {
				return bound == 11 ? 0 : super.nextInt(bound); // the 1-in-11 leap
			}
		};
		EntityClientPlayerMP player = ModTestSupport.clientPlayer(world, 4, 4);
		for (int i = 0; i < 40 && spider.field_70181_x < 0.45; i++)
			ModTestSupport.tick(world, 1);
		assertTrue(spider.field_70181_x >= 0.45, "it leaps");
		// Compares headings in the x-z plane, within 0.1 radian. With the player at 4, 4 and the
		// spider spawned at 0, 0, the expected angle starts near atan2(4, 4) ≈ 0.785.
		double toPlayer = Math.atan2(player.field_70161_v - spider.field_70161_v, player.field_70165_t - spider.field_70165_t);
		assertEquals(toPlayer, Math.atan2(spider.field_70179_y, spider.field_70159_w), 0.1, "along the line to the player");
		assertTrue(spider.isTargeting());
	}

	@Test
	public void untamedSpiderMotherKeepsItsNameAcrossASave() {
		World world = ModTestSupport.world();
		// The spider is never spawned: its name only round-trips through a tag written by one
		// instance and read by a fresh one.
		EntitySpiderMother spider = new EntitySpiderMother(world);
		spider.func_94058_c("Aragog");
		NBTTagCompound tag = new NBTTagCompound();
		spider.func_70109_d(tag);
		EntitySpiderMother loaded = new EntitySpiderMother(world);
		loaded.func_70020_e(tag);
		assertEquals("Aragog", loaded.func_94057_bL());
	}

	@Test
	public void spiderMotherKilledByAPlayerReleasesSpiderlings() {
		World world = ModTestSupport.world();
		EntitySpiderMother spider = ModTestSupport.spawn(world, new EntitySpiderMother(world), 0, 0);
		EntityClientPlayerMP player = ModTestSupport.clientPlayer(world, 30, 0);
		// No tick runs between the kill and the counting, so the spiderlings must enter the world
		// during the death handling itself. A spiderling flagged both hunter and special would
		// count in both totals.
		spider.func_70097_a(DamageSource.func_76365_a(player), 1000);
		assertTrue(spider.func_110143_aJ() <= 0);
		long hunters = world.field_72996_f.stream().filter(e -> e instanceof EntitySpiderM && ((EntitySpiderM) e).getIsHunter()).count();
		long special = world.field_72996_f.stream().filter(e -> e instanceof EntitySpiderM && ((EntitySpiderM) e).getIsSpecial()).count();
		assertEquals(5, hunters);
		assertEquals(1, special);
	}
}
