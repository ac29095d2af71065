/*
 * Checks the stone mobs. Only stone arrows hurt a stone zombie, the stone creeper swells and then
 * explodes, and vanilla mobs killed by stone mobs return as stone mobs. Only a pickaxe kill drops
 * stone, and saving then loading keeps the special flag and the counts of AI tasks. Tests spawn
 * mobs near a player in a ModTestSupport world and tick it, and stoneBricks() narrows the dropped
 * items to the stone-brick block's item.
 */
package alvaren.entities.mobs;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import alvaren.ModTestSupport;
import alvaren.entities.EntityLWCreeper;
import alvaren.entities.EntityLWSkeleton;
import alvaren.entities.EntityLWSpider;
import alvaren.entities.EntityLWZombie;
import alvaren.entities.baseEntities.EntityStoneEntities;
import alvaren.entities.throwable.EntityStoneArrow;
import alvaren.items.LWItems;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/** J30: stone mobs. */
public class StoneMobsTest {

	@BeforeAll
	static void load() {
		ModTestSupport.load(Side.SERVER);
	}

	@Test
	public void stoneArrowHurtsStoneZombiePlainArrowDoesNot() {
		World world = ModTestSupport.world();
		EntityPlayerMP player = ModTestSupport.player(world, 0, 0);
		player.func_70062_b(0, new ItemStack(Items.field_151031_f));
		EntityLWZombie zombie = ModTestSupport.spawn(world, new EntityLWZombie(world), 0, 2);
		float full = zombie.func_110143_aJ();

		// The plain arrow is built with the same two numbers as the stone arrow below, so only the
		// arrow's type differs between the two cases.
		EntityArrow plain = new EntityArrow(world, player, zombie, 1.6F, 0.0F);
		world.func_72838_d(plain);
		ModTestSupport.tick(world, 2);
		assertEquals(full, zombie.func_110143_aJ(), "a plain arrow does no harm");
		// The zombie stands on the positive z side, so a negative z speed means the arrow came
		// back off it.
		assertTrue(plain.field_70179_y < 0, "it bounced off");

		EntityStoneArrow stone = new EntityStoneArrow(world, player, zombie, 1.6F, 0.0F);
		world.func_72838_d(stone);
		ModTestSupport.tick(world, 2);
		assertTrue(zombie.func_110143_aJ() < full, "a stone arrow hurts");
		// The stone arrow is removed once it has hit.
		assertTrue(stone.field_70128_L);
	}

	@Test
	public void stoneCreeperSwellsAndExplodes() {
		World world = ModTestSupport.world();
		EntityPlayerMP player = ModTestSupport.player(world, 0, 0);
		EntityLWCreeper creeper = ModTestSupport.spawn(world, new EntityLWCreeper(world), 0, 2);
		boolean swelled = false;
		// Ticks up to 100 times, until the creeper is dead, and notes any tick on which it is in
		// state 1 with a flash above 0.
		for (int i = 0; i < 100 && !creeper.field_70128_L; i++) {
			ModTestSupport.tick(world, 1);
			swelled |= creeper.getCreeperState() == 1 && creeper.getCreeperFlashIntensity(0) > 0;
		}
		assertTrue(swelled);
		assertTrue(creeper.field_70128_L, "it exploded");
		assertTrue(player.func_110143_aJ() < player.func_110138_aP(), "the blast hurt the player");
	}

	@Test
	public void vanillaMobsKilledByStoneMobsComeBackAsStoneMobs() {
		World world = ModTestSupport.world();
		EntityLWSkeleton archer = ModTestSupport.spawn(world, new EntityLWSkeleton(world), 0, 0);
		EntitySkeleton skeleton = ModTestSupport.spawn(world, new EntitySkeleton(world), 0, 5);
		// At 1 health, five blocks from the archer, the vanilla skeleton dies from a single stone
		// arrow.
		skeleton.func_70606_j(1.0F);
		for (int i = 0; i < 200 && !skeleton.field_70128_L; i++)
			ModTestSupport.tick(world, 1);
		assertTrue(skeleton.field_70128_L, "shot dead by a stone arrow");
		// One more tick lets the stone skeleton appear; it must be special and not the archer
		// itself.
		ModTestSupport.tick(world, 1);
		List<EntityLWSkeleton> stone = world.func_72872_a(EntityLWSkeleton.class, skeleton.field_70121_D.func_72314_b(2, 2, 2));
		assertTrue(stone.stream().anyMatch(s -> s != archer && s.isEntitySpecial()), "back as a stone skeleton");

		EntityZombie zombie = ModTestSupport.spawn(world, new EntityZombie(world), 8, 0);
		// The killer is a stone zombie that is not in the world, and the new stone zombie must be
		// there at once, with no tick between.
		zombie.func_70097_a(DamageSource.func_76358_a(new EntityLWZombie(world)), 100.0F);
		assertEquals(1, world.func_72872_a(EntityLWZombie.class, zombie.field_70121_D.func_72314_b(1, 1, 1)).size());
		// a plain kill leaves a plain corpse
		EntityCreeper creeper = ModTestSupport.spawn(world, new EntityCreeper(world), -8, 0);
		// A kill from a plain damage source must leave no stone creeper behind.
		creeper.func_70097_a(DamageSource.field_76377_j, 100.0F);
		assertTrue(world.func_72872_a(EntityLWCreeper.class, creeper.field_70121_D.func_72314_b(1, 1, 1)).isEmpty());
	}

