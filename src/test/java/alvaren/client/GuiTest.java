/*
 * Drives the mod's creature screens through a client player and the input classes. Interacting
 * with a spider mother, cyborg or giant ant opens its screen and container. Clicks and keys queued
 * through Mouse and Keyboard only take effect on the next client tick. The tests then read the
 * result back from the entity, the open screen and the player's containers. Before every test a
 * fresh world and client player are made and any open screen is cleared, so no screen or container
 * carries over between tests.
 */
package alvaren.client;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

import alvaren.ModTestSupport;
import alvaren.entities.EntityCyborg;
import alvaren.entities.EntityGiantAnt;
import alvaren.entities.EntitySpiderMother;
import alvaren.gui.GuiCyborg;
import alvaren.gui.GuiGiantAnt;
import alvaren.gui.GuiSpiderMother;
import alvaren.inventory.ContainerCyborg;
import alvaren.inventory.ContainerGiantAnt;
import alvaren.inventory.ContainerSpiderMother;
import alvaren.items.LWItems;
import alvaren.netty_network.messages.cyborgMessage;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** J46: GUI ids 0, 1 and 2 open their screens and containers; slots take only their items; names and protect state go out on close. */
public class GuiTest {
	/**
	 * One client instance shared by every test; the screen field read after each interaction is
	 * this instance's, which is why the set-up clears it before each test.
	 */
	private final Minecraft mc = Minecraft.func_71410_x();
	private World world;
	private EntityClientPlayerMP player;

	@BeforeAll
	static void load() {
		// Loads the mod once for the class on the client side, before any world or player is made.
		ModTestSupport.load(Side.CLIENT);
	}

	@BeforeEach
	void sneakingPlayer() {
		world = ModTestSupport.world();
		player = ModTestSupport.clientPlayer(world, 0, 0);
		player.func_70095_a(true);
		// Clears any screen a previous test left open, so assertions on the current screen start
		// from none.
		mc.func_147108_a(null);
	}

	/** A left click at a point of the screen, read on the next client tick. */
	private void click(int x, int y) {
		// Mouse rows count from the bottom of the display, so the row is flipped: a click at y 61
		// is pressed at SCREEN_HEIGHT - 62. The press is only handled by the client tick that
		// follows.
		Mouse.press(x, Minecraft.SCREEN_HEIGHT - 1 - y, 0);
		mc.func_71407_l();
	}

	/** Clears the focused text field, types the text and presses ESC. */
	private void renameAndClose(String name) {
		// Thirty presses of key 14 (backspace) empty the field of any shown name up to that
		// length. Key 1 is ESC, which closes the screen. All the queued keys are handled by the
		// single tick at the end.
		for (int i = 0; i < 30; i++)
			Keyboard.typeKey('\0', 14);
		for (char c : name.toCharArray())
			Keyboard.typeKey(c, 0);
		Keyboard.typeKey('\0', 1);
		mc.func_71407_l();
	}

	/** Puts the stack down on the container slot with the cursor; true when the slot took it. */
	private boolean putDown(Container container, int slot, Item item) {
		player.field_71071_by.func_70437_b(new ItemStack(item));
		container.func_75144_a(slot, 0, 0, player);
		// The slot accepted the stack exactly when the cursor is empty after the first click.
		boolean taken = player.field_71071_by.func_70445_o() == null;
		container.func_75144_a(slot, 0, 0, player); // picked up again, or still on the cursor
		return taken;
	}

