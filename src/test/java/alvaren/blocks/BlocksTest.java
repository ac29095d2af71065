/*
 * Exercises the mod's blocks in worlds built by ModTestSupport after one server-side load: the
 * repeller's facing and launch, the lost torch's light, sound and freezing of ants and spiders,
 * the LW tall grass's growth, slowing and seed drop, the radioactive fluid and its bucket, and the
 * helium gas effect. Helpers count blocks on the layer just above the stone floor, find a dropped
 * item, and wall mobs into small pens so they stay where the test put them. The setting changed in
 * load stays in force for every test in the class.
 */
package alvaren.blocks;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import alvaren.ModTestSupport;
import alvaren.blocks.fluids.BlockRadioactiveFluid;
import alvaren.entities.EntityMiniAnt;
import alvaren.entities.EntitySpiderM;
import alvaren.items.LWItems;
import alvaren.lib.ConfigurationSettings;
import alvaren.potions.Potions;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;

/** J8 repeller, J9 lost torch, J10 LW tall grass, J11 radioactive fluid and bucket, J13 helium gas. */
public class BlocksTest {

	@BeforeAll
	static void load() {
		ModTestSupport.load(Side.SERVER);
		ConfigurationSettings.antDestructive = false; // plain mini ants: a destructive one (1 in 11) is busy stealing blocks
	}

	/**
	 * Counts the 32 x 32 columns from -16 to 15 whose block at y = 63, just above the floor, is
	 * the given block; blocks are compared by identity.
	 */
	static int count(World world, Object block) {
		int n = 0;
		for (int x = -16; x < 16; x++)
			for (int z = -16; z < 16; z++)
				if (world.func_147439_a(x, 63, z) == block) n++;
		return n;
	}

	/**
	 * The first EntityItem in the world's entity list, or null; callers dereference it at once, so
	 * a missing drop fails the test with a NullPointerException.
	 */
	static EntityItem drop(World world) {
		for (Object o : world.field_72996_f)
			if (o instanceof EntityItem) return (EntityItem) o;
		return null;
	}

	@Test
	public void repellerIsPlacedFacingThePlacerAndLaunchesWhatWalksOnIt() {
		World world = ModTestSupport.world();
		EntityPlayerMP player = ModTestSupport.player(world, 0.5, 0.5); // yaw 0: looking south (+z)
		ItemStack stack = new ItemStack(LWBlocks.repellerLWBlock);
		// Uses the block's item on the top face (side 1) of the floor block at (0, 62, 3), which
		// puts the repeller at y = 63; a placer looking south leaves metadata 3.
		assertTrue(stack.func_77973_b().func_77648_a(stack, player, world, 0, 62, 3, 1, 0.5F, 1F, 0.5F));
		assertEquals(3, world.func_72805_g(0, 63, 3));
		EntityZombie zombie = ModTestSupport.spawn(world, new EntityZombie(world), 0.5, 3.5);
		// Puts the zombie at y = 64, on top of the repeller placed at y = 63.
		zombie.func_70107_b(0.5, 64, 3.5);
		ModTestSupport.tick(world, 1);
		// Motion along z above 2 after one tick shows the launch; x motion stays near 0, so the
		// push follows the facing alone.
		assertTrue(zombie.field_70179_y > 2, "launched south: " + zombie.field_70179_y);
		assertEquals(0, zombie.field_70159_w, 0.1);
	}

	@Test
	public void repellerFacesWestForAPlacerLookingWestAndLeavesPlayersAlone() {
		World world = ModTestSupport.world();
		EntityPlayerMP player = ModTestSupport.player(world, 0.5, 0.5);
		player.field_70177_z = 90F; // looking west (-x)
		ItemStack stack = new ItemStack(LWBlocks.repellerLWBlock);
		stack.func_77973_b().func_77648_a(stack, player, world, 0, 62, 0, 1, 0.5F, 1F, 0.5F);
		// Looking west gives metadata 4, where looking south gave 3.
		assertEquals(4, world.func_72805_g(0, 63, 0));
		// The player stands on the same repeller as the zombie, yet only the zombie's x motion
		// goes far below zero.
		player.func_70107_b(0.5, 64, 0.5);
		EntityZombie zombie = ModTestSupport.spawn(world, new EntityZombie(world), 0.5, 0.5);
		zombie.func_70107_b(0.5, 64, 0.5);
		ModTestSupport.tick(world, 1);
		assertTrue(zombie.field_70159_w < -2, "launched west: " + zombie.field_70159_w);
		assertEquals(0, player.field_70159_w, 0.1);
	}

