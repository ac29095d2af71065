package alvaren.spawn;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import alvaren.ModTestSupport;
import alvaren.entities.EntityAngryVillager;
import alvaren.entities.EntityLWBull;
import alvaren.entities.EntityLWZombie;
import alvaren.lib.References;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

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
}