	@Test
	public void guiIdsOpenTheirScreensAndContainers() {
		EntitySpiderMother spider = ModTestSupport.spawn(world, new EntitySpiderMother(world), 2, 0);
		// The spider mother and the giant ant are tamed before the interaction; the cyborg opens
		// its screen untamed.
		spider.setTamed(true);
		assertTrue(spider.func_130002_c(player));
		assertInstanceOf(GuiSpiderMother.class, mc.field_71462_r);
		// Draws the open screen once so its drawing code runs and binds its textures.
		mc.field_71462_r.func_73863_a(0, 0, 0);
		assertInstanceOf(ContainerSpiderMother.class, player.field_71070_bA);
		assertTrue(putDown(player.field_71070_bA, 0, LWItems.spiderIronArmor));
		assertFalse(putDown(player.field_71070_bA, 0, Items.field_151055_y));

		EntityCyborg cyborg = ModTestSupport.spawn(world, new EntityCyborg(world), 2, 2);
		assertTrue(cyborg.func_130002_c(player));
		assertInstanceOf(GuiCyborg.class, mc.field_71462_r);
		mc.field_71462_r.func_73863_a(0, 0, 0);
		assertInstanceOf(ContainerCyborg.class, player.field_71070_bA);

		EntityGiantAnt ant = ModTestSupport.spawn(world, new EntityGiantAnt(world), -2, 0);
		ant.setTamed(true);
		assertTrue(ant.func_130002_c(player));
		assertInstanceOf(GuiGiantAnt.class, mc.field_71462_r);
		// The ant's container is kept in a local because the raw slot click below must act on it
		// and not on a later one.
		Container container = player.field_71070_bA;
		assertInstanceOf(ContainerGiantAnt.class, container);
		assertFalse(putDown(container, 0, Items.field_151055_y));
		player.field_71071_by.func_70437_b(new ItemStack(LWItems.giantAntIronArmor));
		// Unlike putDown, the armour is left in slot 0, so the ant can be checked for wearing it
		// as equipment index 1.
		container.func_75144_a(0, 0, 0, player);
		assertSame(LWItems.giantAntIronArmor, ant.func_71124_b(1).func_77973_b(), "the ant wears what its slot holds");
		mc.field_71462_r.func_73863_a(0, 0, 0);
		// Any texture the three screens bound but could not find would be listed here.
		assertEquals("[]", TextureManager.missingTextures.toString());
	}

	@Test
	public void namesAndProtectStateAreSentOnClose() {
		EntityGiantAnt ant = ModTestSupport.spawn(world, new EntityGiantAnt(world), -2, 0);
		ant.setTamed(true);
		ant.func_130002_c(player);
		// The sums are an offset of 99, 28 plus a point 95, 33 into the screen, which lands 5 and
		// 3 pixels inside the field's corner at 90, 30.
		click(99 + 95, 28 + 33); // the name field at 90, 30 of the 228 x 184 screen
		renameAndClose("Bob");
		assertNull(mc.field_71462_r);
		// Closing the screen puts the player's own inventory container back as the open one.
		assertSame(player.field_71069_bz, player.field_71070_bA);
		assertEquals("Bob", ant.func_94057_bL());
		EntitySpiderMother spider = ModTestSupport.spawn(world, new EntitySpiderMother(world), 2, 0);
		spider.setTamed(true);
		spider.func_130002_c(player);
		Keyboard.typeKey('\0', 1); // ESC
		mc.func_71407_l();
		// The screen sends back the name it showed even when closed without typing, so an
		// untouched close does not clear the name.
		assertEquals("Spider Mother", spider.func_94057_bL(), "closed untouched: the name it showed");

		EntityCyborg cyborg = ModTestSupport.spawn(world, new EntityCyborg(world), 2, 2);
		cyborg.func_130002_c(player);
		// The click lands at 320, 34: an offset of 85, -4, the button's corner at 231, 34 and 4
		// pixels inside on each axis.
		click(85 + 231 + 4, -4 + 34 + 4); // the protect button of the 256 x 248 screen
		assertTrue(cyborg.isProtecting(), "sent at once");
		// Pressing protect also makes this player the cyborg's owner.
		assertEquals("Tester", cyborg.getOwnerName());
		click(85 + 130, -4 + 20); // the name field at 123, 16
		renameAndClose("Robo");
		assertEquals("Robo", cyborg.func_94057_bL());
		// The rename sent on close keeps the protect state set earlier instead of resetting it.
		assertTrue(cyborg.isProtecting());
	}