	@Test
	public void lostTorchGivesLightPlaysOnTheClientAndFreezesAntsAndSpiders() throws Exception {
		assertEquals(14, LWBlocks.lostTorchBlock.func_149750_m());
		// The sound part uses a client world; soundTick is read by reflection and must be 16 after
		// a single tick.
		World client = new WorldClient(new WorldProvider());
		client.func_147449_b(0, 63, 0, LWBlocks.lostTorchBlock);
		ModTestSupport.tick(client, 1);
		Field soundTick = BlockLostTorch.class.getDeclaredField("soundTick");
		soundTick.setAccessible(true);
		assertEquals(16, soundTick.getInt(LWBlocks.lostTorchBlock), "the display tick played the torch sound");
		assertEquals("[]", ModTestSupport.missingModSounds(), "and found it in sounds.json");

		// a mini ant and spiderlings 5 blocks south, north and diagonal of a torch freeze at their
		// check, every 200 ticks; each waits in a stone pen
		World world = ModTestSupport.world();
		world.func_147449_b(0, 63, 0, LWBlocks.lostTorchBlock);
		// pen(world, 0, 4) walls the cells x 0 to 1, z 4 to 5 and returns 1, so the ant stands at
		// (1, 5), the centre of that 2 x 2 space.
		EntityMiniAnt ant = ModTestSupport.spawn(world, new EntityMiniAnt(world), pen(world, 0, 4), 5);
		EntitySpiderM north = ModTestSupport.spawn(world, new EntitySpiderM(world), pen(world, 0, -6), -5);
		EntitySpiderM diagonal = ModTestSupport.spawn(world, new EntitySpiderM(world), pen(world, -6, -6), -5);
		// Seeding each mob's random the same way makes the 200 ticks play out alike on every run.
		for (Entity e : new Entity[] {ant, north, diagonal})
			e.field_70146_Z.setSeed(3);
		ModTestSupport.tick(world, 200);
		assertTrue(ant.isFrozen(), "ant");
		assertTrue(north.isFrozen(), "spider north");
		assertTrue(diagonal.isFrozen(), "spider diagonal");
	}

	@Test
	public void antsAndSpidersFrozenByAHeldLostTorchTurnToItsHolder() {
		World world = ModTestSupport.world();
		EntityMiniAnt ant = ModTestSupport.spawn(world, new EntityMiniAnt(world), pen(world, 0, 4), 5);
		EntitySpiderM spider = ModTestSupport.spawn(world, new EntitySpiderM(world), pen(world, 0, -6), -5);
		// The player stands east of both pens with the lost torch in the first inventory slot; no
		// torch is placed in this world.
		EntityPlayerMP player = ModTestSupport.player(world, 8.5, 0.5);
		player.field_71071_by.field_70462_a[0] = new ItemStack(LWBlocks.lostTorchBlock);
		ModTestSupport.tick(world, 200);
		for (EntityLiving e : new EntityLiving[] {ant, spider}) {
			// The yaw that looks at the holder: atan2 of the z and x offsets in degrees, minus 90
			// because yaw 0 looks south (+z); a holder due east gives 0 - 90 = -90.
			double toHolder = Math.toDegrees(Math.atan2(player.field_70161_v - e.field_70161_v, player.field_70165_t - e.field_70165_t)) - 90;
			// The difference is wrapped into -180 to 180 before the 15 degree tolerance: yaw 350
			// against -5 gives (355 % 360 + 540) % 360 - 180 = -5, a match.
			assertEquals(0, ((e.field_70177_z - toHolder) % 360 + 540) % 360 - 180, 15, e + " faces the holder");
		}
		assertTrue(ant.isFrozen() && spider.isFrozen());
	}

	/** Stone walls two high and a roof around the 2 x 2 cells from x, z; the x at its middle. */
	static double pen(World world, int x, int z) {
		// The loops span x - 1 to x + 2 and z - 1 to z + 2, a 4 x 4 square; stone fills the roof
		// layer y = 65 entirely and y 63 and 64 only outside the inner 2 x 2 cells, leaving those
		// open.
		for (int px = x - 1; px <= x + 2; px++)
			for (int pz = z - 1; pz <= z + 2; pz++)
				for (int y = 63; y <= 65; y++)
					if (y == 65 || px < x || px > x + 1 || pz < z || pz > z + 1)
						world.func_147449_b(px, y, pz, Blocks.field_150348_b);
		// The border between the pen's two inner columns, the middle of the space in x.
		return x + 1;
	}

