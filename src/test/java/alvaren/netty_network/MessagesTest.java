/*
 * Sends each message type through the mod's network channel and checks its effect on the receiving
 * side. Client-to-server messages change server state: the jump flag, mob names, cyborg owner and
 * guard mode, attack targets and bat waves. Server-to-client messages change client entities, the
 * open cyborg screen, inventories and settings. One world and one client player are created in
 * load and shared by every test, and each test spawns its entities at its own coordinates. The
 * last test checks that messages leave alone entities of the wrong kind, empty names and cyborgs
 * the sender does not command.
 */
package alvaren.netty_network;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.HashMap;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import alvaren.ModTestSupport;
import alvaren.alvarenBase;
import alvaren.entities.EntityCyborg;
import alvaren.entities.EntityGiantAnt;
import alvaren.entities.EntityLWBats;
import alvaren.entities.EntityLWZombie;
import alvaren.entities.EntityPlayerDecoy;
import alvaren.entities.ai.EntityAIAttackOnCommand;
import alvaren.gui.GuiCyborg;
import alvaren.lib.ConfigurationSettings;
import alvaren.lib.References;
import alvaren.lib.alvarenMethods;
import alvaren.netty_network.messages.*;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** J47: each message, sent through alvarenBase.network, arrives and acts on its side. */
public class MessagesTest {
	/**
	 * Set once in load and shared by every test in this class.
	 */
	static World world;
	static EntityClientPlayerMP player;
	static Minecraft mc = Minecraft.func_71410_x();

	@BeforeAll
	static void load() {
		ModTestSupport.load(Side.CLIENT);
		world = ModTestSupport.world();
		player = ModTestSupport.clientPlayer(world, 0, 0);
	}

	/** The target the cyborg's attack-on-command task was given (private state, read by reflection). */
	static Object commandTarget(EntityCyborg cyborg) throws ReflectiveOperationException {
		// Reads two private fields in turn: the cyborg's entityAIAttackOnCommand task, then that
		// task's entityTarget. A null result means no target was commanded. If either field is
		// renamed, getDeclaredField throws and the calling test fails.
		Field task = EntityCyborg.class.getDeclaredField("entityAIAttackOnCommand");
		task.setAccessible(true);
		Field target = EntityAIAttackOnCommand.class.getDeclaredField("entityTarget");
		target.setAccessible(true);
		return target.get(task.get(cyborg));
	}

	@Test
	public void messagesFromTheClientActOnTheServer() throws Exception {
		// The message carries no player name; the test expects the server to record the jump on
		// the sender's info, looked up here under Tester.
		alvarenBase.network.sendToServer(new jumpMessage());
		assertTrue(alvarenMethods.alvaRenGetPlayerInfo("Tester").jumpPending);

		EntityGiantAnt ant = ModTestSupport.spawn(world, new EntityGiantAnt(world), 3, 0);
		// The message names the entity by its numeric ID together with a mob type constant; the
		// last test shows the name is dropped when that type does not match.
		alvarenBase.network.sendToServer(new tamedNameMessage("Antony", ant.func_145782_y(), References.mobGiantAnt));
		assertEquals("Antony", ant.func_94057_bL());

		EntityCyborg cyborg = ModTestSupport.spawn(world, new EntityCyborg(world), 5, 0);
		// Arguments are entity ID, new name, owner name and the protecting flag; all three values
		// must land on the server's cyborg.
		alvarenBase.network.sendToServer(new cyborgMessage(cyborg.func_145782_y(), "Robo", "Tester", true));
		assertEquals("Robo", cyborg.func_94057_bL());
		assertEquals("Tester", cyborg.getOwnerName());
		assertTrue(cyborg.isProtecting());

		EntityLWZombie zombie = ModTestSupport.spawn(world, new EntityLWZombie(world), 5.5, 0.5);
		// The message names "TESTER" in capitals, yet the guarding cyborg owned by Tester still
		// takes the zombie as its target.
		alvarenBase.network.sendToServer(new cyborgAttackMessage(zombie.func_145782_y(), "", "TESTER"));
		assertSame(zombie, commandTarget(cyborg));

		alvarenBase.network.sendToServer(new LWBatAttackMessage("Tester"));
		// One wave must leave exactly 11 bats in the world, and a second request while they are
		// there must add none.
		assertEquals(11, world.field_72996_f.stream().filter(e -> e instanceof EntityLWBats).count());
		alvarenBase.network.sendToServer(new LWBatAttackMessage("Tester"));
		assertEquals(11, world.field_72996_f.stream().filter(e -> e instanceof EntityLWBats).count(), "one wave at a time");
	}

