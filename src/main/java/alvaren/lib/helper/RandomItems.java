/*
 * Picks a random crafting-recipe output and returns a copy of it once the copy passes the
 * configured filters. getRandomItem draws recipe indices from the recipe list read at
 * construction, then checks category, name prefix, forbidden words and block material, and sizes
 * and may enchant the copy along the way. The public fields set these filters, so they should be
 * set before calling getRandomItem.
 */
package alvaren.lib.helper;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import lib.Methods;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.item.ItemTool;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

public class RandomItems {

	public ArrayList<itemsCategories> category = new ArrayList<itemsCategories>(){
		{
			add(itemsCategories.All);
		}
	};
	
	public ItemStack getRandomItem(World worldObj, boolean canBeNull, ArrayList<String> modsInitialAllowed, ArrayList<String> notAllowedWordsOnItemName)
	{
		ItemStack ret = null;
		ItemStack candidate = null;
		boolean checked = true;
		boolean isBlock = false;
		int recipeIndex = 0;
		long started = Methods.getTime();
		// keeps searching for up to 3 seconds, or until found when null is not allowed
		while (recipes.size() > 0 && ret == null && (!Methods.isTimeElapsed(started, 3.0F) | !canBeNull)) {

			// Recipes are drawn with replacement, so the same recipe can be tried again; recipes
			// with a null output are skipped.
			recipeIndex = rand.nextInt(recipes.size());
			if (((IRecipe) recipes.get(recipeIndex)).func_77571_b() != null) {
				// copy so the recipe's own output stack is not modified
				candidate = ((IRecipe) recipes.get(recipeIndex)).func_77571_b().func_77946_l();
				isBlock = false;
				boolean hasCategory = false;
				// A candidate passes if any listed category matches, and an empty list passes
				// nothing. Only the Blocks case sets isBlock, which gates the material check.
				for (itemsCategories item : category) {
					switch (item) {
						case All:
							hasCategory = true;
							break;

						case Armor:
							if (candidate.func_77973_b() instanceof ItemArmor) {
								hasCategory = true;
							}
							break;
						case Blocks:
							if (candidate.func_77973_b() instanceof ItemBlock || Block.func_149634_a(candidate.func_77973_b()) != null) {
								isBlock = true;
								hasCategory = true;
							}
							break;
						case Food:
							if (candidate.func_77973_b() instanceof ItemFood) {
								hasCategory = true;
							}
							break;
						case Tool:
							if (candidate.func_77973_b() instanceof ItemTool) {
								hasCategory = true;
							}
							break;
						case Weapons:
							if (candidate.func_77973_b() instanceof ItemSword) {
								hasCategory = true;
							}
							break;
					}
				}
				checked = hasCategory;
				if (modsInitialAllowed != null && modsInitialAllowed.size() > 0) {
					// Compares the first dot-separated segment of the item's toString, so
					// abc.ItemX gives abc; the appended suffix keeps split from returning an empty
					// array.
					String start = candidate.func_77973_b().toString() + "net.";
					String[] modName = start.split("\\.");
					boolean allow = modsInitialAllowed.contains(modName[0]);
					if (checked && !allow)
						checked = false;
				}
				if (notAllowedWordsOnItemName != null && notAllowedWordsOnItemName.size() > 0) {
					String name = candidate.func_77973_b().toString() + "";
					for (String n : notAllowedWordsOnItemName) {
						if (name.toLowerCase().indexOf(n.toLowerCase()) > -1) {
							if (checked)
								checked = false;
							break;
						}
					}
				}
				// Only items whose own max stack is at least maxStackSize get a random size: with
				// 16 and an item max of 64, the size is 1 to 16. A value below 1 is raised to 1 in
				// the field itself.
				if (candidate.func_77976_d() >= maxStackSize) {
					if (maxStackSize < 1)
						maxStackSize = 1;
					int stack = 1 + rand.nextInt(maxStackSize);
					if (stack <= candidate.func_77976_d())
						candidate.field_77994_a = stack;
				}
				if (canBeEnchanted && candidate.func_77956_u() && enchantWithLevel > 0) {
					// The level is 5 plus f times a roll below enchantWithLevel: f 0.5,
					// enchantWithLevel 10 and a roll of 6 give 8.
					float f = worldObj.func_147462_b(worldObj.field_73012_v.nextFloat() * 1000, worldObj.field_73012_v.nextFloat() * 128, worldObj.field_73012_v.nextFloat() * 1000);
					EnchantmentHelper.func_77504_a(worldObj.field_73012_v, candidate, (int) (5.0F + f * worldObj.field_73012_v.nextInt(enchantWithLevel)));
				}
				// Material rules only reject block candidates; non-blocks pass untouched.
				if (isBlock && mustBeOfMaterials.size() > 0) {
					Block block = Block.func_149634_a(candidate.func_77973_b());
					boolean ok = false;
					for (Material m : mustBeOfMaterials) {
						if (block.func_149688_o().equals(m)) {
							ok = true;
							break;
						}
					}
					if (!ok) {
						checked = false;
					}
				}
				if (checked) {
					ret = candidate;
				}
			}

		}
		return ret;
	}
	
	/**
	 * Read once when the object is built; an empty list makes getRandomItem return null straight
	 * away.
	 */
	private List recipes = CraftingManager.func_77594_a().func_77592_b();
	private Random rand = new Random();
	
	public int maxStackSize = 0;
	public boolean canBeEnchanted = false;
	public int enchantWithLevel = 0;
	public List<Material> mustBeOfMaterials = new ArrayList<Material>();
	
		
	public enum itemsCategories { All, Weapons, Blocks, Food, Armor, Tool }
	
}
