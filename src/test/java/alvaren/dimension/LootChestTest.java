/*
 * Drives loot chests through the events the mod listens to. A populate event may queue a location
 * in the static References.chestsLocations, and a server tick event places a chest on the ground
 * there. A right click or break event turns a single chest holding 13 and 31 emeralds in slots 1
 * and 2 into an EntityChestMob carrying the chest's other items. The queue is static, so it is
 * cleared before each test along with a fresh world and a player at 8.5, 8.5.
 */
package alvaren.dimension;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import alvaren.ModTestSupport;
import alvaren.entities.EntityChestMob;
import alvaren.lib.References;
import alvaren.lib.helper.XYZ_World_Counter;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import lib.helper.XYZpoint;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.terraingen.PopulateChunkEvent;
import net.minecraftforge.event.world.BlockEvent;

/** J24: loot chests placed on the server tick, and the chest mob a marked one turns into. */
public class LootChestTest {
	World world;
	EntityPlayerMP player;

	@BeforeAll
	static void load() {
		ModTestSupport.load(Side.SERVER);
	}

	@BeforeEach
	void setUp() {
		// The static queue would otherwise carry locations from an earlier test.
		References.chestsLocations.clear();
		world = ModTestSupport.world();
		player = ModTestSupport.player(world, 8.5, 8.5);
	}

	static void serverTick() {
		// Posts the start phase of a server tick on the FML bus, where queued chests are placed.
		FMLCommonHandler.instance().bus().post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
	}

	void open(int x, int y, int z) {
		// A right click on the block's top face, posted on the Forge bus.
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent(player, PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK, x, y, z, 1, world));
	}

	List<EntityChestMob> chestMobs() {
		List<EntityChestMob> mobs = new ArrayList<EntityChestMob>();
		for (Object o : world.field_72996_f)
			if (o instanceof EntityChestMob) mobs.add((EntityChestMob) o);
		return mobs;
	}

	/** A chest with the chest mob's mark (13 and 31 emeralds in slots 1 and 2) and a diamond. */
	TileEntityChest markedChest(int x, int y, int z) {
		// Setting the chest block creates its tile entity, which is then filled.
		world.func_147449_b(x, y, z, Blocks.field_150486_ae);
		TileEntityChest chest = (TileEntityChest) world.func_147438_o(x, y, z);
		chest.func_70299_a(1, new ItemStack(Items.field_151166_bC, 13));
		chest.func_70299_a(2, new ItemStack(Items.field_151166_bC, 31));
		chest.func_70299_a(5, new ItemStack(Items.field_151045_i, 1));
		return chest;
	}

	@Test
	public void serverTickPlacesMarkedChestThatTurnsIntoChestMob() {
		// Populated chunks now and then queue their corner for a chest
		for (int round = 0; References.chestsLocations.isEmpty(); round++) {
			// Queuing is random, so the loop retries up to 60 populate events for chunk 0, 0,
			// resetting ticksToSpawnChests before each.
			assertTrue(round < 60, "no chest location queued");
			References.ticksToSpawnChests = 0;
			MinecraftForge.EVENT_BUS.post(new PopulateChunkEvent.Post(world.func_72863_F(), world, new Random(), 0, 0, false));
		}
		// This world's random marks the chest it gets
		world.field_73012_v = new Random(1);
		serverTick();
		assertTrue(References.chestsLocations.isEmpty());
		// The chest lands on the chunk corner at 0, 0 on top of the ground, at y 63.
		TileEntityChest chest = (TileEntityChest) world.func_147438_o(0, 63, 0);
		assertEquals(13, chest.func_70301_a(1).field_77994_a);
		assertEquals(31, chest.func_70301_a(2).field_77994_a);
		List<ItemStack> loot = new ArrayList<ItemStack>();
		// Slots 1 and 2 hold the mark, so the loot is every other filled slot of the 27.
		for (int i = 0; i < 27; i++)
			if (i != 1 && i != 2 && chest.func_70301_a(i) != null) loot.add(chest.func_70301_a(i));
		assertFalse(loot.isEmpty());

		open(0, 63, 0);
		// Opening the marked chest replaces it with air.
		assertSame(Blocks.field_150350_a, world.func_147439_a(0, 63, 0));
		EntityChestMob mob = chestMobs().get(0);
		// The mob carries the loot but not the marking emeralds.
		assertEquals(loot.size(), mob.chestItems.size());
		// Killed by the player, it drops what it carries
		mob.func_70097_a(DamageSource.func_76365_a(player), 1000F);
		List<Object> dropped = new ArrayList<Object>();
		for (Object o : world.field_72996_f)
			if (o instanceof EntityItem) dropped.add(((EntityItem) o).func_92059_d().func_77973_b());
		for (ItemStack stack : loot)
			assertTrue(dropped.contains(stack.func_77973_b()), "dropped " + stack.func_77973_b());
	}

	@Test
	public void onlyASingleMarkedChestTurnsIntoChestMob() {
		// An unmarked loot chest stays a chest when opened
		References.chestsLocations.add(new XYZ_World_Counter(new XYZpoint(4, 0, 4), world, 0, null));
		// With this seed the placed chest is unmarked.
		world.field_73012_v = new Random(0);
		serverTick();
		assertSame(Blocks.field_150486_ae, world.func_147439_a(4, 63, 4));
		open(4, 63, 4);
		assertSame(Blocks.field_150486_ae, world.func_147439_a(4, 63, 4));
		// A marked double chest is left alone
		markedChest(-5, 63, -5);
		markedChest(-4, 63, -5);
		open(-5, 63, -5);
		// Two marked chests side by side form a double chest, which opening leaves in place.
		assertSame(Blocks.field_150486_ae, world.func_147439_a(-5, 63, -5));
		assertTrue(chestMobs().isEmpty());
		// Breaking a single marked chest frees the mob with the diamond
		markedChest(10, 63, 10);
		MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(10, 63, 10, world, Blocks.field_150486_ae, 0, player));
		// The mob freed by breaking carries only the diamond, not the marking emeralds.
		assertSame(Items.field_151045_i, chestMobs().get(0).chestItems.get(0).func_77973_b());
		assertEquals(1, chestMobs().get(0).chestItems.size());
	}

	@Test
	public void queuedLocationsWithoutGroundOrOnTheClientAreDropped() {
		World client = new World(new WorldProvider());
		// A client-side world with ground at y 62, while the location at 500, 500 in the server
		// world has no ground below it.
		client.field_72995_K = true;
		client.func_147449_b(2, 62, 2, Blocks.field_150348_b);
		References.chestsLocations.add(new XYZ_World_Counter(new XYZpoint(2, 0, 2), client, 0, null));
		References.chestsLocations.add(new XYZ_World_Counter(new XYZpoint(500, 0, 500), world, 0, null));
		serverTick();
		serverTick();
		// Two ticks drop both locations from the queue without placing a chest in either world.
		assertTrue(References.chestsLocations.isEmpty());
		assertSame(Blocks.field_150350_a, client.func_147439_a(2, 63, 2));
		for (int y = 0; y < 256; y++)
			assertSame(Blocks.field_150350_a, world.func_147439_a(500, y, 500));
	}
}
