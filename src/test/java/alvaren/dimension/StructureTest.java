package alvaren.dimension;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import alvaren.ModTestSupport;
import alvaren.alvarenBase;
import alvaren.dimension.AlvaRen.WorldGens.WorldGenLWStructures;
import alvaren.items.LWItems;
import alvaren.lib.ConfigurationSettings;
import alvaren.lib.References;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.tileentity.TileEntityMobSpawner;
import net.minecraft.tileentity.TileEntitySign;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.terraingen.PopulateChunkEvent;

/** J23: random structures queued from populated chunks and built by the structure thread. */
public class StructureTest {
	static final List<String> LOST_RUIN_SIGNS = Arrays.asList("Lost World", "Beware of the ants", "Turn back");

	@BeforeAll
	static void load() {
		ModTestSupport.load(Side.SERVER);
	}

	@AfterEach
	void debugOff() {
		ConfigurationSettings.debuggindMode = false;
	}

	/** Sets one of WorldGenLWStructures' private timers back, as if its wait were over. */
	static void timerOver(String name) throws Exception {
		Field field = WorldGenLWStructures.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(null, 0L);
	}

	/** Three layers of stone, y 60 to 62, over the 16x16 square from x0, z0. */
	static World ground(World world, int x0, int z0) {
		for (int x = x0; x < x0 + 16; x++)
			for (int z = z0; z < z0 + 16; z++)
				for (int y = 60; y < 63; y++)
					world.func_147449_b(x, y, z, Blocks.field_150348_b);
		return world;
	}

	static void populate(World world, int chunkX, int chunkZ, int times) {
		for (int i = 0; i < times; i++)
			MinecraftForge.EVENT_BUS.post(new PopulateChunkEvent.Post(world.func_72863_F(), world, new Random(), chunkX, chunkZ, false));
	}

	/** Waits, bounded, for the structure thread to empty its queue. */
	static void awaitBuilt() throws InterruptedException {
		long end = System.currentTimeMillis() + 5000;
		while (!alvarenBase.TRStructGen.structs.structsPending.isEmpty()) {
			assertTrue(System.currentTimeMillis() < end, "structure not built");
			Thread.sleep(20);
		}
	}

	static int[] lastSite() {
		List<String> sites = WorldGenLWStructures.lastStructuresPosition;
		return Arrays.stream(sites.get(sites.size() - 1).split(",")).mapToInt(Integer::parseInt).toArray();
	}

	/** The LOST_RUIN of the data file at the site: floor, chest, spawner and sign. */
	static void assertRuin(World world, int[] p) {
		for (int x = 0; x < 3; x++)
			for (int z = 0; z < 3; z++)
				assertSame(Blocks.field_150347_e, world.func_147439_a(p[0] + x, p[1], p[2] + z));
		assertInstanceOf(TileEntityChest.class, world.func_147438_o(p[0] + 1, p[1] + 1, p[2] + 1));
		TileEntityMobSpawner spawner = (TileEntityMobSpawner) world.func_147438_o(p[0], p[1] + 1, p[2] + 2);
		assertEquals("Zombie", spawner.func_145881_a().func_98276_e());
		assertEquals(200, spawner.func_145881_a().field_98286_b);
		TileEntitySign sign = (TileEntitySign) world.func_147438_o(p[0] + 2, p[1] + 1, p[2]);
		assertTrue(Arrays.stream(sign.field_145915_a).anyMatch(LOST_RUIN_SIGNS::contains), Arrays.toString(sign.field_145915_a));
	}

