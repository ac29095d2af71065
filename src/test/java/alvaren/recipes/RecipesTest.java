/*
 * Checks the mod's entries in the host's crafting, smelting and chest-loot tables after a
 * server-side load. recipeFor finds a recipe by its output item, and ingredients flattens a shaped
 * or shapeless recipe into a list of stacks. The first test pins specific recipes, smelting
 * results and loot. The second scans every recipe and the five loot categories for stacks without
 * an item.
 */
package alvaren.recipes;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import alvaren.ModTestSupport;
import alvaren.blocks.LWBlocks;
import alvaren.items.LWItems;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.item.crafting.ShapelessRecipes;
import net.minecraft.util.WeightedRandomChestContent;
import net.minecraftforge.common.ChestGenHooks;

/** J19: the mod's recipes, smelting and chest loot are registered with the host. */
public class RecipesTest {
	/**
	 * Five chest categories. VILLAGE_BLACKSMITH is expected to hold the adamantium sword, and the
	 * other four the glowing bow.
	 */
	static final String[] LOOT = { ChestGenHooks.DUNGEON_CHEST, ChestGenHooks.MINESHAFT_CORRIDOR, ChestGenHooks.PYRAMID_DESERTY_CHEST, ChestGenHooks.STRONGHOLD_CORRIDOR, ChestGenHooks.VILLAGE_BLACKSMITH };

	@BeforeAll
	static void load() {
		ModTestSupport.load(Side.SERVER);
	}

	static IRecipe recipeFor(Item output) {
		// Returns the first recipe in list order whose output item matches, or null when none
		// does.
		for (IRecipe recipe : CraftingManager.func_77594_a().func_77592_b())
			if (recipe.func_77571_b().func_77973_b() == output) return recipe;
		return null;
	}

	static List<ItemStack> ingredients(IRecipe recipe) {
		List<ItemStack> items = new ArrayList<ItemStack>();
		// A shaped recipe keeps its grid as an array with null for empty cells, and a shapeless
		// one keeps a list. Any other recipe class makes the cast fail.
		if (recipe instanceof ShapedRecipes) items.addAll(Arrays.asList(((ShapedRecipes) recipe).field_77574_d));
		else items.addAll(((ShapelessRecipes) recipe).field_77579_b);
		return items;
	}

	@Test
	public void recipesSmeltingAndChestLootAreRegistered() {
		ShapedRecipes maker = (ShapedRecipes) recipeFor(LWItems.lostPortalMaker);
		// Turns the shaped grid, read row by row, into items, with null for empty cells. The
		// expected nine cells put one item at the top middle and another item twice below it, down
		// the centre column.
		Item[] cells = Arrays.stream(maker.field_77574_d).map(s -> s == null ? null : s.func_77973_b()).toArray(Item[]::new);
		assertArrayEquals(new Item[] { null, Items.field_151145_ak, null, null, Items.field_151042_j, null, null, Items.field_151042_j, null }, cells);

		IRecipe arrows = recipeFor(LWItems.glowingArrow);
		// The glowing arrow recipe must yield nine arrows per craft from four ingredient stacks,
		// one of them anger fish skin.
		assertEquals(9, arrows.func_77571_b().field_77994_a);
		assertEquals(4, ingredients(arrows).size());
		assertTrue(ingredients(arrows).stream().anyMatch(s -> s.func_77973_b() == LWItems.angerFishSkin));

		FurnaceRecipes furnace = FurnaceRecipes.func_77602_a();
		assertSame(LWItems.ingotAdamantium, furnace.func_151395_a(new ItemStack(LWBlocks.blockAdamantium)).func_77973_b());
		assertSame(LWItems.powerfulCookedMeatChop, furnace.func_151395_a(new ItemStack(LWItems.powerfulMeatChop)).func_77973_b());

		for (String category : LOOT) {
			// Each category must contain at least one entry holding the expected item; the
			// category name serves as the failure message.
			WeightedRandomChestContent[] loot = ChestGenHooks.getItems(category, new Random());
			Item expected = category.equals(ChestGenHooks.VILLAGE_BLACKSMITH) ? LWItems.itemAdamantiumSword : LWItems.glowingBow;
			assertTrue(Arrays.stream(loot).anyMatch(c -> c.field_76297_b.func_77973_b() == expected), category);
		}
	}

	@Test
	public void everyRecipeAndLootEntryNamesAnItem() {
		for (IRecipe recipe : CraftingManager.func_77594_a().func_77592_b()) {
			assertNotNull(recipe.func_77571_b().func_77973_b(), "recipe output");
			for (ItemStack stack : ingredients(recipe))
				assertTrue(stack == null || stack.func_77973_b() != null, "an ingredient of " + recipe.func_77571_b().func_77977_a());
		}
		for (String category : LOOT)
			for (WeightedRandomChestContent content : ChestGenHooks.getItems(category, new Random()))
				assertNotNull(content.field_76297_b.func_77973_b(), category);
	}
}
