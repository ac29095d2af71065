/*
 * Runs a cyborg on the client side through its GUI, battery charging, pickups, following and
 * defending an owner, commanded attacks, rain short circuits, jetpack fuel and near-death
 * handling. guard spawns a cyborg with 100 battery, the owner's name and protection on, which the
 * follow, attack-command, rain and jetpack tests start from. The GUI test calls GuiScreen's
 * protected mouse and key methods by reflection, and the rain test sets a private timer the same
 * way. Tests that wait for a hit tick one step at a time with a cap and stop as soon as the
 * target's health drops.
 */
package alvaren.entities.cyborg;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Random;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

import alvaren.ModTestSupport;
import alvaren.entities.EntityCyborg;
import alvaren.entities.ai.EntityAIShortCircuit;
import alvaren.gui.GuiCyborg;
import alvaren.inventory.ContainerCyborg;
import alvaren.items.LWItems;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/** J29 on the client side: the GUI and the attack command need both ends. */
public class CyborgTest {
	@BeforeAll
	static void load() {
		// Client side: the GUI test needs the open screen, and the sword command needs the
		// client's side of the click.
		ModTestSupport.load(Side.CLIENT);
	}


	/** A charged cyborg guarding the player. */
	static EntityCyborg guard(World world, EntityClientPlayerMP owner, double x, double z) {
		EntityCyborg cyborg = ModTestSupport.spawn(world, new EntityCyborg(world), x, z);
		// A battery of 100 is needed for it to act; a fresh cyborg starts with none, as the
		// charging test shows.
		cyborg.setBatteryPower(100);
		cyborg.setOwnerName(owner.func_70005_c_());
		cyborg.setProtecting(true);
		return cyborg;
	}

	@Test
	public void cyborgGuiSetsOwnerProtectionAndName() throws Exception {
		World world = ModTestSupport.world();
		EntityCyborg cyborg = ModTestSupport.spawn(world, new EntityCyborg(world), 0, 0);
		EntityClientPlayerMP player = ModTestSupport.clientPlayer(world, 2, 0);
		assertTrue(cyborg.func_130002_c(player));
		assertInstanceOf(ContainerCyborg.class, player.field_71070_bA);
		GuiCyborg gui = (GuiCyborg) Minecraft.func_71410_x().field_71462_r;
		Method click = GuiScreen.class.getDeclaredMethod("func_73864_a", int.class, int.class, int.class);
		Method key = GuiScreen.class.getDeclaredMethod("func_73869_a", char.class, int.class);
		click.setAccessible(true);
		key.setAccessible(true);
		// One pixel inside the button's top-left corner.
		click.invoke(gui, gui.btnProtect.field_146128_h + 1, gui.btnProtect.field_146129_i + 1, 0);
		assertTrue(cyborg.isProtecting(), "the protect button takes effect at once");
		// Clicking made the player, named Tester here, the owner.
		assertEquals("Tester", cyborg.getOwnerName());
		// The offsets 130 and 20 from the GUI's position fields are where the test clicks to focus
		// the name box.
		click.invoke(gui, gui.field_147003_i + 130, gui.field_147009_r + 20, 0);
		for (char c : "Rob".toCharArray()) key.invoke(gui, c, 0);
		key.invoke(gui, 'e', Keyboard.KEY_E); // the inventory key's letter goes into the name being edited
		// Character 27 with key code 1 is Escape; it closes the screen and keeps the edited name.
		key.invoke(gui, (char) 27, 1);
		assertNull(Minecraft.func_71410_x().field_71462_r);
		assertEquals("Robe", cyborg.func_94057_bL());

		EntityClientPlayerMP other = ModTestSupport.spawn(world, new EntityClientPlayerMP(world, "Other"), -2, 0);
		assertFalse(cyborg.func_130002_c(other), "only the owner opens a guarding cyborg");
		// The refused player receives exactly one chat message.
		assertEquals(1, other.chatReceived.size());
	}