	@Test
	public void populatedChunkQueuesAStructureThatTheThreadBuilds() throws Exception {
		World world = ground(ModTestSupport.world(), -16, -16);
		int before = WorldGenLWStructures.lastStructuresPosition.size();
		// Every eleventh populated chunk tries a random structure; the pick and its chance are
		// random, so a few rounds may be needed
		for (int round = 0; WorldGenLWStructures.lastStructuresPosition.size() == before; round++) {
			assertTrue(round < 60, "no structure queued");
			timerOver("minTimeBetweenStructures");
			timerOver("minTimeBetweenTries");
			populate(world, -1, -1, 11);
		}
		int[] p = lastSite();
		assertEquals(63, p[1], "on the top block");
		awaitBuilt();
		assertRuin(world, p);
		TileEntityChest chest = (TileEntityChest) world.func_147438_o(p[0] + 1, p[1] + 1, p[2] + 1);
		ItemStack first = chest.func_70301_a(0);
		assertTrue(first == null || first.field_77994_a == 4, "the data file's 4 iron ingots, or nothing");
	}

	@Test
	public void antSugarCyclesAndPlacesStructuresInDebugMode() throws Exception {
		World world = ground(ModTestSupport.world(), 1000, 1000);
		World client = new World(new WorldProvider());
		client.field_72995_K = true;
		EntityPlayerMP player = ModTestSupport.player(world, 1010, 1010);
		player.field_71075_bZ.field_75098_d = true;
		ItemStack sugar = new ItemStack(LWItems.antSugar);
		int before = WorldGenLWStructures.lastStructuresPosition.size();

		// Outside debug mode the sugar does nothing
		player.func_70095_a(true);
		sugar.func_77973_b().func_77648_a(sugar, player, client, 1000, 62, 1000, 1, 0.5F, 1, 0.5F);
		assertTrue(player.chatReceived.isEmpty());

		// Sneaking on the client cycles through the structures and wraps around
		ConfigurationSettings.debuggindMode = true;
		sugar.func_77973_b().func_77648_a(sugar, player, client, 1000, 62, 1000, 1, 0.5F, 1, 0.5F);
		sugar.func_77973_b().func_77648_a(sugar, player, client, 1000, 62, 1000, 1, 0.5F, 1, 0.5F);
		sugar.func_77973_b().func_77648_a(sugar, player, client, 1000, 62, 1000, 1, 0.5F, 1, 0.5F);
		assertEquals(Arrays.asList("LOST_RUIN", "PORTAL_LOST", "LOST_RUIN"),
				player.chatReceived.stream().map(c -> c.func_150260_c()).toList());

		// A plain use places the selected one at the clicked block, whatever its chance
		world.func_147449_b(1002, 65, 1002, Blocks.field_150346_d);
		player.func_70095_a(false);
		sugar.func_77973_b().func_77648_a(sugar, player, world, 1000, 63, 1000, 1, 0.5F, 1, 0.5F);
		assertEquals(before + 1, WorldGenLWStructures.lastStructuresPosition.size());
		awaitBuilt();
		assertRuin(world, new int[] { 1000, 63, 1000 });
		assertSame(Blocks.field_150350_a, world.func_147439_a(1002, 65, 1002), "the box is cleared");
	}

	@Test
	public void structureSitesNeedGroundRoomAndTime() throws Exception {
		World world = ground(ModTestSupport.world(), 2000, 2000);
		List<String> sites = WorldGenLWStructures.lastStructuresPosition;
		int before = sites.size();
		// Over the void the corners find no ground
		References.worldGenLWStructures.generateByIndex(1, world, new Random(), 2100, 63, 2100);
		assertEquals(before, sites.size());
		// A site is taken once; a second one nearby at the same height is refused
		References.worldGenLWStructures.generateByIndex(1, world, new Random(), 2000, 63, 2000);
		assertEquals(before + 1, sites.size());
		awaitBuilt();
		References.worldGenLWStructures.generateByIndex(1, world, new Random(), 2008, 63, 2008);
		assertEquals(before + 1, sites.size());
		// Right after a structure, populated chunks try nothing for a while
		ground(world, 3000, 3000);
		for (int round = 0; round < 20; round++) {
			timerOver("minTimeBetweenTries");
			populate(world, 3000 >> 4, 3000 >> 4, 11);
		}
		assertEquals(before + 1, sites.size());
	}
}
