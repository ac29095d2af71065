/*
 * Tests the mod's glowing bow and glowing arrow in a fresh ModTestSupport world with one player at
 * 0.5, 0.5. Each test puts stacks into the first inventory slots, uses an item by calling its use
 * method (draw also advances ticks and lets go), then reads the world's entity list and the same
 * live stacks. The helpers write straight into the player's main inventory array, so the array
 * they return is the one the assertions read. ModTestSupport.load runs once before any test, with
 * the server side.
 */
package alvaren.weapons;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import alvaren.ModTestSupport;
import alvaren.blocks.LWBlocks;
import alvaren.entities.throwable.EntityGlowingArrow;
import alvaren.entities.throwable.EntityStoneArrow;
import alvaren.items.LWItems;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/** J14: the glowing bow fires the best arrow; a glowing arrow is thrown by hand and lights where it sticks. */
public class GlowingBowTest {

	@BeforeAll
	static void load() {
		ModTestSupport.load(Side.SERVER);
	}

	/**
	 * Scans the world's entity list in order and returns the first entry that is an instance of
	 * cls, or null if there is none; subclasses match too, which is why the last test compares
	 * getClass() to tell a plain arrow apart.
	 */
	static <T> T first(World world, Class<T> cls) {
		for (Object e : world.field_72996_f)
			if (cls.isInstance(e)) return cls.cast(e);
		return null;
	}

	/**
	 * Copies the stacks into slots 0 and up of the player's main inventory array and returns that
	 * same array, so later writes such as inv[1] = null change the player's real inventory; slots
	 * past stacks.length keep what they held.
	 */
	static ItemStack[] inventory(EntityPlayerMP player, ItemStack... stacks) {
		ItemStack[] main = player.field_71071_by.field_70462_a;
		System.arraycopy(stacks, 0, main, 0, stacks.length);
		return main;
	}

	/** Right-click, hold for the ticks, let go. */
	static void draw(World world, EntityPlayerMP player, int ticks) {
		ItemStack bow = player.func_70694_bm();
		bow.func_77973_b().func_77659_a(bow, world, player);
		ModTestSupport.tick(world, ticks);
		player.func_71034_by();
	}

	@Test
	public void glowingBowFiresTheBestArrow() {
		World world = ModTestSupport.world();
		EntityPlayerMP player = ModTestSupport.player(world, 0.5, 0.5);
		player.field_70125_A = 90; // looking straight down
		ItemStack[] inv = inventory(player, new ItemStack(LWItems.glowingBow), new ItemStack(LWItems.stoneArrow, 5), new ItemStack(LWItems.glowingArrow, 5));

		// A 20-tick draw with both stone (slot 1) and glowing (slot 2) arrows on hand: only a
		// glowing arrow appears, slot 2 drops from 5 to 4 and slot 1 stays at 5.
		draw(world, player, 20);
		EntityGlowingArrow arrow = first(world, EntityGlowingArrow.class);
		assertNotNull(arrow);
		assertNull(first(world, EntityStoneArrow.class));
		assertEquals(4, inv[2].field_77994_a);
		assertEquals(5, inv[1].field_77994_a);

		ModTestSupport.tick(world, 1);
		// Fired straight down from x 0.5, z 0.5, the arrow sticks in column 0, 0, and flooring its
		// height gives the block it sits in.
		assertSame(LWBlocks.blockLight, world.func_147439_a(0, (int) Math.floor(arrow.field_70163_u), 0), "the stuck arrow lights its spot");
		// One more tick: the arrow is dead and slot 2 is back to 5, so it went back into the same
		// stack.
		ModTestSupport.tick(world, 1);
		assertTrue(arrow.field_70128_L, "picked up");
		assertEquals(5, inv[2].field_77994_a);
		assertFalse(player.field_71071_by.func_146028_b(Items.field_151032_g), "as a glowing arrow, not a plain one");
	}

	@Test
	public void glowingArrowIsThrownByHand() {
		World world = ModTestSupport.world();
		EntityPlayerMP player = ModTestSupport.player(world, 0.5, 0.5);
		// A one-element array lets the anonymous zombie record the damage source it was hit with;
		// the override still calls super, so the zombie really takes the damage.
		DamageSource[] taken = new DamageSource[1];
		EntityZombie zombie = ModTestSupport.spawn(world, new EntityZombie(world) {
			public boolean func_70097_a(DamageSource source, float amount) {
				taken[0] = source;
				return super.func_70097_a(source, amount);
			}
		}, 0.5, 4.5);
		ItemStack arrows = inventory(player, new ItemStack(LWItems.glowingArrow, 3))[0];

		// The glowing arrow item is used directly, with no bow, and one arrow leaves the stack: 3
		// becomes 2.
		arrows.func_77973_b().func_77659_a(arrows, world, player);
		assertEquals(2, arrows.field_77994_a);
		// The test allows 8 ticks for the arrow to cross the 4 blocks to the zombie at z 4.5; the
		// hit must use the source name glowingarrow and credit the player.
		ModTestSupport.tick(world, 8);
		assertNotNull(taken[0]);
		assertEquals("glowingarrow", taken[0].field_76373_n);
		assertSame(player, taken[0].func_76346_g());
		assertTrue(zombie.func_110143_aJ() < zombie.func_110138_aP());
		assertNull(first(world, EntityGlowingArrow.class), "the arrow is spent on the hit");
	}

	@Test
	public void bowTakesStoneBeforePlainArrowsNeedsADrawAndSparesArrowsInCreative() {
		World world = ModTestSupport.world();
		EntityPlayerMP player = ModTestSupport.player(world, 0.5, 0.5);
		// Plain arrows sit in slot 1, ahead of the stone ones in slot 2, yet the bow is expected
		// to take the stone arrows.
		ItemStack[] inv = inventory(player, new ItemStack(LWItems.glowingBow), new ItemStack(Items.field_151032_g, 5), new ItemStack(LWItems.stoneArrow, 5));

		draw(world, player, 2);
		assertNull(first(world, EntityArrow.class), "a draw of 2 ticks fires nothing");
		assertEquals(5, inv[2].field_77994_a);

		draw(world, player, 10);
		assertNotNull(first(world, EntityStoneArrow.class));
		assertEquals(4, inv[2].field_77994_a);
		assertEquals(5, inv[1].field_77994_a);

		// Clears the arrows already fired, so first() can only find the next shot.
		world.field_72996_f.removeIf(e -> e instanceof EntityArrow);
		// With this flag set, the shot leaves slot 2 at 4 and the new arrow's field_70251_a is 2.
		player.field_71075_bZ.field_75098_d = true;
		draw(world, player, 10);
		assertEquals(2, first(world, EntityStoneArrow.class).field_70251_a, "creative arrows are not picked up");
		assertEquals(4, inv[2].field_77994_a);

		// With no arrows at all, creative still fires a plain one
		world.field_72996_f.removeIf(e -> e instanceof EntityArrow);
		// Empties both arrow slots; slot 0 still holds the bow.
		inv[1] = inv[2] = null;
		draw(world, player, 10);
		assertSame(EntityArrow.class, first(world, EntityArrow.class).getClass());
	}
}