	@Test
	public void cyborgChargesInDaylightAndPicksUpItems() {
		World world = ModTestSupport.world();
		EntityCyborg cyborg = ModTestSupport.spawn(world, new EntityCyborg(world), 0, 0);
		world.func_72838_d(new EntityItem(world, 0, 63, 0, new ItemStack(Blocks.field_150346_d, 5)));
		// Without field_151137_ax in the battery slot, which the messages call the sensor, the
		// power stays at 0 and no item is collected.
		ModTestSupport.tick(world, 20);
		assertEquals(0, cyborg.getBatteryPower(), "no sensor, no charge");
		assertFalse(cyborg.hasInventory(), "a flat battery picks up nothing");

		cyborg.utilitiesInventory.func_70299_a(EntityCyborg.slotUtilitiesBattery, new ItemStack(Items.field_151137_ax));
		ModTestSupport.tick(world, 20);
		// With that item in the slot, 20 ticks give one point of power.
		assertEquals(1, cyborg.getBatteryPower());
		ModTestSupport.tick(world, 1);
		// One more tick and all five dirt items are in main slot 0.
		assertEquals(5, cyborg.mainInventory.func_70301_a(0).field_77994_a);
		world.func_72838_d(new EntityItem(world, 0, 63, 0, new ItemStack(Items.field_151048_u)));
		ModTestSupport.tick(world, 1);
		assertSame(Items.field_151048_u, cyborg.func_70694_bm().func_77973_b(), "a sword goes to the hand");
		EntityClientPlayerMP owner = ModTestSupport.clientPlayer(world, 10, 10);
		cyborg.setOwnerName("Tester");
		// The owner stands about 14 blocks away and the orb of 20 still reaches them.
		world.func_72838_d(new EntityXPOrb(world, 0, 63, 0, 20));
		ModTestSupport.tick(world, 1);
		assertEquals(1, owner.field_71068_ca, "experience goes to the owner");

		cyborg.utilitiesInventory.func_70299_a(EntityCyborg.slotUtilitiesBattery, null);
		// With the item taken out, 180 ticks drain the single point of power.
		ModTestSupport.tick(world, 180);
		assertEquals(0, cyborg.getBatteryPower(), "without the sensor it runs down");
		// "[]" is the empty list: every sound the mod played was found.
		assertEquals("[]", ModTestSupport.missingModSounds(), "its switch-off sound is found");
	}

	@Test
	public void cyborgFollowsAndDefendsItsOwner() {
		World world = ModTestSupport.world();
		EntityClientPlayerMP owner = ModTestSupport.clientPlayer(world, 10, 0);
		EntityCyborg cyborg = guard(world, owner, 0, 0);
		cyborg.func_70062_b(0, new ItemStack(Items.field_151048_u));
		ModTestSupport.tick(world, 20);
		// The owner starts 10 blocks away; after 20 ticks the cyborg is within 8.
		assertTrue(cyborg.func_70032_d(owner) < 8, "it follows");

		EntityZombie zombie = ModTestSupport.spawn(world, new EntityZombie(world), 12, 0);
		// A hit on the owner from the zombie is what makes the cyborg defend.
		owner.func_70097_a(DamageSource.func_76358_a(zombie), 1);
		// At most 100 ticks, stopping as soon as the zombie is below full health.
		for (int i = 0; i < 100 && zombie.func_110143_aJ() == zombie.func_110138_aP(); i++)
			ModTestSupport.tick(world, 1); // on the old AI it walks at the land speed 0.1
		assertTrue(zombie.func_110143_aJ() < zombie.func_110138_aP(), "it hits the owner's attacker");
	}

	@Test
	public void wildCyborgHitsBackWithoutAnOwner() {
		World world = ModTestSupport.world();
		EntityCyborg cyborg = ModTestSupport.spawn(world, new EntityCyborg(world), 0, 0);
		cyborg.setBatteryPower(100);
		EntityClientPlayerMP player = ModTestSupport.clientPlayer(world, 1.5, 0);
		cyborg.func_70097_a(DamageSource.func_76365_a(player), 1);
		// Hit with no owner set; up to 60 ticks for it to hit back.
		for (int i = 0; i < 60 && player.func_110143_aJ() == player.func_110138_aP(); i++)
			ModTestSupport.tick(world, 1);
		assertTrue(player.func_110143_aJ() < player.func_110138_aP(), "it hits back");
	}

