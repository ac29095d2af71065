/*
 * Checks what a kill adds to the world besides the victim's own drops. Items are counted by
 * scanning the world's entity list, and skull items are grouped by damage value. Each victim is
 * spawned at (3, 3) and hit for 1000 from a source: a player, a stone zombie or a cow. The mod's
 * shared random is reseeded before each test, and the assertions accept ranges rather than exact
 * counts.
 */
package alvaren.spawn;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import alvaren.ModTestSupport;
import alvaren.alvarenBase;
import alvaren.entities.EntityLWBison;
import alvaren.entities.EntityLWZombie;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityPigZombie;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/** J44: what a kill leaves besides the victim's own drops (LivingDeathEvent, LivingDropsEvent). */
public class KillExtrasTest {

	@BeforeAll
	static void load() {
		ModTestSupport.load(Side.SERVER);
	}

	@BeforeEach
	void fixRolls() {
		// Reseeding before each test makes the rolls repeat from run to run, whatever order the
		// tests run in.
		alvarenBase.rand.setSeed(5); // the one-in-five skull roll, fixed
	}

	/** Skull items lying in the world, counted by damage value (the skin code). */
	static Map<Integer, Integer> skulls(World world) {
		Map<Integer, Integer> found = new HashMap<Integer, Integer>();
		for (Object o : world.field_72996_f) {
			if (!(o instanceof EntityItem)) continue;
			ItemStack stack = ((EntityItem) o).func_92059_d();
			// merge starts a new damage value at 1 and adds 1 to a value already seen.
			if (stack.func_77973_b() == Items.field_151144_bL) found.merge(stack.func_77960_j(), 1, Integer::sum);
		}
		return found;
	}

	static int items(World world) {
		int n = 0;
		for (Object o : world.field_72996_f)
			if (o instanceof EntityItem) n++;
		return n;
	}

	/** Spawns the victims one by one and kills each with the source. */
	static <T extends EntityLivingBase> void kill(World world, int times, java.util.function.Function<World, T> victim, DamageSource source) {
		for (int i = 0; i < times; i++)
			ModTestSupport.spawn(world, victim.apply(world), 3, 3).func_70097_a(source, 1000.0F);
	}

	@Test
	public void playerKillsMayDropASkullAndStoneKillsDropNothing() {
		World world = ModTestSupport.world();
		EntityPlayerMP player = ModTestSupport.player(world, 0, 0);
		// Sixty zombie kills by the player. The check accepts anywhere from 1 to 59 skulls with
		// damage 2, but not none and not one for every kill.
		kill(world, 60, EntityZombie::new, DamageSource.func_76365_a(player));
		int zombieSkulls = skulls(world).getOrDefault(2, 0);
		assertTrue(zombieSkulls > 0 && zombieSkulls < 60, "about one kill in five drops a zombie skull: " + zombieSkulls);
		assertEquals("[]", ModTestSupport.missingModSounds(), "with the coin sound, which is found");
		// This count already includes the zombie drops and skulls, so the comparisons that follow
		// measure only the bison kills.
		int before = items(world);
		EntityLWZombie stone = ModTestSupport.spawn(world, new EntityLWZombie(world), 5, 5);
		// A bison killed by a stone zombie must add no item. The one killed by the player next
		// must add at least one.
		kill(world, 1, EntityLWBison::new, DamageSource.func_76358_a(stone));
		assertEquals(before, items(world), "a stone kill leaves no drops");
		kill(world, 1, EntityLWBison::new, DamageSource.func_76365_a(player));
		assertTrue(items(world) > before, "the player's kill drops the bison's leather and meat");
	}

	@Test
	public void theSkullFollowsTheVictimAndOnlyPlayerKillsEarnOne() {
		World world = ModTestSupport.world();
		EntityPlayerMP player = ModTestSupport.player(world, 0, 0);
		EntityCow cow = ModTestSupport.spawn(world, new EntityCow(world), 6, 6);
		// Sixty zombies killed by a cow must yield no skull of any damage value.
		kill(world, 60, EntityZombie::new, DamageSource.func_76358_a(cow));
		assertTrue(skulls(world).isEmpty(), "a cow's kills earn nothing");
		DamageSource byPlayer = DamageSource.func_76365_a(player);
		kill(world, 60, EntityCreeper::new, byPlayer);
		kill(world, 60, EntitySkeleton::new, byPlayer);
		kill(world, 60, EntityPigZombie::new, byPlayer);
		kill(world, 60, EntityCow::new, byPlayer);
		kill(world, 60, w -> new EntityPlayerMP(w, "Victim"), byPlayer);
		Map<Integer, Integer> found = skulls(world);
		// 300 player kills over five victim kinds must produce exactly four damage values, with
		// cows adding none. The total stays under 240, the 4 × 60 kills of the skull-bearing
		// kinds.
		assertEquals(4, found.size(), "creeper 4, skeleton 0, zombie 2, player 3; cows none: " + found);
		assertTrue(found.get(4) > 0 && found.get(0) > 0 && found.get(2) > 0 && found.get(3) > 0);
		assertTrue(found.values().stream().mapToInt(Integer::intValue).sum() < 240, "not every kill");
	}
}