	@Test
	public void messagesFromTheServerActOnTheClient() {
		EntityPlayerDecoy decoy = ModTestSupport.spawn(world, new EntityPlayerDecoy(world), -3, 0);
		// TargetPoint is dimension 0 at (0, 63, 0) with range 64, which covers the decoy at x -3.
		// The yaw of 90.7 is expected to arrive as 90, and movingX as -1.
		alvarenBase.network.sendToAllAround(new yawMessage(90.7F, decoy.func_145782_y()), new NetworkRegistry.TargetPoint(0, 0, 63, 0, 64));
		assertEquals(90F, decoy.field_70739_aP);
		assertEquals(-1D, decoy.movingX, 1e-9);

		EntityCyborg cyborg = ModTestSupport.spawn(world, new EntityCyborg(world), -5, 0);
		GuiCyborg gui = new GuiCyborg(player, cyborg);
		// Opening the cyborg screen first lets the next message update its name field.
		mc.func_147108_a(gui);
		alvarenBase.network.sendToAll(new cyborgMessage(cyborg.func_145782_y(), "Robo", "Tester", true));
		// The message fills the open screen's name field, and the screen stays open because the
		// owner it names is this player, Tester.
		assertEquals("Robo", gui.txtName.func_146179_b());
		assertSame(gui, mc.field_71462_r);
		// protecting someone else closes the screen
		alvarenBase.network.sendToAll(new cyborgMessage(cyborg.func_145782_y(), "Robo", "Other", true));
		assertNull(mc.field_71462_r);

		EntityCyborg source = new EntityCyborg(world);
		// Slot 1 of a separate cyborg's utilities inventory gets a stack of 3 with damage 1. Only
		// that inventory travels in the message; the second inventory argument is null.
		source.utilitiesInventory.func_70299_a(1, new ItemStack(Items.field_151042_j, 3, 1));
		alvarenBase.network.sendTo(new getEntityInventoriesFromServerMessage(cyborg.func_145782_y(), source.utilitiesInventory, null), player);
		// The receiving cyborg must end up with the same item, count and damage in slot 1.
		ItemStack got = cyborg.utilitiesInventory.func_70301_a(1);
		assertSame(Items.field_151042_j, got.func_77973_b());
		assertEquals(3, got.field_77994_a);
		assertEquals(1, got.func_77960_j());
		// the client's request is answered with the server's inventory, copied into the entity
		alvarenBase.network.sendToServer(new getEntityInventoriesFromServerMessage(cyborg.func_145782_y(), cyborg.utilitiesInventory, null));
		// After the request, slot 1 must hold a different stack object from the one read before,
		// still with a count of 3.
		assertNotSame(got, cyborg.utilitiesInventory.func_70301_a(1));
		assertEquals(3, cyborg.utilitiesInventory.func_70301_a(1).field_77994_a);

		// Set by hand, so only the incoming bat message can make it false.
		References.waitingLWBats = true;
		alvarenBase.network.sendTo(new LWBatAttackMessage("Tester"), player);
		assertFalse(References.waitingLWBats);

		// Settings travel as string pairs, and the text "false" must come out as the boolean
		// field.
		HashMap<String, String> settings = new HashMap<String, String>();
		settings.put("antDestructive", "false");
		alvarenBase.network.sendTo(new configMessage(settings), player);
		assertFalse(ConfigurationSettings.antDestructive);
	}

