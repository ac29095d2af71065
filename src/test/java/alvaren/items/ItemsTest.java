/*
 * Exercises adamantium, the AUF armour and the repeller drink on the server side, using new
 * worlds, test players and the global crafting and furnace registries. Tests write the static
 * References timer fields directly to make mending due or not due on the next player tick. The
 * fall helper resets health and feeds a fall distance into one tick to measure the damage. Because
 * those timers are static, their values carry between tests, so each test sets the ones it relies
 * on.
 */
package alvaren.items;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import alvaren.ModTestSupport;
import alvaren.blocks.LWBlocks;
import alvaren.lib.References;
import alvaren.potions.Potions;
import cpw.mods.fml.relauncher.Side;
import lib.Methods;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.item.crafting.ShapelessRecipes;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;

/** J6 adamantium, J7 AUF armour (server half), J12 repeller drink. */
public class ItemsTest {

	@BeforeAll
	static void load() {
		ModTestSupport.load(Side.SERVER);
	}

	/**
	 * Returns the first registered recipe whose output item matches, or null; when one item has
	 * several recipes, only the earliest is seen.
	 */
	static IRecipe recipeFor(Item output) {
		for (Object o : CraftingManager.func_77594_a().func_77592_b()) {
			IRecipe r = (IRecipe) o;
			if (r.func_77571_b().func_77973_b() == output) return r;
		}
		return null;
	}

	/**
	 * Slots 1 to 4 take boots to helmet, which the tests read back through func_82169_q as indices
	 * 0 (boots) to 3 (helmet).
	 */
	static void wearFullSet(EntityPlayerMP player, Item boots, Item legs, Item chest, Item helmet) {
		player.func_70062_b(1, new ItemStack(boots));
		player.func_70062_b(2, new ItemStack(legs));
		player.func_70062_b(3, new ItemStack(chest));
		player.func_70062_b(4, new ItemStack(helmet));
	}

	/** A fall ends on the stone floor through the host's moveEntity, after the given fall distance. */
	static float fall(World world, EntityPlayerMP player, float distance) {
		ModTestSupport.tick(world, 20); // past the last hurt's resistance
		// Health is reset to 20, so 20 minus the health after the tick is the damage of this fall
		// alone; the -0.5 downward motion makes the single tick end on the floor.
		player.func_70606_j(20F);
		player.field_70143_R = distance;
		player.field_70181_x = -0.5D;
		ModTestSupport.tick(world, 1);
		return 20F - player.func_110143_aJ();
	}

	@Test
	public void adamantiumOreIngotsToolsAndArmourWork() {
		World world = ModTestSupport.world();
		// the ore comes out only by an explosion, as the ore block
		world.func_147449_b(8, 63, 8, LWBlocks.blockAdamantium);
		// A strength-3 explosion centred just above the ore must clear the block and leave an item
		// of the ore block itself.
		world.func_72876_a(null, 8.5, 64.5, 8.5, 3F, true);
		assertSame(Blocks.field_150350_a, world.func_147439_a(8, 63, 8));
		boolean oreDropped = false;
		for (Object o : world.field_72996_f)
			if (o instanceof EntityItem && ((EntityItem) o).func_92059_d().func_77973_b() == Item.func_150898_a(LWBlocks.blockAdamantium)) oreDropped = true;
		assertTrue(oreDropped);
		// smelting and the 9 ingots <-> block trade
		assertSame(LWItems.ingotAdamantium, FurnaceRecipes.func_77602_a().func_151395_a(new ItemStack(LWBlocks.blockAdamantium)).func_77973_b());
		// The compressed block must be a 3 by 3 of ingots, and the shapeless reverse recipe must
		// turn one compressed block into a stack of 9 ingots.
		ShapedRecipes toBlock = (ShapedRecipes) recipeFor(Item.func_150898_a(LWBlocks.blockCompressedAdamantium));
		assertEquals(9, toBlock.field_77574_d.length);
		for (ItemStack s : toBlock.field_77574_d) assertSame(LWItems.ingotAdamantium, s.func_77973_b());
		ShapelessRecipes back = (ShapelessRecipes) recipeFor(LWItems.ingotAdamantium);
		assertEquals(9, back.func_77571_b().field_77994_a);
		assertSame(Item.func_150898_a(LWBlocks.blockCompressedAdamantium), back.field_77579_b.get(0).func_77973_b());
		for (Item tool : new Item[] {LWItems.itemAdamantiumAxe, LWItems.itemAdamantiumShovel, LWItems.itemAdamantiumSword, LWItems.itemAdamantiumPickaxe, LWItems.itemAdamantiumHoe,
				LWItems.itemAdamantiumHelmet, LWItems.itemAdamantiumChestplate, LWItems.itemAdamantiumLeggings, LWItems.itemAdamantiumBoots})
			assertNotNull(recipeFor(tool), tool.func_77658_a());
		assertEquals(10F, LWItems.itemAdamantiumPickaxe.func_150893_a(null, Blocks.field_150348_b));

		// tools and armour mend over time (the timers are due), on each player tick
		EntityPlayerMP player = ModTestSupport.player(world, 0.5, 0.5);
		player.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1000D);
		// The pick starts at damage 10 and the armour piece at index 3 at 5; with the adamantium
		// timer at 0, the next tick mends each by one, to 9 and 4.
		ItemStack pick = new ItemStack(LWItems.itemAdamantiumPickaxe, 1, 10);
		player.field_71071_by.field_70462_a[1] = pick;
		wearFullSet(player, LWItems.itemAdamantiumBoots, LWItems.itemAdamantiumLeggings, LWItems.itemAdamantiumChestplate, LWItems.itemAdamantiumHelmet);
		player.func_82169_q(3).func_77964_b(5);
		References.ticksToRegenerateAdamantiumArmor = 0;
		// player events on the client (a sword raised 60 times in lava) leave timers and sword to the server
		World client = new World(new WorldProvider());
		client.field_72995_K = true;
		client.func_147449_b(0, 63, 0, Blocks.field_150353_l);
		EntityClientPlayerMP local = new EntityClientPlayerMP(client, "Tester");
		local.func_70012_b(0.5, 63, 0.5, 0, 0);
		ItemStack clientSword = local.field_71071_by.field_70462_a[0] = new ItemStack(LWItems.itemAdamantiumSword);
		for (int i = 0; i < 60; i++)
			clientSword.func_77973_b().func_77659_a(clientSword, client, local);
		assertEquals(0, EnchantmentHelper.func_77506_a(Enchantment.field_77334_n.field_77352_x, clientSword));
		ModTestSupport.tick(world, 1);
		assertEquals(9, pick.func_77960_j());
		assertEquals(4, player.func_82169_q(3).func_77960_j());