	@Test
	public void cyborgAttacksOnCommandWhenTheOwnerUsesASword() {
		World world = ModTestSupport.world();
		EntityClientPlayerMP owner = ModTestSupport.clientPlayer(world, 0, 0);
		EntityCyborg cyborg = guard(world, owner, 1, 1);
		EntityZombie zombie = ModTestSupport.spawn(world, new EntityZombie(world), 0, 8);
		ModTestSupport.tick(world, 20);
		// While guarding, with no command given, the nearby zombie is left alone for 20 ticks.
		assertEquals(zombie.func_110138_aP(), zombie.func_110143_aJ(), 0.001, "no attack without a command");
		ItemStack sword = new ItemStack(Items.field_151048_u);
		owner.field_71071_by.field_70462_a[0] = sword;
		owner.field_70177_z = 0; // looking along +z, a little down, at the zombie
		owner.field_70125_A = 8;
		// the client's side of the right click: one process plays both ends
		world.field_72995_K = true;
		sword.func_77973_b().func_77659_a(sword, world, owner);
		world.field_72995_K = false;
		ModTestSupport.tick(world, 30);
		assertTrue(zombie.func_110143_aJ() < zombie.func_110138_aP(), "the cyborg attacks the zombie the owner pointed at");
	}

	@Test
	public void cyborgOnCommandHitsOnlyWithinItsReach() {
		World world = ModTestSupport.world();
		ModTestSupport.clientPlayer(world, -10, 0);
		EntityCyborg cyborg = ModTestSupport.spawn(world, new EntityCyborg(world), 0.5, 0.5);
		cyborg.setBatteryPower(100);
		cyborg.setOwnerName("Tester");
		for (int y = 63; y <= 65; y++) // the zombie stands in a roofed pen; the cyborg is left 1.8 away outside it
			for (int z = -1; z <= 1; z++)
				for (int x = 1; x <= 3; x++)
					if (x != 2 || z != 0 || y == 65) world.func_147449_b(x, y, z, Blocks.field_150348_b);
		EntityZombie zombie = ModTestSupport.spawn(world, new EntityZombie(world), 2.5, 0.5);
		// The target is set directly, so only reach and the pen decide whether the cyborg hits.
		cyborg.setManualTarget(zombie);
		ModTestSupport.tick(world, 40);
		assertEquals(zombie.func_110138_aP(), zombie.func_110143_aJ(), 0.001, "out of reach: " + cyborg.func_70032_d(zombie));
		// Clearing x 1, z 0 at y 63 and 64 opens a two-high doorway into the pen on the cyborg's
		// side.
		world.func_147449_b(1, 63, 0, Blocks.field_150350_a);
		world.func_147449_b(1, 64, 0, Blocks.field_150350_a);
		ModTestSupport.tick(world, 40);
		assertTrue(zombie.func_110143_aJ() < zombie.func_110138_aP(), "the pen opened, it closes in and hits");
	}

	@Test
	public void cyborgShortCircuitsInTheRain() throws Exception {
		World world = ModTestSupport.world();
		EntityClientPlayerMP owner = ModTestSupport.clientPlayer(world, -10, 0);
		EntityCyborg cyborg = guard(world, owner, 0, 0);
		cyborg.field_70146_Z = new Random() {
			public int nextInt(int bound) {
				return bound == 30 ? 5 : bound - 1; // the 1-in-30 sizzle plays; a random move goes 5 blocks along +x and +z
			}
		};
		// Rain is switched on in the world info before any tick.
		world.func_72912_H().func_76084_b(true);
		ModTestSupport.tick(world, 20);
		// The owner is 10 blocks away and the cyborg stays out past 9, so it did not follow.
		assertTrue(cyborg.func_70032_d(owner) > 9, "it does not follow in the rain");
		assertEquals(20, owner.func_110143_aJ(), 0.001, "nor turn on its owner");
		// The short circuit moves it every 8 seconds: set its timer back as if they were over.
		Field task = EntityCyborg.class.getDeclaredField("entityAIShortCircuit");
		Field timer = EntityAIShortCircuit.class.getDeclaredField("ticksToMove");
		task.setAccessible(true);
		timer.setAccessible(true);
		// ticksToMove is a long field on the cyborg's short-circuit task instance; setting it to 0
		// lets the next move happen at once.
		timer.setLong(task.get(cyborg), 0L);
		ModTestSupport.tick(world, 100);
		// With high rolls the random move heads toward +z, so z passes 3 from a start of 0.
		assertTrue(cyborg.field_70161_v > 3, "a random short-circuit move: z " + cyborg.field_70161_v);
		assertEquals("[]", ModTestSupport.missingModSounds(), "its sizzle is found");
	}

