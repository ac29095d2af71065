/*
 * Exercises taming, riding and naming of the giant ant on the client side, so that the sneak-use
 * opens both ContainerGiantAnt and GuiGiantAnt. The taming test runs in a fixed order: first the
 * wild ant poisons the player, then the AI task counts are recorded, ant sugar is used, and the
 * counts are compared. The GUI is then driven through GuiScreen's protected mouse and key methods,
 * called by reflection, and the typed name is read from the ant once the screen closes. The second
 * test rebuilds an ant from a tag with isDestructive set and checks its skin after one tick.
 */
package alvaren.entities.ants;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Method;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import alvaren.ModTestSupport;
import alvaren.entities.EntityGiantAnt;
import alvaren.gui.GuiGiantAnt;
import alvaren.inventory.ContainerGiantAnt;
import alvaren.items.LWItems;
import alvaren.lib.Resources;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.world.World;

/** J25 on the client side, so the armour GUI opens on both ends. */
public class GiantAntTest {
	@BeforeAll
	static void load() {
		// Client side, so Minecraft.func_71410_x().field_71462_r holds the screen opened by the
		// sneak-use.
		ModTestSupport.load(Side.CLIENT);
	}


	@Test
	public void giantAntIsTamedWithAntSugar() throws Exception {
		World world = ModTestSupport.world();
		EntityGiantAnt ant = ModTestSupport.spawn(world, new EntityGiantAnt(world), 0, 0);
		EntityClientPlayerMP player = ModTestSupport.clientPlayer(world, 2, 0);
		ModTestSupport.tick(world, 5);
		assertTrue(player.func_70644_a(Potion.field_76436_u), "the ant poisons");
		assertTrue(player.func_110143_aJ() < 20);
		// Task and target counts are taken before taming; taming must remove exactly three of
		// each.
		int tasks = ant.field_70714_bg.field_75782_a.size(), targets = ant.field_70715_bh.field_75782_a.size();

		player.field_71071_by.field_70462_a[0] = new ItemStack(LWItems.antSugar, 2);
		assertTrue(ant.func_130002_c(player));
		assertTrue(ant.isTamed());
		// Using a stack of two ant sugar leaves one.
		assertEquals(1, player.field_71071_by.field_70462_a[0].field_77994_a);
		assertEquals(tasks - 3, ant.field_70714_bg.field_75782_a.size());
		assertEquals(targets - 3, ant.field_70715_bh.field_75782_a.size());
		// Health reset and poison removed, so the 30 ticks that follow show that the tamed ant no
		// longer attacks.
		player.func_70606_j(20);
		player.func_82170_o(Potion.field_76436_u.field_76415_H);
		ModTestSupport.tick(world, 30);
		assertNull(ant.func_70638_az());
		assertEquals(20, player.func_110143_aJ(), 0.001);

		// a plain use rides it
		player.field_71071_by.field_70462_a[0] = null;
		assertTrue(ant.func_130002_c(player));
		assertSame(ant, player.field_70154_o);
		// Dismount first so the sneak-use below is not made while riding.
		player.func_70078_a(null);

		// sneak-use opens GUI 2; the name typed there reaches the server on close
		player.func_70095_a(true);
		assertTrue(ant.func_130002_c(player));
		assertInstanceOf(ContainerGiantAnt.class, player.field_71070_bA);
		GuiScreen gui = Minecraft.func_71410_x().field_71462_r;
		assertInstanceOf(GuiGiantAnt.class, gui);
		Method click = GuiScreen.class.getDeclaredMethod("func_73864_a", int.class, int.class, int.class);
		Method key = GuiScreen.class.getDeclaredMethod("func_73869_a", char.class, int.class);
		// Both methods are protected in GuiScreen, so setAccessible is needed before invoke.
		click.setAccessible(true);
		key.setAccessible(true);
		// 100 and 35 are offsets from the GUI's two position fields, the spot the test clicks to
		// focus the name box.
		click.invoke(gui, ((GuiGiantAnt) gui).field_147003_i + 100, ((GuiGiantAnt) gui).field_147009_r + 35, 0);
		// Key code 14 is the LWJGL backspace key; 40 presses clear any earlier name of up to 40
		// characters.
		for (int i = 0; i < 40; i++) key.invoke(gui, '\b', 14);
		for (char c : "Rex".toCharArray()) key.invoke(gui, c, 0);
		// Closing the screen is what sends the name; the ant only has it after this.
		player.func_71053_j();
		assertEquals("Rex", ant.func_94057_bL());
	}

	@Test
	public void destructiveGiantAntKeepsItsSkinAfterALoad() {
		World world = ModTestSupport.world();
		NBTTagCompound tag = new NBTTagCompound();
		// The tag comes from a fresh ant and only isDestructive is forced to true.
		new EntityGiantAnt(world).func_70109_d(tag);
		tag.func_74757_a("isDestructive", true);
		EntityGiantAnt ant = new EntityGiantAnt(world);
		ant.func_70020_e(tag);
		world.func_72838_d(ant);
		// The skin is read after one tick in the world, not straight after loading.
		ModTestSupport.tick(world, 1);
		assertSame(Resources.MODEL_GIANT_ANT_DESTRUCTIVE, ant.getCurrentSkin());
	}
}
