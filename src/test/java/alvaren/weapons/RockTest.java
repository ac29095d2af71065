package alvaren.weapons;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import alvaren.ModTestSupport;
import alvaren.entities.EntityLWGremlin;
import alvaren.entities.throwable.EntityLWRock;
import alvaren.items.LWItems;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

/** J17: rocks are thrown by the item and by angry gremlins, and hurt what they hit. */
public class RockTest {

	@BeforeAll
	static void load() {
		ModTestSupport.load(Side.SERVER);
	}

	static EntityLWRock rock(World world) {
		for (Object e : world.field_72996_f)
			if (e instanceof EntityLWRock) return (EntityLWRock) e;
		return null;
	}

	@Test
	public void rockIsThrownAndHurtsWhatItHits() throws Exception {
		World world = ModTestSupport.world();
		EntityPlayerMP player = ModTestSupport.player(world, 0.5, 0.5);
		EntityZombie zombie = ModTestSupport.spawn(world, new EntityZombie(world), 0.5, 4.5);
		float full = zombie.func_110143_aJ();
		ItemStack rocks = new ItemStack(LWItems.lwRock, 2);
		player.field_71071_by.field_70462_a[0] = rocks;

		rocks.func_77973_b().func_77659_a(rocks, world, player);
		assertEquals(1, rocks.field_77994_a);
		EntityLWRock rock = rock(world);
		assertSame(player, rock.func_85052_h());
		ModTestSupport.tick(world, 5);
		assertEquals(full - 3, zombie.func_110143_aJ(), 0.001);
		assertTrue(rock.field_70128_L);

		// an angry gremlin walking at a player throws from 10 blocks away; the mod's arc of 0.2 a
		// block now and then carries a rock over his head, so it gets up to five throws
		EntityLWGremlin gremlin = new EntityLWGremlin(world);
		gremlin.doNotSpawnGang = true;
		ModTestSupport.spawn(world, gremlin, 0.5, -9.5);
		world.field_73013_u = EnumDifficulty.HARD; // the least spread
		gremlin.setAngry();
		gremlin.func_70784_b(player);
		Field timer = EntityLWGremlin.class.getDeclaredField("ticksToThrowRock");
		timer.setAccessible(true);
		for (int i = 0; i < 5 && player.func_110143_aJ() == player.func_110138_aP(); i++) {
			gremlin.func_70634_a(0.5, 63, -9.5); // back to 10 blocks away
			timer.setInt(gremlin, 1);
			ModTestSupport.tick(world, 1);
			assertSame(gremlin, rock(world).shootingEntity);
			ModTestSupport.tick(world, 10);
		}
		assertTrue(player.func_110143_aJ() < player.func_110138_aP(), "the gremlin's rock hurts the player");
		assertSame(gremlin, player.func_70643_av(), "and he knows who threw it");
	}
}