	@Test
	public void tallGrassGrowsInStagesSlowsAllButAntsAndDropsSeeds() {
		World world = ModTestSupport.world();
		// Tall grass needs this grass below to stay; on stone it is removed, as checked below.
		world.func_147449_b(0, 62, 0, LWBlocks.grassLWBlock);
		world.func_147449_b(0, 63, 0, LWBlocks.tallGrassLWBlock);
		// One growth stage per tick: metadata reaches 5 after five ticks, and the sixth tick adds
		// a block above and resets the lower one to 0.
		ModTestSupport.tick(world, 5);
		assertEquals(5, world.func_72805_g(0, 63, 0));
		ModTestSupport.tick(world, 1);
		assertSame(LWBlocks.tallGrassLWBlock, world.func_147439_a(0, 64, 0), "the sixth stage grows a block on top");
		assertEquals(0, world.func_72805_g(0, 63, 0));
		// Sixty more ticks grow the column to y = 67 and no higher, five blocks counting from y =
		// 63.
		ModTestSupport.tick(world, 60);
		assertSame(LWBlocks.tallGrassLWBlock, world.func_147439_a(0, 67, 0));
		assertSame(Blocks.field_150350_a, world.func_147439_a(0, 68, 0), "it stops at its height limit, five blocks");

		// on stone it cannot stay
		world.func_147449_b(5, 63, 5, LWBlocks.tallGrassLWBlock);
		ModTestSupport.tick(world, 1);
		assertSame(Blocks.field_150350_a, world.func_147439_a(5, 63, 5));

		// The item and the ant are set inside the grass at y = 63 with x motion 0.1; after one
		// tick the item's motion is exactly 0.04 while the ant keeps more than 0.05.
		EntityItem item = ModTestSupport.spawn(world, new EntityItem(world, 0, 0, 0, new ItemStack(Items.field_151055_y)), 0.5, 0.5);
		EntityMiniAnt ant = ModTestSupport.spawn(world, new EntityMiniAnt(world), 0.5, 0.5);
		for (Entity e : new Entity[] {item, ant}) {
			e.func_70107_b(0.5, 63, 0.5);
			e.field_70159_w = 0.1;
		}
		ModTestSupport.tick(world, 1);
		assertEquals(0.04, item.field_70159_w, 1e-9);
		assertTrue(ant.field_70159_w > 0.05, "ant not slowed: " + ant.field_70159_w);

		// Both are removed and a tick passes so drop() cannot return the test's own item instead
		// of what the grass drops.
		item.func_70106_y();
		ant.func_70106_y();
		ModTestSupport.tick(world, 1);
		world.func_147480_a(0, 64, 0, true);
		assertSame(Items.field_151014_N, drop(world).func_92059_d().func_77973_b());
	}

	@Test
	public void radioactiveFluidHurtsAndPushesPlayersDrainsAwayAndIsBucketed() throws Exception {
		World world = ModTestSupport.world();
		EntityPlayerMP player = ModTestSupport.player(world, 0.5, 0.5);
		player.field_70125_A = 90F; // looking down
		// the radioactive bucket places the fluid where the player looks
		ItemStack bucket = new ItemStack(LWItems.radioactiveBucket);
		// The full bucket comes back empty and leaves a fluid source at (0, 63, 0), on top of the
		// floor the downward-looking player aims at.
		ItemStack back = bucket.func_77973_b().func_77659_a(bucket, world, player);
		assertSame(Items.field_151133_ar, back.func_77973_b());
		assertSame(LWBlocks.radioactiveFluidBlock, world.func_147439_a(0, 63, 0));
		// the empty bucket fills from the source through BucketHandler, and the source goes
		back = back.func_77973_b().func_77659_a(back, world, player);
		assertSame(LWItems.radioactiveBucket, back.func_77973_b());
		assertSame(Blocks.field_150350_a, world.func_147439_a(0, 63, 0));

		// a player standing in it is hurt, his armour worn, and pushed
		world.func_147449_b(0, 63, 0, LWBlocks.radioactiveFluidBlock);
		// Equipment slot 4 is the helmet, read back below as armour slot 3.
		player.func_70062_b(4, new ItemStack(Items.field_151028_Y));
		ModTestSupport.tick(world, 1);
		// One tick in the fluid takes health from 20 to 19.5 and raises the helmet's damage to 2.
		assertEquals(19.5F, player.func_110143_aJ());
		assertEquals(2, player.func_82169_q(3).func_77960_j());
		assertTrue(player.field_70159_w > 0 && player.field_70179_y > 0, "pushed");

		// it spreads, then drains away once the source has aged (5 s, its timer set back)
		assertTrue(count(world, LWBlocks.radioactiveFluidBlock) > 1);
		Field timer = BlockRadioactiveFluid.class.getDeclaredField("agingStartTime");
		timer.setAccessible(true);
		// A start time of 0 makes the source older than its 5 s aging time, so ten ticks drain
		// every fluid block on the layer.
		timer.setLong(LWBlocks.radioactiveFluidBlock, 0L);
		ModTestSupport.tick(world, 10);
		assertEquals(0, count(world, LWBlocks.radioactiveFluidBlock));
	}

