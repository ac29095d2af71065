/*
 * Checks spiderlings on the server side: hunters attack a nearby player, a special one grows into
 * a spider mother after a fixed time, and a special one's drops depend on a player killer and a
 * random roll. rolls builds a Random whose nextInt returns a fixed value clamped below the bound.
 * drop returns the first dropped item of a given type in the world, or null if there is none.
 */
package alvaren.entities.spiders;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Random;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import alvaren.ModTestSupport;
import alvaren.entities.EntitySpiderM;
import alvaren.entities.EntitySpiderMother;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/** J28: the spiderlings a spider mother leaves. */
public class SpiderlingTest {
	@BeforeAll
	static void load() {
		ModTestSupport.load(Side.SERVER);
	}

	static Random rolls(int value) {
		return new Random() {
			public int nextInt(int bound) {
				// Clamping keeps the result in nextInt's range: rolls(7) with bound 4 gives 3, and
				// rolls(0) gives 0 for any bound.
				return Math.min(value, bound - 1);
			}
		};
	}

	static EntityItem drop(World world, Item item) {
		for (Object e : world.field_72996_f)
			if (e instanceof EntityItem && ((EntityItem) e).func_92059_d().func_77973_b() == item) return (EntityItem) e;
		return null;
	}

	@Test
	public void spiderlingsHuntAndTheSpecialOneGrowsIntoASpiderMother() {
		World world = ModTestSupport.world();
		EntityPlayerMP player = ModTestSupport.player(world, 3, 0);
		// The hunter and special flags are set after construction. The special one starts about 14
		// blocks off, so only the hunter begins near the player at x 3.
		EntitySpiderM hunter = ModTestSupport.spawn(world, new EntitySpiderM(world, player, true), 0, 0);
		hunter.setIsHunter(true);
		EntitySpiderM special = ModTestSupport.spawn(world, new EntitySpiderM(world, player, false), -10, -10);
		special.makeSpecial();
		ModTestSupport.tick(world, 20);
		assertSame(player, hunter.func_70638_az());
		assertTrue(player.func_110143_aJ() < 20, "the hunter bites");
		assertNull(special.func_70638_az(), "the special one does not hunt");
		// With the player removed, the special one must still exist after 600 ticks in total (20 +
		// 580) and be gone after 602, so it grows on tick 601 or 602 and leaves exactly one spider
		// mother.
		player.func_70106_y();
		ModTestSupport.tick(world, 580);
		assertFalse(special.field_70128_L);
		ModTestSupport.tick(world, 2);
		assertTrue(special.field_70128_L, "grown up");
		assertEquals(1, world.field_72996_f.stream().filter(e -> e instanceof EntitySpiderMother).count());
	}

	@Test
	public void specialSpiderlingDropsOnlyForAPlayer() {
		World world = ModTestSupport.world();
		EntityPlayerMP player = ModTestSupport.player(world, 8, 0);

		EntitySpiderM spider = ModTestSupport.spawn(world, new EntitySpiderM(world, null, false), 0, 0);
		// drop searches the whole world, so items from earlier kills in this test remain visible
		// to the later checks.
		spider.field_70146_Z = rolls(0);
		spider.func_70097_a(DamageSource.field_76377_j, 100);
		assertNull(drop(world, Items.field_151048_u), "no special drop without a player");

		spider = ModTestSupport.spawn(world, new EntitySpiderM(world, null, false), 0, 0);
		spider.field_70146_Z = rolls(0);
		spider.func_70097_a(DamageSource.func_76365_a(player), 100);
		EntityItem sword = drop(world, Items.field_151048_u);
		assertNotNull(sword, "roll 0 drops a diamond sword");
		assertTrue(sword.func_92059_d().func_77948_v(), "enchanted");

		spider = ModTestSupport.spawn(world, new EntitySpiderM(world, null, false), 0, 0);
		spider.field_70146_Z = rolls(7);
		spider.func_70097_a(DamageSource.func_76365_a(player), 100);
		assertNotNull(drop(world, Items.field_151059_bz), "odd rolls drop a fire charge");
	}
}