	@Test
	public void slotsTakeOnlyTheirItems() {
		EntityCyborg cyborg = ModTestSupport.spawn(world, new EntityCyborg(world), 2, 2);
		cyborg.func_130002_c(player);
		Container container = player.field_71070_bA;
		Item coal = Items.field_151044_h;
		// 0 hand, 1..4 armour, 5 jetpack, 6 coal, 7 blocks, 8 the daylight sensor
		assertTrue(putDown(container, 0, Items.field_151055_y));
		assertTrue(putDown(container, 1, LWItems.itemAdamantiumBoots));
		assertFalse(putDown(container, 1, Items.field_151055_y));
		assertTrue(putDown(container, 5, LWItems.cyborgJetpack));
		assertFalse(putDown(container, 5, coal));
		assertTrue(putDown(container, 6, coal));
		assertTrue(putDown(container, 7, Item.func_150898_a(Blocks.field_150348_b)));
		assertFalse(putDown(container, 8, Item.func_150898_a(Blocks.field_150348_b)));
		assertTrue(putDown(container, 8, Item.func_150898_a(Blocks.field_150453_bW)));
		// A shift-click from the player's inventory puts a sword in the empty hand.
		player.field_71071_by.field_70462_a[0] = new ItemStack(Items.field_151040_l);
		// The last nine container slots are the player's hotbar, the first of which holds
		// field_70462_a[0]; mode 1 is a shift-click, which moves the sword into the empty hand
		// slot.
		container.func_75144_a(container.field_75151_b.size() - 9, 0, 1, player);
		assertSame(Items.field_151040_l, cyborg.func_71124_b(0).func_77973_b());
		assertNull(player.field_71071_by.field_70462_a[0]);
		// One from the cyborg's main inventory, with room for 4 of its 20: the other 16 stay in their slot.
		for (int i = 0; i < 36; i++)
			player.field_71071_by.field_70462_a[i] = new ItemStack(Blocks.field_150348_b, i == 0 ? 60 : 64);
		cyborg.mainInventory.func_70299_a(2, new ItemStack(Blocks.field_150348_b, 20));
		// Hand and armour take container slots 0 to 4 and the utilities inventory follows from 5,
		// so adding its size and 2 gives the cyborg's main inventory slot 2. Shift-clicking its 20
		// stone moves 4, giving 60 + 4 = 64 and 20 - 4 = 16.
		container.func_75144_a(5 + cyborg.utilitiesInventory.func_70302_i_() + 2, 0, 1, player);
		assertEquals(64, player.field_71071_by.field_70462_a[0].field_77994_a);
		assertEquals(16, cyborg.mainInventory.func_70301_a(2).field_77994_a);
		// The 16 that could not move stay in slot 2 and are not shifted to the empty slot 0.
		assertNull(cyborg.mainInventory.func_70301_a(0));

		EntityGiantAnt ant = ModTestSupport.spawn(world, new EntityGiantAnt(world), -2, 0);
		ant.setTamed(true);
		ant.func_130002_c(player);
		container = player.field_71070_bA;
		// Only giant-ant armour is shift-clicked out of the player's inventory.
		player.field_71071_by.field_70462_a[0] = new ItemStack(Items.field_151055_y);
		// A shift-click that moves nothing returns null, and the ant's armour slot stays empty.
		assertNull(container.func_75144_a(container.field_75151_b.size() - 9, 0, 1, player));
		assertNull(ant.func_71124_b(1));
	}

	@Test
	public void screensCloseWithoutSendingForADeadSpiderAFailingCyborgOrAnotherOwner() {
		EntitySpiderMother spider = ModTestSupport.spawn(world, new EntitySpiderMother(world), 2, 0);
		spider.setTamed(true);
		// The spider starts with the name "Old" so any later rename would be visible.
		spider.func_94058_c("Old");
		spider.func_130002_c(player);
		spider.func_70106_y();
		// One client tick after the spider dies is enough for its screen and container to close.
		mc.func_71407_l();
		assertSame(player.field_71069_bz, player.field_71070_bA, "the player's own container is back");
		click(99 + 95, 28 + 33);
		// The same click and typing as the rename test, now with the spider's screen gone, leave
		// its name "Old".
		renameAndClose("New");
		assertEquals("Old", spider.func_94057_bL(), "nothing sent for a dead spider");

		EntityCyborg cyborg = ModTestSupport.spawn(world, new EntityCyborg(world), 2, 2);
		cyborg.func_130002_c(player);
		// Someone else takes the cyborg over: the server's answer closes this screen.
		EntityPlayerMP other = ModTestSupport.spawn(world, new EntityPlayerMP(world, "Other"), 3, 3);
		// Runs the server-side handler as if player "Other" sent the cyborg's id, an empty name,
		// owner "Other" and protect set; the assertions show it closes this client's screen and
		// changes the owner.
		new cyborgMessage.Handler().onMessage(new cyborgMessage(cyborg.func_145782_y(), "", "Other", true), new MessageContext(new NetHandlerPlayServer(other), Side.SERVER));
		assertNull(mc.field_71462_r);
		assertEquals("Other", cyborg.getOwnerName());
		// With protect set by another owner, the interaction is refused and no screen opens.
		assertFalse(cyborg.func_130002_c(player), "kept out by the owner's protection");
		assertNull(mc.field_71462_r);

		EntityCyborg failing = ModTestSupport.spawn(world, new EntityCyborg(world), -2, 2);
		failing.func_130002_c(player);
		failing.setAlmostDead();
		// One client tick after the cyborg is made almost dead closes its screen.
		mc.func_71407_l();
		assertNull(mc.field_71462_r, "an almost dead cyborg without inventory closes its screen");
	}
}
