package alvaren.spawn;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import alvaren.ModTestSupport;
import alvaren.entities.EntityAngryVillager;
import alvaren.entities.EntityLWBull;
import alvaren.entities.EntityLWZombie;
import alvaren.items.LWItems;
import alvaren.lib.References;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;

/** J43: natural spawns and the spawn queues go through LWSpawnControl's rules. */
public class SpawnControlTest {

	@BeforeAll
	static void load() {
		ModTestSupport.load(Side.SERVER);
	}

	/** A stone floor with its top at y = 63 over x and z from 300 to 315. */
	static World farWorld() {
		World world = ModTestSupport.world();
		for (int x = 300; x < 316; x++)
			for (int z = 300; z < 316; z++)
				world.func_147449_b(x, 62, z, Blocks.field_150348_b);
		return world;
	}

	static int count(World world, Class<?> cls) {
		int n = 0;
		for (Object o : world.field_72996_f)
			if (cls.isInstance(o)) n++;
		return n;
	}

	@Test
	public void spawnControlDecidesNaturalAndQueuedSpawns() {
		// stone zombies may spawn only where |x| and |z| are 300 or more; the player stays 45 off
		World world = farWorld();
		world.func_147449_b(308, 62, 360, Blocks.field_150348_b);
		ModTestSupport.player(world, 308.5, 360.5);
		while (References.villagersSpawn.isEmpty())
			ModTestSupport.spawn(world, new EntityVillager(world), 302, 302);
		References.ticksSpawningNextBull = 0; // the 3 s between bulls are over
		while (References.bullsSpawn.isEmpty())
			ModTestSupport.spawn(world, new EntityCow(world), 313, 313);
		world.func_82736_K().func_82764_b("doMobSpawning", "true");
		ModTestSupport.tick(world, 40);
		for (int i = 0; i < 400 && count(world, EntityLWZombie.class) == 0; i++)
			ModTestSupport.tick(world, 1); // natural spawns are random: give the first one time
		ModTestSupport.tick(world, 40);
		assertTrue(References.villagersSpawn.isEmpty() && References.bullsSpawn.isEmpty(), "queues drained by the spawn check");
		assertEquals(1, count(world, EntityAngryVillager.class));
		assertEquals(1, count(world, EntityLWBull.class));
		assertEquals(1, count(world, EntityLWZombie.class), "the first stone zombie keeps others 40 blocks off");
	}

	@Test
	public void creepersFusingAndSoundsAtACavePlayerQueueMobsThatSpawnLater() {
		References.miniAntSpawn.clear();
		References.randomAtPlayerSpawn.clear();
		World world = ModTestSupport.world();
		world.field_73012_v.setSeed(2);
		world.lightLevel = 0; // underground
		for (int x = -8; x < 8; x++)
			for (int y = 56; y < 62; y++)
				for (int z = -8; z < 8; z++)
					world.func_147449_b(x, y, z, Blocks.field_150348_b);
		for (int x = 100; x < 116; x++)
			for (int z = 0; z < 16; z++)
				world.func_147449_b(x, 39, z, Blocks.field_150348_b);
		for (int x = 59; x <= 61; x++)
			for (int z = 59; z <= 61; z++)
				for (int y = 62; y <= 64; y++)
					if (y == 62 || x != 60 || z != 60)
						world.func_147449_b(x, y, z, Blocks.field_150348_b);
		ModTestSupport.spawn(world, new EntityCow(world), 60.5, 60.5); // penned far from players, it asks to despawn

		// a player comes near a creeper: it fuses, hisses and blows a crater
		ModTestSupport.player(world, 0, 0);
		ModTestSupport.spawn(world, new EntityCreeper(world), 2.5, 0.5);
		ModTestSupport.tick(world, 40);
		assertEquals(1, References.miniAntSpawn.size(), "creeper.primed queues a mini ant");
		Entity ant = References.miniAntSpawn.get(0).entityToSpawn;

		// a player below y 50 throws rocks; one sound in a hundred queues a mob at his feet
		EntityPlayerMP miner = new EntityPlayerMP(world, "Miner");
		miner.func_70012_b(104.5, 40, 8.5, 0, 0);
		world.func_72838_d(miner);
		miner.field_71075_bZ.field_75098_d = true; // the stack never runs out
		ItemStack rocks = new ItemStack(LWItems.lwRock);
		for (int i = 0; i < 1000 && References.randomAtPlayerSpawn.isEmpty(); i++)
			rocks.func_77973_b().func_77659_a(rocks, world, miner);
		assertEquals(1, References.randomAtPlayerSpawn.size());
		Entity queued = References.randomAtPlayerSpawn.get(0).entityToSpawn;
		ModTestSupport.tick(world, 40); // the rocks land; too soon for the queues

		// 20 s on, with the miner gone on, a mob's spawn event lets both out
		References.miniAntSpawn.get(0).counter -= 20000;
		References.randomAtPlayerSpawn.get(0).counter -= 20000;
		miner.func_70634_a(114.5, 40, 8.5);
		ModTestSupport.tick(world, 40);
		assertTrue(References.miniAntSpawn.isEmpty() && References.randomAtPlayerSpawn.isEmpty());
		assertTrue(world.field_72996_f.contains(ant), "the mini ant comes for the crater's debris");
		assertTrue(world.field_72996_f.contains(queued), "and " + queued + " where the miner was");
	}

	@Test
	public void rocksThrownOnTheClientQueueNoMob() {
		References.randomAtPlayerSpawn.clear();
		World client = new World(new WorldProvider());
		client.field_72995_K = true;
		client.field_73012_v.setSeed(2);
		EntityClientPlayerMP miner = new EntityClientPlayerMP(client, "Miner");
		miner.func_70012_b(104.5, 40, 8.5, 0, 0);
		miner.field_71075_bZ.field_75098_d = true;
		ItemStack rocks = new ItemStack(LWItems.lwRock);
		for (int i = 0; i < 1000; i++)
			rocks.func_77973_b().func_77659_a(rocks, client, miner);
		assertTrue(References.randomAtPlayerSpawn.isEmpty(), "the server's own sound queues it");
	}

	@Test
	public void aPlayerFarOutOnTheNegativeSideDrawsAForcedSpawn() {
		World world = ModTestSupport.world();
		ModTestSupport.player(world, -400, -400);
		References.genericSpawn.clear();
		References.ticksToForceSpawnMobs = 0; // its 30 s are over
		ModTestSupport.tick(world, 1);
		assertEquals(1, References.genericSpawn.size(), "400 blocks out is full chance, whatever the sign");

		// One block out, each class has a 1 in 100 chance.
		World near = ModTestSupport.world();
		ModTestSupport.player(near, 1, 1);
		int queued = 0;
		for (int i = 0; i < 20; i++) {
			References.genericSpawn.clear();
			References.ticksToForceSpawnMobs = 0;
			ModTestSupport.tick(near, 1);
			queued += References.genericSpawn.size();
		}
		assertTrue(queued < 10, queued + " of 20 forced spawns one block from the origin");
		References.genericSpawn.clear();
	}
}
