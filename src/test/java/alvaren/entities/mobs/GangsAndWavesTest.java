/*
 * Checks three mob kinds: the angry villager that a villager's join brings; the gremlin gang, with
 * its leader, its gift asking, rock throwing and passing of the lead; and the bats that come in
 * waves for a player in the dark snow biome of the AlvaRen dimension. Tests spawn mobs, tick
 * ModTestSupport worlds and read the results. They also set the static References fields
 * waitingLWBats and ticksToLWBatAttack to start a wave or to check that it ended. The gift tests
 * share waitForTheAsk, which must run after a first tick has given the leader its gang, and set()
 * writes a private timer by reflection.
 */
package alvaren.entities.mobs;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import alvaren.ModTestSupport;
import alvaren.alvarenBase;
import alvaren.dimension.AlvaRen.worldProviderAlvaRen;
import alvaren.entities.EntityAngryVillager;
import alvaren.entities.EntityLWBats;
import alvaren.entities.EntityLWGremlin;
import alvaren.entities.throwable.EntityLWRock;
import alvaren.lib.References;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/** J38 angry villager, J41 gremlin gang, J42 LW bats. */
public class GangsAndWavesTest {

	@BeforeAll
	static void load() {
		ModTestSupport.load(Side.SERVER);
	}

	/**
	 * AROUND is a 60-by-60 box around the origin, 120 blocks high; AROUND_ALL reaches a million
	 * blocks each way, so it finds bats wherever the snow-biome search placed the player.
	 */
	private static final AxisAlignedBB AROUND = AxisAlignedBB.func_72330_a(-30, 0, -30, 30, 120, 30);
	private static final AxisAlignedBB AROUND_ALL = AxisAlignedBB.func_72330_a(-1e6, 0, -1e6, 1e6, 200, 1e6);

	/**
	 * Writes a field by name, even a private one; getDeclaredField does not search superclasses,
	 * so the field must be declared on the runtime class itself, or NoSuchFieldException fails the
	 * test.
	 */
	private static void set(Object o, String name, Object value) throws Exception {
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		f.set(o, value);
	}

	@Test
	public void angryVillagerComesFromVillagerJoinsFollowsFightsAndDropsLoot() {
		World world = ModTestSupport.world();
		// Spawns up to 20 villagers at the origin and stops once the villager-spawn list has an
		// entry; this list is not emptied first.
		for (int i = 0; i < 20 && References.villagersSpawn.isEmpty(); i++)
			ModTestSupport.spawn(world, new EntityVillager(world), 0, 0);
		ModTestSupport.tick(world, 40);
		List<EntityAngryVillager> angry = world.func_72872_a(EntityAngryVillager.class, AROUND);
		assertEquals(1, angry.size(), "a villager's join brought an angry villager");
		EntityAngryVillager villager = angry.get(0);

		// Puts the player 12 blocks along x, far enough away that following him shows as a
		// shrinking distance.
		EntityPlayerMP player = ModTestSupport.player(world, 12, 0);
		double far = villager.func_70032_d(player);
		// Records the starting distance, then ticks up to 100 times until the villager has closed
		// in by more than 2 blocks.
		for (int i = 0; i < 100 && villager.func_70032_d(player) >= far - 2; i++)
			ModTestSupport.tick(world, 1); // at its pace, 0.5 of 0.3: about a block a second
		assertTrue(villager.func_70032_d(player) < far - 2, "it follows the player");

		// Puts a zombie one block from the villager along z and gives the pair 60 ticks to fight.
		EntityZombie zombie = ModTestSupport.spawn(world, new EntityZombie(world), villager.field_70165_t, villager.field_70161_v + 1);
		ModTestSupport.tick(world, 60);
		assertTrue(zombie.func_110143_aJ() < zombie.func_110138_aP(), "it fights monsters");

		// No tick runs between the 100-point hit and the search, so the emerald drop must appear
		// during the damage call itself.
		villager.func_70097_a(DamageSource.func_76365_a(player), 100.0F);
		List<EntityItem> drops = world.func_72872_a(EntityItem.class, AROUND);
		assertTrue(drops.stream().anyMatch(e -> e.func_92059_d().func_77973_b() == Items.field_151166_bC), "emeralds");
	}

	/** The player stands still (the stand-in's mobs would push him along) until the leader asks. */
	private static void waitForTheAsk(World world, EntityPlayerMP player, EntityLWGremlin leader) {
		// Holds the player at his starting x, at y 63 and z 0, on each of up to 80 ticks, ending
		// early once the leader waits; the loop gives up silently, so callers must check isWaiting
		// themselves.
		double x = player.field_70165_t;
		for (int i = 0; i < 80 && !leader.isWaiting(); i++) {
			player.func_70107_b(x, 63, 0);
			ModTestSupport.tick(world, 1);
		}
	}

