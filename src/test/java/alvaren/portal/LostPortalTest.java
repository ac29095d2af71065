/*
 * Checks the portal route to and from the Lost World on the server. Using the portal maker on a
 * block top places a limbo block and a portal block next to it. A player standing in the portal
 * block is moved within one tick into the Lost World's own world and entity list, and receives a
 * chat line. In the Lost World, the same block sends a plain entity back to dimension 0 but leaves
 * a mount and its rider where they are.
 */
package alvaren.portal;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import alvaren.ModTestSupport;
import alvaren.blocks.LWBlocks;
import alvaren.items.LWItems;
import alvaren.lib.ConfigurationSettings;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;

/** J18: the portal maker builds the portal; the portal block takes an entity to the Lost World. */
public class LostPortalTest {

	@BeforeAll
	static void load() {
		ModTestSupport.load(Side.SERVER);
	}

	@Test
	public void portalMakerBuildsAPortalToTheLostWorld() {
		World world = ModTestSupport.world();
		EntityPlayerMP player = ModTestSupport.player(world, -5.5, 0.5);
		ItemStack maker = new ItemStack(LWItems.lostPortalMaker);
		// The maker is put in slot 0 of the player's main inventory before it is used.
		player.field_71071_by.field_70462_a[0] = maker;

		// The call uses the maker on block (0, 62, 0), side 1, with a hit point of (0.5, 1, 0.5),
		// and must return true. Limbo must then be at (0, 63, 0), one block up, and the portal
		// block at (1, 64, 0).
		assertTrue(maker.func_77973_b().func_77648_a(maker, player, world, 0, 62, 0, 1, 0.5F, 1, 0.5F));
		assertSame(LWBlocks.limboBlock, world.func_147439_a(0, 63, 0));
		assertSame(LWBlocks.portalTheLostBlock, world.func_147439_a(1, 64, 0));

		// Moving the player into the portal block's cell and ticking once must change its
		// dimension and move it from the old world's entity list to the new one.
		player.func_70107_b(1.5, 64, 0.5);
		ModTestSupport.tick(world, 1);
		int lw = ConfigurationSettings.theLostDimensionID;
		assertEquals(lw, player.field_71093_bK);
		assertSame(DimensionManager.getWorld(lw), player.field_70170_p);
		assertTrue(player.field_70170_p.field_72996_f.contains(player));
		assertFalse(world.field_72996_f.contains(player));
		assertFalse(player.chatReceived.isEmpty(), "welcome message");
	}

	@Test
	public void portalInTheLostWorldLeadsHomeAndLeavesRidersAlone() {
		World home = ModTestSupport.world();
		World lost = DimensionManager.getWorld(ConfigurationSettings.theLostDimensionID);
		lost.func_147449_b(0, 120, 0, LWBlocks.portalTheLostBlock);
		EntityZombie walker = new EntityZombie(lost);
		EntityZombie mount = new EntityZombie(lost);
		EntityZombie rider = new EntityZombie(lost);
		// All three zombies are placed in the same portal cell at y 120.
		for (EntityZombie zombie : new EntityZombie[] { walker, mount, rider }) {
			zombie.func_70012_b(0.5, 120, 0.5, 0, 0);
			lost.func_72838_d(zombie);
		}
		// After this call the assertions treat mount as ridden and rider as riding it, and neither
		// of them may leave.
		rider.func_70078_a(mount);

		ModTestSupport.tick(lost, 1);
		assertSame(home, walker.field_70170_p);
		// The walker must report dimension 0 as well as sitting in the home world.
		assertEquals(0, walker.field_71093_bK);
		assertSame(lost, mount.field_70170_p, "a ridden entity stays");
		assertSame(lost, rider.field_70170_p, "its rider stays");
	}
}