	@Test
	public void reConfigFromTheServerMakesTheClientReportItsSettings() {
		// Set to false first, so the reported value can be told apart from a true default.
		ConfigurationSettings.canSpawnTurtle = false;
		alvarenBase.network.sendTo(new reConfigMessage(), player);
		// the client answered with a configMessage; the server keeps boolean settings on the player
		assertTrue(player.getEntityData().func_74767_n("alvaren:canSpawnCyborg"));
		assertTrue(player.getEntityData().func_74764_b("alvaren:canSpawnTurtle"));
		// The turtle flag reaches the player's data as false, matching the value set at the start
		// of this test.
		assertFalse(player.getEntityData().func_74767_n("alvaren:canSpawnTurtle"));
		assertFalse(player.getEntityData().func_74764_b("alvaren:PotionStartIndex"));
	}

	@Test
	public void messagesLeaveWhatTheyDoNotConcern() throws Exception {
		EntityGiantAnt ant = ModTestSupport.spawn(world, new EntityGiantAnt(world), 0, 3);
		// Naming the ant by hand lets an unchanged name show that the next two messages were
		// ignored.
		ant.func_94058_c("Antony");
		// An empty name is ignored, and so is a name sent with the cyborg type constant for an
		// ant.
		alvarenBase.network.sendToServer(new tamedNameMessage("", ant.func_145782_y(), References.mobGiantAnt));
		alvarenBase.network.sendToServer(new tamedNameMessage("Bob", ant.func_145782_y(), References.entityCyborg));
		assertEquals("Antony", ant.func_94057_bL());
		EntityItem item = ModTestSupport.spawn(world, new EntityItem(world, 0, 63, 4, new ItemStack(Items.field_151055_y)), 0, 4);
		// This call only has to complete without raising.
		alvarenBase.network.sendToServer(new tamedNameMessage("Bob", item.func_145782_y(), References.mobGiantAnt)); // not a mob: nothing to name

		EntityCyborg guard = ModTestSupport.spawn(world, new EntityCyborg(world), 0, 5);
		EntityCyborg idle = ModTestSupport.spawn(world, new EntityCyborg(world), 0, 6);
		EntityCyborg stranger = ModTestSupport.spawn(world, new EntityCyborg(world), 0, 7);
		// Guard is owned by Tester and protecting, idle is owned by Tester but not protecting, and
		// stranger is owned by Other and protecting. Only guard may take the target.
		guard.setOwnerName("Tester");
		guard.setProtecting(true);
		idle.setOwnerName("Tester");
		stranger.setOwnerName("Other");
		stranger.setProtecting(true);
		alvarenBase.network.sendToServer(new cyborgAttackMessage(ant.func_145782_y(), "", "Tester"));
		assertSame(ant, commandTarget(guard));
		assertNull(commandTarget(idle));
		assertNull(commandTarget(stranger));
		// the sender's cyborgs are meant, whatever owner the message names
		alvarenBase.network.sendToServer(new cyborgAttackMessage(ant.func_145782_y(), "", "Other"));
		assertNull(commandTarget(stranger));
		// Tester tries to take over Other's guarding cyborg and turn its guard off; both the owner
		// and the flag must stay as they were.
		alvarenBase.network.sendToServer(new cyborgMessage(stranger.func_145782_y(), "Mine", "Tester", false));
		assertEquals("Other", stranger.getOwnerName(), "only its owner changes a guarding cyborg");
		assertTrue(stranger.isProtecting());
		// ID -1 names no entity, and the guard's stored target must become null.
		alvarenBase.network.sendToServer(new cyborgAttackMessage(-1, "", "Tester"));
		assertNull(commandTarget(guard));
	}
}