	@Test
	public void gremlinLeaderSpawnsAGangThatAsksForAGift() throws Exception {
		World world = ModTestSupport.world();
		EntityPlayerMP player = ModTestSupport.player(world, 3, 0);
		EntityLWGremlin leader = ModTestSupport.spawn(world, new EntityLWGremlin(world), 0, 0);
		// The leader's gang is read only after this first tick, which is when the gang has formed.
		ModTestSupport.tick(world, 1);
		List<EntityLWGremlin> gang = leader.getGangMembers();
		assertTrue(leader.isLeader());
		assertTrue(gang.size() >= 4, "a gang of " + gang.size());

		waitForTheAsk(world, player, leader);
		assertTrue(leader.isWaiting(), "it asks for a gift");
		// The gift is a copy of the wanted item with a count of 2, so a gift that is taken leaves
		// exactly 1 in the hand.
		ItemStack gift = leader.getGiftItem().func_77946_l();
		gift.field_77994_a = 2;
		player.func_70062_b(0, gift);
		assertTrue(leader.func_130002_c(player));
		assertEquals(1, player.func_70694_bm().field_77994_a);
		assertTrue(gang.stream().allMatch(EntityLWGremlin::isPassive), "the whole gang is pacified");
	}

	@Test
	public void angryGremlinGangThrowsRocks() {
		World world = ModTestSupport.world();
		EntityPlayerMP player = ModTestSupport.player(world, 0, 0);
		// The leader stands 30 blocks off, which still lies inside AROUND, where the rocks are
		// looked for.
		EntityLWGremlin leader = ModTestSupport.spawn(world, new EntityLWGremlin(world), 30, 0);
		ModTestSupport.tick(world, 1);
		// A single 1-point hit from the player is enough to anger every member of the gang.
		leader.func_70097_a(DamageSource.func_76365_a(player), 1.0F);
		assertTrue(leader.getGangMembers().stream().allMatch(EntityLWGremlin::isAngry), "the gang turns on the player");
		boolean thrown = false;
		// Ticks up to 60 times and stops at the first rock found in AROUND.
		for (int i = 0; i < 60 && !thrown; i++) {
			ModTestSupport.tick(world, 1);
			thrown = !world.func_72872_a(EntityLWRock.class, AROUND).isEmpty();
		}
		assertTrue(thrown, "a rock flies");
	}

	@Test
	public void aKilledLeaderPassesTheLeadOnAndAnAngryGremlinDropsAFarTarget() {
		World world = ModTestSupport.world();
		EntityPlayerMP player = ModTestSupport.player(world, 0, 0);
		EntityLWGremlin leader = ModTestSupport.spawn(world, new EntityLWGremlin(world), 10, 0);
		ModTestSupport.tick(world, 1);
		List<EntityLWGremlin> gang = leader.getGangMembers();
		// The gang list read before the kill is kept, so the new leader is looked for among the
		// same members.
		leader.func_70097_a(DamageSource.func_76365_a(player), 1000.0F);
		assertTrue(gang.stream().anyMatch(g -> g != leader && g.isLeader()), "a living member leads");

		// Takes the first member other than the old leader; get() throws if no such member exists.
		EntityLWGremlin gremlin = gang.stream().filter(g -> g != leader).findFirst().get();
		// Clears the gremlin's current target and forces the player on it, then moves the player
		// 60 blocks away; a single tick must be enough for the chase to be dropped.
		gremlin.func_70784_b(null);
		gremlin.alwaysAttack = player;
		player.func_70107_b(gremlin.field_70165_t + 60, 63, gremlin.field_70161_v); // far off along +x
		ModTestSupport.tick(world, 1);
		assertNotSame(player, gremlin.func_70777_m(), "out of range, he is no longer chased");
	}

	@Test
	public void eachBatFollowsForItsOwnTimeThenLeaves() {
		World world = ModTestSupport.world();
		world.field_73008_k = 11; // dark
		EntityPlayerMP player = ModTestSupport.player(world, 0.5, 0.5);
		ModTestSupport.spawn(world, new EntityLWBats(world), 8, 8); // a bat with no player, as one loaded from a save: it leaves
		// This bat is given its player before it joins the world, and it starts at y 83, about 20
		// blocks above him.
		EntityLWBats bat = new EntityLWBats(world);
		bat.setEntityPlayer(player);
		bat.func_70012_b(0.5, 83, 0.5, 0, 0);
		world.func_72838_d(bat);
		// Marks a wave as under way; the bat's leaving later must clear this flag.
		References.waitingLWBats = true;
		ModTestSupport.tick(world, 10);
		assertTrue(bat.field_70163_u < 82, "it comes down at the player, whatever the other bat does");
		// Refills the player's health on each of 200 ticks, so the bites never kill him while the
		// bat's time runs out.
		for (int i = 0; i < 200; i++) {
			player.func_70606_j(player.func_110138_aP());
			ModTestSupport.tick(world, 1);
		}
		// After its time the bat must rise by more than a block within 5 ticks.
		double y = bat.field_70163_u;
		ModTestSupport.tick(world, 5);
		assertTrue(bat.field_70163_u > y + 1, "after its time it flies off");
		assertFalse(References.waitingLWBats, "a new wave may come");
	}