	@Test
	public void cyborgJetpackHoversOnWaterAndBurnsFuel() {
		World world = ModTestSupport.world();
		EntityClientPlayerMP owner = ModTestSupport.clientPlayer(world, 0, 0);
		EntityCyborg cyborg = guard(world, owner, 0, 0);
		// Water in the cyborg's own block at y 63.
		world.func_147449_b(0, 63, 0, Blocks.field_150355_j);
		cyborg.utilitiesInventory.func_70299_a(EntityCyborg.slotUtilitiesJetpack, new ItemStack(LWItems.cyborgJetpack));
		cyborg.utilitiesInventory.func_70299_a(EntityCyborg.slotUtilitiesJetPackFuel, new ItemStack(Items.field_151044_h, 2));
		cyborg.utilitiesInventory.func_70299_a(EntityCyborg.slotUtilitiesBattery, new ItemStack(Blocks.field_150453_bW));
		ModTestSupport.tick(world, 1);
		assertTrue(cyborg.isHovering());
		// One of the two fuel items is burnt straight away for 100 fuel.
		assertEquals(100, cyborg.getFuelValue());
		assertEquals(1, cyborg.utilitiesInventory.func_70301_a(EntityCyborg.slotUtilitiesJetPackFuel).field_77994_a);
		ModTestSupport.tick(world, 301);
		// 301 more ticks use up a single unit of fuel.
		assertEquals(99, cyborg.getFuelValue());
		// the server sent the changed slots to the client every tick; the stacks came back whole
		assertSame(Items.field_151044_h, cyborg.utilitiesInventory.func_70301_a(EntityCyborg.slotUtilitiesJetPackFuel).func_77973_b());
		// Block.func_149634_a maps the item in the slot back to its block for the comparison.
		assertSame(Blocks.field_150453_bW, Block.func_149634_a(cyborg.utilitiesInventory.func_70301_a(EntityCyborg.slotUtilitiesBattery).func_77973_b()));
		assertEquals("[]", ModTestSupport.missingModSounds(), "the jetpack's sound is found");
	}

	@Test
	public void cyborgBurntWithItemsIsAlmostDeadUntilEmptied() {
		World world = ModTestSupport.world();
		EntityCyborg cyborg = ModTestSupport.spawn(world, new EntityCyborg(world), 0, 0);
		cyborg.setBatteryPower(50);
		cyborg.mainInventory.func_70299_a(0, new ItemStack(Blocks.field_150346_d));
		// 1000 damage of this type leaves it at 1 health with the battery at 0, almost dead.
		cyborg.func_70097_a(DamageSource.field_76371_c, 1000);
		assertTrue(cyborg.isAlmostDead());
		assertEquals(0, cyborg.getBatteryPower());
		assertEquals(1, cyborg.func_110143_aJ(), 0.001);
		ModTestSupport.tick(world, 2);
		// While an item is still in the main inventory, two ticks do not kill it.
		assertFalse(cyborg.field_70128_L);
		assertFalse(cyborg.func_70097_a(DamageSource.field_76377_j, 1000), "no more damage");
		cyborg.mainInventory.func_70299_a(0, null);
		ModTestSupport.tick(world, 1);
		// Once the inventory is empty, a single tick kills it.
		assertTrue(cyborg.field_70128_L);

		EntityCyborg plain = ModTestSupport.spawn(world, new EntityCyborg(world), 0, 0);
		plain.func_70062_b(0, new ItemStack(Items.field_151048_u));
		// Holding a sword but with an empty inventory, this cyborg dies from the hit and drops its
		// gear.
		plain.func_70097_a(DamageSource.field_76377_j, 1000);
		assertFalse(plain.isAlmostDead());
		assertTrue(world.field_72996_f.stream().anyMatch(e -> e instanceof EntityItem), "a plain death drops its gear");
	}
}
