/*
 * Checks the player decoy on a server world. Using the item places a decoy that draws hostile
 * mobs, is hit by arrows and answers them. On death, what it does depends on its skin.
 * decoyShootsAndExplodesBySkin repeats the same damage sequence in a fresh world for each of three
 * skins and checks which skin shoots, explodes or launches fireworks.
 */
package alvaren.decoy;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import alvaren.ModTestSupport;
import alvaren.entities.EntityPlayerDecoy;
import alvaren.entities.EntityPlayerDecoy.decoySkins;
import alvaren.items.LWItems;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.entity.item.EntityFireworkRocket;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/** J15: the decoy item places a decoy that pulls hostile mobs, fights back and acts on death by skin. */
public class PlayerDecoyTest {

	@BeforeAll
	static void load() {
		ModTestSupport.load(Side.SERVER);
	}

	static long count(World world, Class<?> cls) {
		// Counts loaded entities of the class.
		return world.field_72996_f.stream().filter(cls::isInstance).count();
	}

	static <T> T first(World world, Class<T> cls) {
		for (Object e : world.field_72996_f)
			if (cls.isInstance(e)) return cls.cast(e);
		// Null when none is loaded.
		return null;
	}

	@Test
	public void playerDecoyPullsMobsFightsBackAndExplodes() {
		World world = ModTestSupport.world();
		EntityPlayerMP player = ModTestSupport.player(world, 0.5, 0.5);
		player.field_70125_A = 45; // looking at the floor two blocks ahead
		// Two decoys whose damage value is the player skin code, so using one leaves one.
		ItemStack stack = new ItemStack(LWItems.itemPlayerDecoy, 2, decoySkins.PLAYER.code);
		player.field_71071_by.field_70462_a[0] = stack;
		EntityZombie zombie = ModTestSupport.spawn(world, new EntityZombie(world), 6.5, 6.5);
		zombie.func_70784_b(player);
		EntitySkeleton skeleton = ModTestSupport.spawn(world, new EntitySkeleton(world), 0.5, 12.5);

		stack.func_77973_b().func_77659_a(stack, world, player);
		EntityPlayerDecoy decoy = first(world, EntityPlayerDecoy.class);
		assertNotNull(decoy);
		assertEquals(1, stack.field_77994_a);
		// The player stands at z 0.5, so two blocks ahead is 2.5.
		assertEquals(2.5, decoy.field_70161_v);
		assertEquals(decoySkins.PLAYER, decoy.getSkinType());
		assertEquals(120, decoy.func_110143_aJ(), "a player decoy starts with its doubled health");

		ModTestSupport.tick(world, 1);
		assertSame(decoy, zombie.func_70777_m(), "the engaged zombie is pulled onto the decoy");

		// An arrow from the skeleton aimed at the decoy at speed 1.6; eight ticks let it arrive.
		world.func_72838_d(new EntityArrow(world, skeleton, decoy, 1.6F, 0));
		ModTestSupport.tick(world, 8);
		assertTrue(decoy.func_110143_aJ() < 120, "hit by the skeleton's arrow");
		assertTrue(world.field_72996_f.stream().anyMatch(e -> e instanceof EntityArrow && ((EntityArrow) e).field_70250_c == decoy), "shoots back");

		float zombieHealth = zombie.func_110143_aJ();
		// 1000 damage from the player kills the decoy at once, and its blast has already hurt the
		// zombie when this call returns.
		decoy.func_70097_a(DamageSource.func_76365_a(player), 1000);
		assertTrue(zombie.func_110143_aJ() < zombieHealth, "the explosion hurts the zombie");
		ModTestSupport.tick(world, 2);
		// Two ticks after death exactly one firework is in the world.
		assertEquals(1, count(world, EntityFireworkRocket.class));
		assertEquals("[]", ModTestSupport.missingModSounds(), "its hurt and death sounds are found");
	}

	static boolean shotBy(World world, Object shooter) {
		for (Object e : world.field_72996_f)
			if (e instanceof EntityArrow && ((EntityArrow) e).field_70250_c == shooter) return true;
		return false;
	}

	@Test
	public void decoyShootsAndExplodesBySkin() {
		for (decoySkins skin : new decoySkins[] { decoySkins.CREEPER, decoySkins.SKELETON, decoySkins.ZOMBIE }) {
			World world = ModTestSupport.world();
			EntityPlayerMP player = ModTestSupport.player(world, 0.5, 0.5);
			EntityZombie zombie = ModTestSupport.spawn(world, new EntityZombie(world), 5.5, 5.5);
			zombie.func_70624_b(player);
			EntitySkeleton skeleton = ModTestSupport.spawn(world, new EntitySkeleton(world), 0.5, 10.5);
			EntityPlayerDecoy decoy = new EntityPlayerDecoy(world);
			decoy.setSkin(skin.code);
			ModTestSupport.spawn(world, decoy, 0.5, 3.5);

			// Arrow damage credited to the skeleton; only the skeleton skin shoots back at once.
			decoy.func_70097_a(DamageSource.func_76353_a(new EntityArrow(world), skeleton), 1);
			assertEquals(skin == decoySkins.SKELETON, shotBy(world, decoy), skin + " shoots back at an archer");
			// Removing every arrow means the last shotBy check sees only arrows shot after this
			// point.
			world.field_72996_f.removeIf(e -> e instanceof EntityArrow);

			decoy.func_70097_a(DamageSource.func_76365_a(player), 1000);
			ModTestSupport.tick(world, 10);
			// The player stands 3 blocks from the decoy, so only the creeper skin's blast lowers
			// its health.
			assertEquals(skin == decoySkins.CREEPER, player.func_110143_aJ() < player.func_110138_aP(), skin + " explodes");
			assertEquals(skin == decoySkins.ZOMBIE, count(world, EntityFireworkRocket.class) > 0, skin + " launches fireworks");
			assertEquals(skin == decoySkins.SKELETON, shotBy(world, decoy), skin + " shoots at the engaged zombie");
		}
	}
}