	@Test
	public void batWaveComesForAPlayerInTheDarkSnowBiome() {
		// Steps along x by 128 at z 0 until the biome is the mod's snow biome; the loop has no
		// limit, so it runs until it finds one.
		World lw = new World(new worldProviderAlvaRen());
		int x = 0;
		while (lw.func_72807_a(x, 0) != alvarenBase.snowBiome)
			x += 128;
		lw.field_73008_k = 11;
		// A block at y 62 under the player's spot at x + 64 gives him ground to stand on.
		lw.func_147449_b(x + 64, 62, 64, Blocks.field_150348_b);
		EntityPlayerMP player = ModTestSupport.player(lw, x + 64.5, 64.5);
		// Clears the wave flag and the attack timer, so the first tick on the server may start a
		// wave.
		References.waitingLWBats = false;
		References.ticksToLWBatAttack = 0;
		// the same player's events on the client (an apple eaten) bring no wave of their own
		World client = new World(new worldProviderAlvaRen());
		// This second world is the client side; using the apple there must bring no bats into it.
		client.field_72995_K = true;
		client.field_73008_k = 11;
		EntityClientPlayerMP local = new EntityClientPlayerMP(client, "Tester");
		local.func_70012_b(x + 64.5, 63, 64.5, 0, 0);
		ItemStack apple = local.field_71071_by.field_70462_a[0] = new ItemStack(Items.field_151034_e);
		apple.func_77973_b().func_77659_a(apple, client, local);
		assertTrue(client.func_72872_a(EntityLWBats.class, AROUND_ALL).isEmpty());
		ModTestSupport.tick(lw, 1);
		// Looks for bats within 5 blocks sideways and 30 blocks up or down of the player's box;
		// the wave must number exactly 11.
		List<EntityLWBats> bats = lw.func_72872_a(EntityLWBats.class, player.field_70121_D.func_72314_b(5, 30, 5));
		assertEquals(11, bats.size());
		// Ticks up to 200 times until the player has lost any health.
		for (int i = 0; i < 200 && player.func_110143_aJ() == player.func_110138_aP(); i++)
			ModTestSupport.tick(lw, 1);
		assertTrue(player.func_110143_aJ() < player.func_110138_aP(), "the bats struck");
	}

	@Test
	public void aWrongGiftDoesNothingAndALateOneAngersTheGang() throws Exception {
		World world = ModTestSupport.world();
		EntityPlayerMP player = ModTestSupport.player(world, 2, 0);
		EntityLWGremlin leader = ModTestSupport.spawn(world, new EntityLWGremlin(world), 0, 0);
		ModTestSupport.tick(world, 1);
		waitForTheAsk(world, player, leader);
		// Offers whichever of two items the leader does not want: if it wants the first, the
		// second is given, and otherwise the first.
		ItemStack wrong = new ItemStack(leader.getGiftItem().func_77973_b() == Items.field_151055_y ? Items.field_151034_e : Items.field_151055_y);
		player.func_70062_b(0, wrong);
		leader.func_130002_c(player);
		assertTrue(leader.isWaiting(), "a wrong gift is refused");
		assertSame(wrong, player.func_70694_bm());

		set(leader, "timeToReceiveGift", 0L);
		// With the gift timer set to zero, a single tick must be enough for the whole gang to turn
		// angry.
		ModTestSupport.tick(world, 1);
		assertTrue(leader.getGangMembers().stream().allMatch(EntityLWGremlin::isAngry), "too late: the gang is angry");
	}

	@Test
	public void noBatWaveForAPlayerHoldingATorchAndBatsLeaveWhenOneIsRaised() {
		World lw = new World(new worldProviderAlvaRen());
		int x = 0;
		while (lw.func_72807_a(x, 0) != alvarenBase.snowBiome)
			x += 128;
		lw.field_73008_k = 11;
		lw.func_147449_b(x + 64, 62, 64, Blocks.field_150348_b);
		EntityPlayerMP player = ModTestSupport.player(lw, x + 64.5, 64.5);
		// A torch held during the first tick must keep bats from spawning anywhere.
		player.func_70062_b(0, new ItemStack(Blocks.field_150478_aa));
		References.waitingLWBats = false;
		References.ticksToLWBatAttack = 0;
		ModTestSupport.tick(lw, 1);
		assertTrue(lw.func_72872_a(EntityLWBats.class, AROUND_ALL).isEmpty(), "a torch keeps them off");

		// An empty hand and a zeroed timer let the next tick bring a wave; get(0) throws if no bat
		// came.
		player.func_70062_b(0, null);
		References.ticksToLWBatAttack = 0;
		ModTestSupport.tick(lw, 1);
		EntityLWBats bat = (EntityLWBats)lw.func_72872_a(EntityLWBats.class, AROUND_ALL).get(0);
		// Raising the torch again must send the bat up by more than a block within 5 ticks and
		// clear the wave flag.
		player.func_70062_b(0, new ItemStack(Blocks.field_150478_aa));
		double y = bat.field_70163_u;
		ModTestSupport.tick(lw, 5);
		assertTrue(bat.field_70163_u > y + 1, "they fly off");
		assertFalse(References.waitingLWBats, "a new wave may come");
	}
}