	@Test
	public void stoneMobsDropStoneOnlyToAPickaxe() {
		World world = ModTestSupport.world();
		EntityPlayerMP player = ModTestSupport.player(world, 0, 0);
		EntityLWSpider spider = ModTestSupport.spawn(world, new EntityLWSpider(world), 0, 2);
		player.func_70062_b(0, new ItemStack(Items.field_151040_l));
		// A sword hit is refused outright, while the same blow with a pickaxe is accepted and
		// kills.
		assertFalse(spider.func_70097_a(DamageSource.func_76365_a(player), 100.0F), "a sword does nothing");
		player.func_70062_b(0, new ItemStack(Items.field_151035_b));
		assertTrue(spider.func_70097_a(DamageSource.func_76365_a(player), 100.0F));
		assertTrue(spider.func_110143_aJ() <= 0);
		assertFalse(stoneBricks(world).isEmpty(), "a pickaxe kill drops stone bricks");

		EntityLWSpider other = ModTestSupport.spawn(world, new EntityLWSpider(world), 8, 8);
		player.func_70062_b(0, new ItemStack(LWItems.itemAdamantiumAxe));
		other.func_70097_a(DamageSource.func_76365_a(player), 50.0F);
		// A 50-point axe blow leaves 7 of the spider's 32 health, so the axe deals half.
		assertEquals(32.0F - 25.0F, other.func_110143_aJ(), 0.01F, "an axe deals half");
		other.func_70097_a(DamageSource.func_76365_a(player), 100.0F);
		assertTrue(other.func_110143_aJ() <= 0);
		// The second spider stands at (8, 8), so bricks from it would lie beyond x 4, apart from
		// the first kill's bricks.
		assertEquals(0, stoneBricks(world).stream().filter(e -> e.field_70165_t > 4).count(), "an axe kill drops none");
	}

	@Test
	public void stoneArrowOfAStoneSkeletonHurtsToo() {
		World world = ModTestSupport.world();
		EntityLWSkeleton archer = ModTestSupport.spawn(world, new EntityLWSkeleton(world), 0, 0);
		EntityLWZombie zombie = ModTestSupport.spawn(world, new EntityLWZombie(world), 0, 2);
		float full = zombie.func_110143_aJ();
		// The arrow is shot by the stone skeleton instead of a player, and it must still hurt.
		world.func_72838_d(new EntityStoneArrow(world, archer, zombie, 1.6F, 0.0F));
		ModTestSupport.tick(world, 2);
		assertTrue(zombie.func_110143_aJ() < full);
	}

	@Test
	public void stoneMobsLoadAsTheyWereSaved() {
		World world = ModTestSupport.world();
		// Saves a stone skeleton and an instance of the base class, each into a new tag, and reads
		// each into a fresh instance of the same class.
		EntityStoneEntities[] saved = { new EntityLWSkeleton(world), new EntityStoneEntities(world) };
		EntityStoneEntities[] loaded = { new EntityLWSkeleton(world), new EntityStoneEntities(world) };
		for (int i = 0; i < 2; i++) {
			NBTTagCompound tag = new NBTTagCompound();
			saved[i].func_70109_d(tag);
			loaded[i].func_70020_e(tag);
			assertEquals(saved[i].isEntitySpecial(), loaded[i].isEntitySpecial());
			// The sizes of both task lists must match after loading, so loading neither adds nor
			// drops AI tasks.
			assertEquals(saved[i].field_70714_bg.field_75782_a.size(), loaded[i].field_70714_bg.field_75782_a.size(), "tasks");
			assertEquals(saved[i].field_70715_bh.field_75782_a.size(), loaded[i].field_70715_bh.field_75782_a.size(), "targets");
		}
	}

	private static List<EntityItem> stoneBricks(World world) {
		// Searches a 40 by 40 box around the origin, then removes from that list every item that
		// is not the stone-brick item.
		List<EntityItem> items = world.func_72872_a(EntityItem.class, AxisAlignedBB.func_72330_a(-20, 0, -20, 20, 100, 20));
		items.removeIf(e -> e.func_92059_d().func_77973_b() != Item.func_150898_a(Blocks.field_150417_aV));
		return items;
	}
}