		// the full set takes any fall as ten blocks (7 damage) and wears the armour
		assertEquals(7F, fall(world, player, 30F));
		assertEquals(30, player.func_82169_q(0).func_77960_j());

		// a sword held in lava gains Fire Aspect after 60 ticks
		ItemStack sword = new ItemStack(LWItems.itemAdamantiumSword);
		// The sword goes into the selected hotbar slot field_70461_c over lava, and health is
		// reset to 1000 on each of the 60 ticks so the player lasts until the enchantment reaches
		// the level func_77325_b returns.
		player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = sword;
		world.func_147449_b(0, 63, 0, Blocks.field_150353_l);
		for (int i = 0; i < 60; i++) {
			player.func_70606_j(1000F);
			ModTestSupport.tick(world, 1);
		}
		assertEquals(Enchantment.field_77334_n.func_77325_b(), EnchantmentHelper.func_77506_a(Enchantment.field_77334_n.field_77352_x, sword));
	}

	@Test
	public void adamantiumRulesForBreakingMendingAndFalls() {
		World world = ModTestSupport.world();
		// an ordinary break yields nothing
		world.func_147449_b(3, 63, 3, LWBlocks.blockAdamantium);
		// With drops enabled the entity list still stays empty, so an ordinary break yields no
		// item.
		world.func_147480_a(3, 63, 3, true);
		assertTrue(world.field_72996_f.isEmpty());
		// the AUF timer alone mends tools and AUF armour, not adamantium armour
		EntityPlayerMP player = ModTestSupport.player(world, 0.5, 0.5);
		ItemStack sword = new ItemStack(LWItems.itemAdamantiumSword, 1, 3);
		player.field_71071_by.field_70462_a[8] = sword;
		wearFullSet(player, LWItems.itemAUFBoots, LWItems.itemAUFLeggings, LWItems.itemAUFChestplate, LWItems.itemAdamantiumHelmet);
		for (int i = 0; i < 4; i++) player.func_82169_q(i).func_77964_b(5);
		// The adamantium timer is set to now with a 100 gap, so it is not due, while the AUF timer
		// at 0 is. The sword goes from 3 to 2 and the AUF boots from 5 to 4, but the adamantium
		// helmet at index 3 stays at 5.
		References.ticksToRegenerateAdamantiumArmor = Methods.getTime();
		References.nextAdamantiumArmorRegTime = 100;
		References.ticksToRegenerateAUFArmor = 0;
		ModTestSupport.tick(world, 1);
		assertEquals(2, sword.func_77960_j());
		assertEquals(4, player.func_82169_q(0).func_77960_j());
		assertEquals(5, player.func_82169_q(3).func_77960_j());
		// a mixed set falls as usual: 12 blocks, 9 damage
		assertEquals(9F, fall(world, player, 12F));
		// a full adamantium set turns even a short fall into ten blocks; armour that wears out leaves its slot
		wearFullSet(player, LWItems.itemAdamantiumBoots, LWItems.itemAdamantiumLeggings, LWItems.itemAdamantiumChestplate, LWItems.itemAdamantiumHelmet);
		assertEquals(7F, fall(world, player, 4F));
		// Boots already at 95 wear take another fall's wear and must leave their slot empty.
		player.func_82169_q(0).func_77964_b(95);
		fall(world, player, 12F);
		assertNull(player.func_82169_q(0));
		// three blocks or less is no fall at all
		wearFullSet(player, LWItems.itemAdamantiumBoots, LWItems.itemAdamantiumLeggings, LWItems.itemAdamantiumChestplate, LWItems.itemAdamantiumHelmet);
		// Three blocks deals nothing, even with a full adamantium set that counts longer falls as
		// ten.
		assertEquals(0F, fall(world, player, 3F));
	}

	@Test
	public void aufArmourIsCraftedFromAdamantiumAndGasAndTakesNoFall() {
		// The shapeless helmet recipe must list the adamantium helmet, the gas block, and the dye
		// item with damage value 10.
		ShapelessRecipes helmet = (ShapelessRecipes) recipeFor(LWItems.itemAUFHelmet);
		boolean adamantium = false, gas = false, dye = false;
		for (ItemStack s : helmet.field_77579_b) {
			adamantium |= s.func_77973_b() == LWItems.itemAdamantiumHelmet;
			gas |= s.func_77973_b() == Item.func_150898_a(LWBlocks.gasLWBlock);
			dye |= s.func_77973_b() == Items.field_151100_aR && s.func_77960_j() == 10;
		}
		assertTrue(adamantium && gas && dye);

		World world = ModTestSupport.world();
		EntityPlayerMP player = ModTestSupport.player(world, 0.5, 0.5);
		wearFullSet(player, LWItems.itemAUFBoots, LWItems.itemAUFLeggings, LWItems.itemAUFChestplate, LWItems.itemAUFHelmet);
		// Both timers are set to now, so no mending changes the wear read after the fall.
		References.ticksToRegenerateAUFArmor = References.ticksToRegenerateAdamantiumArmor = Methods.getTime();
		assertEquals(0F, fall(world, player, 12F));
		// the set wears by half the adamantium rate: 6, 3, 2, 1
		int[] wear = {6, 3, 2, 1};
		// The wear after a 12-block fall runs 6, 3, 2, 1 from boots to helmet.
		for (int i = 0; i < 4; i++) assertEquals(wear[i], player.func_82169_q(i).func_77960_j());
	}

	@Test
	public void repellerDrinkGivesTheEffectAndItsHolderPushesCreaturesAway() {
		World world = ModTestSupport.world();
		EntityPlayerMP player = ModTestSupport.player(world, 0.5, 0.5);
		ItemStack drink = new ItemStack(LWItems.repellerDrink, 1);
		player.field_71071_by.field_70462_a[0] = drink;
		// The 32 ticks after use let the drink finish: both effects must be present, and slot 0
		// must hold the item asserted there in place of the single drink.
		drink.func_77973_b().func_77659_a(drink, world, player);
		ModTestSupport.tick(world, 32);
		assertTrue(player.func_70644_a(Potions.repellerEffect));
		assertTrue(player.func_70644_a(Potion.field_76431_k));
		assertSame(Items.field_151069_bo, player.field_71071_by.field_70462_a[0].func_77973_b());

		// A zombie 3 blocks along x must end past 3.8 and be moving upward after one tick.
		EntityZombie zombie = ModTestSupport.spawn(world, new EntityZombie(world), 3.5, 0.5);
		ModTestSupport.tick(world, 1);
		assertTrue(zombie.field_70165_t > 3.8, "pushed away: " + zombie.field_70165_t);
		assertTrue(zombie.field_70181_x > 0, "and up");
	}

	@Test
	public void drinkingAgainExtendsTheRepellerAndCreaturesInLineAreNotPushedSideways() {
		World world = ModTestSupport.world();
		EntityPlayerMP player = ModTestSupport.player(world, 0.5, 0.5);
		ItemStack drinks = new ItemStack(LWItems.repellerDrink, 2);
		player.field_71071_by.field_70462_a[0] = drinks;
		// After two drinks the amplifier stays 0 for both effects while the duration exceeds 680 +
		// 600 = 1280, so the second drink lengthens the effect rather than raising its level.
		for (int i = 0; i < 2; i++) {
			drinks.func_77973_b().func_77659_a(drinks, world, player);
			ModTestSupport.tick(world, 32);
		}
		PotionEffect effect = player.func_70660_b(Potions.repellerEffect);
		assertEquals(0, effect.func_76458_c());
		assertEquals(0, player.func_70660_b(Potion.field_76431_k).func_76458_c());
		assertTrue(effect.func_76459_b() > 680 + 600, "extended: " + effect.func_76459_b());
		assertSame(Items.field_151069_bo, player.field_71071_by.field_70462_a[0].func_77973_b());

		// The zombie lies straight along z from the player, both at x 0.5, so the push must carry
		// z past 3.8 while x stays within 0.1 of 0.5.
		EntityZombie zombie = ModTestSupport.spawn(world, new EntityZombie(world), 0.5, 3.5);
		ModTestSupport.tick(world, 1);
		assertEquals(0.5, zombie.field_70165_t, 0.1);
		assertTrue(zombie.field_70161_v > 3.8, "pushed along z only: " + zombie.field_70161_v);
	}
}