	@Test
	public void heliumGasGivesTheEffectItsHolderFloatsAndTakesNoFall() {
		World world = ModTestSupport.world();
		EntityPlayerMP player = ModTestSupport.player(world, 0.5, 0.5);
		world.func_147449_b(0, 63, 0, LWBlocks.gasLWBlock);
		// One tick with a gas block in the player's space gives the effect.
		ModTestSupport.tick(world, 1);
		assertTrue(player.func_70644_a(Potions.heliumGasEffect));
		world.func_147468_f(0, 63, 0);
		// Twenty ticks after the gas is removed the player is above 63.3, lifted by the effect
		// alone.
		ModTestSupport.tick(world, 20);
		assertTrue(player.field_70163_u > 63.3, "floats up: " + player.field_70163_u);
		// a long fall onto the floor does no harm
		player.func_70107_b(0.5, 63, 0.5);
		// A 20-block fall distance and downward motion: health staying at 20 shows the landing
		// hurt nothing.
		player.field_70143_R = 20;
		player.field_70181_x = -0.5;
		ModTestSupport.tick(world, 1);
		assertEquals(20F, player.func_110143_aJ());
	}

	@Test
	public void heliumGrowsStrongerInTheGasAndStartsAgainAfterWearingOff() {
		World world = ModTestSupport.world();
		EntityPlayerMP player = ModTestSupport.player(world, 0.5, 0.5);
		// A 13-high column, y 63 to 75, keeps the rising player inside the gas.
		for (int y = 63; y < 76; y++) world.func_147449_b(0, y, 0, LWBlocks.gasLWBlock); // it floats up in the gas
		ModTestSupport.tick(world, 1);
		assertEquals(0, player.func_70660_b(Potions.heliumGasEffect).func_76458_c());
		ModTestSupport.tick(world, 300);
		// The amplifier climbs from 0 to 5 over 300 ticks spent in the gas.
		assertEquals(5, player.func_70660_b(Potions.heliumGasEffect).func_76458_c());
		for (int y = 63; y < 76; y++) world.func_147468_f(0, y, 0);
		// After 201 ticks out of the gas the effect is gone, and fresh gas starts it again at
		// amplifier 0, not 5.
		ModTestSupport.tick(world, 201);
		assertFalse(player.func_70644_a(Potions.heliumGasEffect));
		player.func_70107_b(0.5, 63, 0.5);
		world.func_147449_b(0, 63, 0, LWBlocks.gasLWBlock);
		ModTestSupport.tick(world, 1);
		assertEquals(0, player.func_70660_b(Potions.heliumGasEffect).func_76458_c());
	}

	@Test
	public void onlyASourceOfRadioactiveFluidFillsABucket() {
		World world = ModTestSupport.world();
		EntityPlayerMP player = ModTestSupport.player(world, 0.5, 0.5);
		player.field_70125_A = 90F;
		// Metadata 1 makes this a non-source block of the fluid.
		world.func_147465_d(0, 63, 0, LWBlocks.radioactiveFluidBlock, 1, 3);
		ItemStack empty = new ItemStack(Items.field_151133_ar);
		// The empty bucket does nothing here: the same stack comes back and the fluid stays.
		assertSame(empty, empty.func_77973_b().func_77659_a(empty, world, player));
		assertSame(LWBlocks.radioactiveFluidBlock, world.func_147439_a(0, 63, 0));
	}
}
