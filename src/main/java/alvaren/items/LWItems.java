/*
 * Creates the mod's items, registers each with the Forge GameRegistry under a name built from its
 * unlocalized name, and adds their crafting recipes. Each register method fills one or more static
 * fields. A field stays null until its method runs, and also stays null when that method's config
 * gate returns early. Several methods read fields that other methods set: the adamantium tool and
 * armor recipes use ingotAdamantium, the AUF armor recipes use the adamantium armor pieces, and
 * the glowing arrow and bow use angerFishSkin, so the methods that set those fields must be called
 * first. The ingot, tools, both armor sets, portal maker, meat chops, rock and gremlin tooth have
 * no gate; every other method can skip itself through ConfigurationSettings.
 */
package alvaren.items;

import cpw.mods.fml.common.registry.GameRegistry;

import alvaren.blocks.LWBlocks;
import alvaren.items.consumable.itemRepellerDrink;
import alvaren.items.ores.itemIngotAdamantium;
import alvaren.items.throwables.itemLWRock;
import alvaren.lib.ConfigurationSettings;
import alvaren.alvarenBase;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraftforge.fluids.FluidContainerRegistry;

/**
 * Holds no instance state; callers reach the registered items through these static fields once the
 * matching register method has run.
 */
public class LWItems {

    public static itemLostPortalMaker lostPortalMaker;
    public static itemLWSpiderMotherArmor spiderIronArmor;
    public static itemLWSpiderMotherArmor spiderDiamondArmor;
    public static itemLWSpiderMotherArmor spiderGoldArmor;
    public static itemGlowingArrow glowingArrow;
    public static itemGlowingBow glowingBow;
    public static itemCyborgJetpack cyborgJetpack;
    public static itemLWGiantAntArmor giantAntIronArmor;
    public static itemLWGiantAntArmor giantAntDiamondArmor;
    public static itemLWGiantAntArmor giantAntGoldArmor;
    public static itemAntEgg antEgg;
    /**
     * This field has the same name as its type; in registerItemPlayerDecoy the left side of the
     * assignment resolves to this field and the new expression resolves to the class.
     */
    public static itemPlayerDecoy itemPlayerDecoy;
    public static itemIngotAdamantium ingotAdamantium;
    public static itemStoneArrow stoneArrow;
    /**
     * Set only by registerRadioactiveItems, which also uses it as a repeller drink ingredient, so
     * this field and repellerDrink are both left null when that method returns early.
     */
    public static ItemRadioactiveBucket radioactiveBucket;
    public static itemRepellerDrink repellerDrink;
    public static itemLWRock lwRock;
    /**
     * Declared as a plain Item rather than a subclass, so registerLWGremlinTooth sets its name,
     * texture and creative tab by hand.
     */
    public static Item lwGremlinTooth;

    //Adamantium
    public static itemBaseAdamantiumPickaxe itemAdamantiumPickaxe;
    /**
     * All five tool fields are filled by registerAdamantiumTools from the same
     * alvarenBase.adamantiumToolMaterial.
     */
    public static itemBaseAdamantiumAxe itemAdamantiumAxe;
    public static itemBaseAdamantiumShovel itemAdamantiumShovel;
    public static itemBaseAdamantiumHoe itemAdamantiumHoe;
    public static itemBaseAdamantiumSword itemAdamantiumSword;
    //Adamantium Armor
    public static itemAdamantiumArmor itemAdamantiumHelmet;
    /**
     * registerAUFArmor reads the four adamantium armor fields back as recipe inputs, so they must
     * be set before it runs.
     */
    public static itemAdamantiumArmor itemAdamantiumChestplate;
    public static itemAdamantiumArmor itemAdamantiumLeggings;
    public static itemAdamantiumArmor itemAdamantiumBoots;
    //AUF Armor
    public static itemAUFArmor itemAUFHelmet;
    public static itemAUFArmor itemAUFChestplate;
    public static itemAUFArmor itemAUFLeggings;
    public static itemAUFArmor itemAUFBoots;
    /**
     * Shares the canSpawnGiantAnt gate with antEgg and the three giant ant armor fields.
     */
    public static itemAntSugar antSugar;

    /**
     * registerItemGlowingArrow and registerItemBow use this as an ingredient. They return under
     * the same canSpawnAngerFish condition as registerAngerFishSkin, so while
     * doNotGenerateDisabledIDs is on, all three run or skip together.
     */
    public static itemAngerFishSkin angerFishSkin;

    /**
     * Both meat chops are stock ItemFood instances that registerPowerfulMeatChop configures
     * itself, not custom subclasses.
     */
    public static ItemFood powerfulMeatChop;
    public static ItemFood powerfulCookedMeatChop;

    /**
     * Returns early only when doNotGenerateDisabledIDs is set and radioactive slime is disabled;
     * with doNotGenerateDisabledIDs off, everything registers regardless. The single & evaluates
     * both sides but gives the same result as &&. LWBlocks.radioactiveFluidBlock and
     * alvarenBase.FluidRadioactive must already exist before this runs.
     */
    public static void registerRadioactiveItems()
    {
        //Check if can spawn radioactive slime
        if(ConfigurationSettings.doNotGenerateDisabledIDs & !ConfigurationSettings.canSpawnRadioactiveSlime)
            return;

        //Register Bucket
        radioactiveBucket = new ItemRadioactiveBucket(LWBlocks.radioactiveFluidBlock);
        // The registry name is "alvaren" followed by whatever comes after the first "." in
        // func_77658_a(); for "item.lwrock" that gives "alvarenlwrock". With no ".", indexOf yields
        // -1, the +1 makes it 0, and the whole string is kept. Every item below uses the same
        // pattern, and changing that string changes the name existing worlds look the item up by.
        GameRegistry.registerItem(radioactiveBucket, "alvaren"+radioactiveBucket.func_77658_a().substring(radioactiveBucket.func_77658_a().indexOf(".") + 1));
        // Maps the filled bucket stack to alvarenBase.FluidRadioactive in Forge's fluid container
        // registry, with Items.field_151133_ar as the matching empty container.
        FluidContainerRegistry.registerFluidContainer(alvarenBase.FluidRadioactive, new ItemStack(radioactiveBucket), new ItemStack(Items.field_151133_ar));
        // Built after the bucket because the drink's recipe below lists radioactiveBucket as one
        // of its four ingredients.
        repellerDrink = new itemRepellerDrink();
        //Register Repeller Drink
        GameRegistry.registerItem(repellerDrink, "alvaren"+repellerDrink.func_77658_a().substring(repellerDrink.func_77658_a().indexOf(".") + 1));
        //Repeller Drink recipe
        GameRegistry.addShapelessRecipe(new ItemStack(repellerDrink, 4), new Object[] {
            Items.field_151117_aB, radioactiveBucket, Items.field_151069_bo, Items.field_151117_aB
        });
    }

    /**
     * Creates, registers and adds a shaped recipe for each of the five adamantium tools in turn.
     * Every recipe maps 'A' to ingotAdamantium and 'S' to Items.field_151055_y, so
     * registerIngotAdamantium must already have run, or the 'A' ingredient is null.
     */
    public static void registerAdamantiumTools()
    {
        //Pickaxe
        itemAdamantiumPickaxe = new itemBaseAdamantiumPickaxe(alvarenBase.adamantiumToolMaterial);
        GameRegistry.registerItem(itemAdamantiumPickaxe, "alvaren"+itemAdamantiumPickaxe.func_77658_a().substring(itemAdamantiumPickaxe.func_77658_a().indexOf(".") + 1));
        // A shaped recipe takes three 3-character rows, then character and ingredient pairs, where
        // a space means an empty slot. Here three ingots fill the top row above two 'S' items in
        // the centre column.
        GameRegistry.addRecipe(new ItemStack(itemAdamantiumPickaxe,1), new Object[] {
            "AAA", " S ", " S ", 'A', ingotAdamantium, 'S', Items.field_151055_y
        });

        //Axe
        itemAdamantiumAxe = new itemBaseAdamantiumAxe(alvarenBase.adamantiumToolMaterial);
        GameRegistry.registerItem(itemAdamantiumAxe, "alvaren"+itemAdamantiumAxe.func_77658_a().substring(itemAdamantiumAxe.func_77658_a().indexOf(".") + 1));
        // Three ingots sit in the upper-left corner, and the two 'S' items run down the centre
        // column.
        GameRegistry.addRecipe(new ItemStack(itemAdamantiumAxe,1), new Object[] {
            "AA ", "AS ", " S ", 'A', ingotAdamantium, 'S', Items.field_151055_y
        });

        //Shovel
        itemAdamantiumShovel = new itemBaseAdamantiumShovel(alvarenBase.adamantiumToolMaterial);
        GameRegistry.registerItem(itemAdamantiumShovel, "alvaren"+itemAdamantiumShovel.func_77658_a().substring(itemAdamantiumShovel.func_77658_a().indexOf(".") + 1));
        // One ingot sits above two 'S' items, all in the centre column.
        GameRegistry.addRecipe(new ItemStack(itemAdamantiumShovel,1), new Object[] {
            " A ", " S ", " S ", 'A', ingotAdamantium, 'S', Items.field_151055_y
        });

        //Hoe
        itemAdamantiumHoe = new itemBaseAdamantiumHoe(alvarenBase.adamantiumToolMaterial);
        GameRegistry.registerItem(itemAdamantiumHoe, "alvaren"+itemAdamantiumHoe.func_77658_a().substring(itemAdamantiumHoe.func_77658_a().indexOf(".") + 1));
        // Two ingots fill the left of the top row, with the 'S' items down the centre.
        GameRegistry.addRecipe(new ItemStack(itemAdamantiumHoe,1), new Object[] {
            "AA ", " S ", " S ", 'A', ingotAdamantium, 'S', Items.field_151055_y
        });

        //Sword
        itemAdamantiumSword = new itemBaseAdamantiumSword(alvarenBase.adamantiumToolMaterial);
        GameRegistry.registerItem(itemAdamantiumSword, "alvaren"+itemAdamantiumSword.func_77658_a().substring(itemAdamantiumSword.func_77658_a().indexOf(".") + 1));
        // Two ingots stacked above a single 'S', all in the centre column.
        GameRegistry.addRecipe(new ItemStack(itemAdamantiumSword,1), new Object[] {
                " A ", " A ", " S ", 'A', ingotAdamantium, 'S', Items.field_151055_y
        });
    }

    /**
     * Builds the four adamantium armor pieces from alvarenBase.adamantiumArmorMaterial. It passes
     * the same integer twice, from 0 for the helmet up to 3 for the boots. All the recipes that
     * follow use only ingotAdamantium, so registerIngotAdamantium must run first.
     */
    public static void registerAdamantiumArmor()
    {
        //HELMET
        itemAdamantiumHelmet = new itemAdamantiumArmor(alvarenBase.adamantiumArmorMaterial, 0, 0);
        GameRegistry.registerItem(itemAdamantiumHelmet, "alvaren"+itemAdamantiumHelmet.func_77658_a().substring(itemAdamantiumHelmet.func_77658_a().indexOf(".") + 1));
        itemAdamantiumChestplate = new itemAdamantiumArmor(alvarenBase.adamantiumArmorMaterial, 1, 1);
        GameRegistry.registerItem(itemAdamantiumChestplate, "alvaren"+itemAdamantiumChestplate.func_77658_a().substring(itemAdamantiumChestplate.func_77658_a().indexOf(".") + 1));
        itemAdamantiumLeggings = new itemAdamantiumArmor(alvarenBase.adamantiumArmorMaterial, 2, 2);
        GameRegistry.registerItem(itemAdamantiumLeggings, "alvaren"+itemAdamantiumLeggings.func_77658_a().substring(itemAdamantiumLeggings.func_77658_a().indexOf(".") + 1));
        itemAdamantiumBoots = new itemAdamantiumArmor(alvarenBase.adamantiumArmorMaterial, 3, 3);
        GameRegistry.registerItem(itemAdamantiumBoots, "alvaren"+itemAdamantiumBoots.func_77658_a().substring(itemAdamantiumBoots.func_77658_a().indexOf(".") + 1));

        //Recipes

        //HELMET
        GameRegistry.addRecipe(new ItemStack(itemAdamantiumHelmet,1),new Object[] {
            "   ",
            "AAA",
            "A A", 'A', ingotAdamantium});

        // Same helmet shape as the previous recipe, one row higher. The blank row is part of the
        // 3x3 pattern, so each placement in the grid needs its own recipe.
        GameRegistry.addRecipe(new ItemStack(itemAdamantiumHelmet,1),new Object[] {
            "AAA",
            "A A",
            "   ", 'A', ingotAdamantium});
        //CHESTPLATE
        GameRegistry.addRecipe(new ItemStack(itemAdamantiumChestplate,1),new Object[] {
            "A A",
            "AAA",
            "AAA", 'A', ingotAdamantium});
        //LEGGINGS
        GameRegistry.addRecipe(new ItemStack(itemAdamantiumLeggings,1),new Object[] {
            "AAA",
            "A A",
            "A A", 'A', ingotAdamantium});
        //BOOTS
        GameRegistry.addRecipe(new ItemStack(itemAdamantiumBoots,1),new Object[] {
            "A A",
            "A A",
            "   ", 'A', ingotAdamantium});

        // The boots get the same two-placement treatment as the helmet: this copy sits one row
        // lower than the recipe above.
        GameRegistry.addRecipe(new ItemStack(itemAdamantiumBoots,1),new Object[] {
            "   ",
            "A A",
            "A A", 'A', ingotAdamantium});
    }

    /**
     * Builds the four AUF armor pieces the same way as the adamantium set, then gives each one a
     * shapeless recipe that includes the matching adamantium piece. This means
     * registerAdamantiumArmor must run before this method, and LWBlocks.gasLWBlock must already
     * exist.
     */
    public static void registerAUFArmor()
    {
        //HELMET
        itemAUFHelmet = new itemAUFArmor(alvarenBase.AUFArmorMaterial, 0, 0);
        GameRegistry.registerItem(itemAUFHelmet, "alvaren"+itemAUFHelmet.func_77658_a().substring(itemAUFHelmet.func_77658_a().indexOf(".") + 1));

        itemAUFChestplate = new itemAUFArmor(alvarenBase.AUFArmorMaterial, 1, 1);
        GameRegistry.registerItem(itemAUFChestplate, "alvaren"+itemAUFChestplate.func_77658_a().substring(itemAUFChestplate.func_77658_a().indexOf(".") + 1));

        itemAUFLeggings = new itemAUFArmor(alvarenBase.AUFArmorMaterial, 2, 2);
        GameRegistry.registerItem(itemAUFLeggings, "alvaren"+itemAUFLeggings.func_77658_a().substring(itemAUFLeggings.func_77658_a().indexOf(".") + 1));

        itemAUFBoots = new itemAUFArmor(alvarenBase.AUFArmorMaterial, 3, 3);
        GameRegistry.registerItem(itemAUFBoots, "alvaren"+itemAUFBoots.func_77658_a().substring(itemAUFBoots.func_77658_a().indexOf(".") + 1));

        //Recepies

        GameRegistry.addShapelessRecipe(new ItemStack(itemAUFHelmet,1),
                new Object[] {
                        Items.field_151024_Q,
                        Items.field_151028_Y,
                        Items.field_151169_ag,
                        Items.field_151161_ac,
                        itemAdamantiumHelmet,
                        new ItemStack(LWBlocks.gasLWBlock),
                        new ItemStack(Items.field_151100_aR,1,10)});

        // Every AUF recipe has seven inputs: four Items fields that differ per piece, the matching
        // adamantium piece, one gasLWBlock stack, and one Items.field_151100_aR stack with damage
        // 10. Only that metadata variant of the last item satisfies the recipe.
        GameRegistry.addShapelessRecipe(new ItemStack(itemAUFChestplate,1),
                new Object[] {
                        Items.field_151027_R,
                        Items.field_151030_Z,
                        Items.field_151171_ah,
                        Items.field_151163_ad,
                        itemAdamantiumChestplate,
                        new ItemStack(LWBlocks.gasLWBlock),
                        new ItemStack(Items.field_151100_aR,1,10)});

        GameRegistry.addShapelessRecipe(new ItemStack(itemAUFLeggings,1),
                new Object[] {
                        Items.field_151026_S,
                        Items.field_151165_aa,
                        Items.field_151149_ai,
                        Items.field_151173_ae,
                        itemAdamantiumLeggings,
                        new ItemStack(LWBlocks.gasLWBlock),
                        new ItemStack(Items.field_151100_aR,1,10)});

        GameRegistry.addShapelessRecipe(new ItemStack(itemAUFBoots,1),
                new Object[] {
                        Items.field_151021_T,
                        Items.field_151167_ab,
                        Items.field_151151_aj,
                        Items.field_151175_af,
                        itemAdamantiumBoots,
                        new ItemStack(LWBlocks.gasLWBlock),
                        new ItemStack(Items.field_151100_aR,1,10)});
    }

    /**
     * Gated on canUsePlayerDecoy. Each decoy's output metadata equals the metadata of the
     * Items.field_151144_bL stack placed in the centre 'H' slot.
     */
    public static void registerItemPlayerDecoy()
    {
        if(ConfigurationSettings.doNotGenerateDisabledIDs & !ConfigurationSettings.canUsePlayerDecoy)
             return;

        itemPlayerDecoy = new itemPlayerDecoy();
        GameRegistry.registerItem(itemPlayerDecoy, "alvaren"+itemPlayerDecoy.func_77658_a().substring(itemPlayerDecoy.func_77658_a().indexOf(".") + 1));
        // Although it sits in the decoy method, this recipe outputs an Items.field_151144_bL stack
        // with damage 3. It is made from the damage 4, 0 and 2 variants down the centre,
        // surrounded by six Items.field_151119_aD, and its output feeds the next recipe.
        GameRegistry.addRecipe(new ItemStack(Items.field_151144_bL, 1, 3), new Object[] { "CRC", "CSC", "CZC", 'C', Items.field_151119_aD, 'R', new ItemStack(Items.field_151144_bL,1,4),  'S', new ItemStack(Items.field_151144_bL,1,0), 'Z',  new ItemStack(Items.field_151144_bL,1,2)});
        // Seven 'C' items and one 'S' around the damage-3 stack from the previous recipe give a
        // decoy with metadata 3.
        GameRegistry.addRecipe(new ItemStack(itemPlayerDecoy, 1, 3), new Object[] { "CCC", "CHC", "CSC", 'C', Items.field_151119_aD, 'S', Items.field_151055_y,  'H', new ItemStack(Items.field_151144_bL,1,3)});

        // This flag is checked on its own, independent of doNotGenerateDisabledIDs. Without it,
        // only the metadata-3 decoy has a recipe.
        if(ConfigurationSettings.canUseMobDecoy)
        {
             // Same pattern as the metadata-3 decoy, with the centre stack's metadata (0, 2 or 4)
             // carried over to the output.
             GameRegistry.addRecipe(new ItemStack(itemPlayerDecoy, 1, 0), new Object[] { "CCC", "CHC", "CSC", 'C', Items.field_151119_aD, 'S', Items.field_151055_y,  'H', new ItemStack(Items.field_151144_bL,1,0)});
             GameRegistry.addRecipe(new ItemStack(itemPlayerDecoy, 1, 2), new Object[] { "CCC", "CHC", "CSC", 'C', Items.field_151119_aD, 'S', Items.field_151055_y,  'H', new ItemStack(Items.field_151144_bL,1,2)});
             GameRegistry.addRecipe(new ItemStack(itemPlayerDecoy, 1, 4), new Object[] { "CCC", "CHC", "CSC", 'C', Items.field_151119_aD, 'S', Items.field_151055_y,  'H', new ItemStack(Items.field_151144_bL,1,4)});
        }
    }

    /**
     * No config gate, so the portal maker is always registered when this is called.
     */
    public static void registerPortalMaker()
    {
        lostPortalMaker = new itemLostPortalMaker();
        GameRegistry.registerItem(lostPortalMaker, "alvaren"+lostPortalMaker.func_77658_a().substring(lostPortalMaker.func_77658_a().indexOf(".") + 1));
        // One Items.field_151145_ak sits on top of two Items.field_151042_j in the centre column.
        GameRegistry.addRecipe(new ItemStack(lostPortalMaker,1), new Object[] { " F ", " I ", " I ", 'I', Items.field_151042_j,  'F', Items.field_151145_ak});
    }

    /**
     * Creates three variants of one class that differ only in ArmorMaterial, the integer 2, 3 or
     * 4, and the 'D' ingredient. All three share the "DSD", "DDD", "DSD" shape: seven 'D' items
     * plus two Items.field_151070_bp as 'S'.
     */
    public static void registerSpiderArmor()
    {

        if(ConfigurationSettings.doNotGenerateDisabledIDs & !ConfigurationSettings.canSpawnSpiderMother)
            return;

        spiderIronArmor = new itemLWSpiderMotherArmor(ItemArmor.ArmorMaterial.IRON,2);
        GameRegistry.registerItem(spiderIronArmor, "alvaren"+spiderIronArmor.func_77658_a().substring(spiderIronArmor.func_77658_a().indexOf(".") + 1));
        GameRegistry.addRecipe(new ItemStack(spiderIronArmor,1), new Object[] { "DSD", "DDD", "DSD", 'D', Items.field_151042_j, 'S', Items.field_151070_bp});

        spiderDiamondArmor = new itemLWSpiderMotherArmor(ItemArmor.ArmorMaterial.DIAMOND,3);
        GameRegistry.registerItem(spiderDiamondArmor, "alvaren"+spiderDiamondArmor.func_77658_a().substring(spiderDiamondArmor.func_77658_a().indexOf(".") + 1));
        GameRegistry.addRecipe(new ItemStack(spiderDiamondArmor,1), new Object[] { "DSD", "DDD", "DSD", 'D', Items.field_151045_i, 'S', Items.field_151070_bp});

        spiderGoldArmor = new itemLWSpiderMotherArmor(ItemArmor.ArmorMaterial.GOLD,4);
        GameRegistry.registerItem(spiderGoldArmor, "alvaren"+spiderGoldArmor.func_77658_a().substring(spiderGoldArmor.func_77658_a().indexOf(".") + 1));
        GameRegistry.addRecipe(new ItemStack(spiderGoldArmor,1), new Object[] { "DSD", "DDD", "DSD", 'D', Items.field_151043_k, 'S', Items.field_151070_bp});
    }

    /**
     * No recipe is added; the skin is registered here only so that other items can use it as an
     * ingredient.
     */
    public static void registerAngerFishSkin()
    {
        if(ConfigurationSettings.doNotGenerateDisabledIDs & !ConfigurationSettings.canSpawnAngerFish)
            return;

        angerFishSkin = new itemAngerFishSkin();
        GameRegistry.registerItem(angerFishSkin, "alvaren"+angerFishSkin.func_77658_a().substring(angerFishSkin.func_77658_a().indexOf(".") + 1));
    }

    /**
     * Uses angerFishSkin, so registerAngerFishSkin must run first. Three Items.field_151032_g plus
     * one skin yield nine arrows.
     */
    public static void registerItemGlowingArrow()
    {
        if(ConfigurationSettings.doNotGenerateDisabledIDs & !ConfigurationSettings.canSpawnAngerFish)
            return;

        glowingArrow = new itemGlowingArrow();
        GameRegistry.registerItem(glowingArrow, "alvaren"+glowingArrow.func_77658_a().substring(glowingArrow.func_77658_a().indexOf(".") + 1));
        GameRegistry.addShapelessRecipe(new ItemStack(glowingArrow,9), new Object[] { Items.field_151032_g, Items.field_151032_g, Items.field_151032_g, angerFishSkin});
    }

    /**
     * Uses the canSpawnStoneMobs gate and adds no recipe.
     */
    public static void registerItemStoneArrow()
    {
        if(ConfigurationSettings.doNotGenerateDisabledIDs & !ConfigurationSettings.canSpawnStoneMobs)
            return;

        //Stoneium Arrow
        stoneArrow = new itemStoneArrow();
        GameRegistry.registerItem(stoneArrow, "alvaren"+stoneArrow.func_77658_a().substring(stoneArrow.func_77658_a().indexOf(".") + 1));
    }

    /**
     * Three skins and one Items.field_151031_f make one bow, so this depends on angerFishSkin just
     * as the glowing arrow does.
     */
    public static void registerItemBow()
    {
        if(ConfigurationSettings.doNotGenerateDisabledIDs & !ConfigurationSettings.canSpawnAngerFish)
            return;

        glowingBow = new itemGlowingBow();
        GameRegistry.registerItem(glowingBow, "alvaren"+glowingBow.func_77658_a().substring(glowingBow.func_77658_a().indexOf(".") + 1));
        GameRegistry.addShapelessRecipe(new ItemStack(glowingBow,1), new Object[] { angerFishSkin, angerFishSkin, angerFishSkin, Items.field_151031_f});
    }

    public static void registerCyborgJetpack()
    {
        if(ConfigurationSettings.doNotGenerateDisabledIDs & !ConfigurationSettings.canSpawnCyborg)
            return;

        cyborgJetpack = new itemCyborgJetpack();
        GameRegistry.registerItem(cyborgJetpack, "alvaren"+cyborgJetpack.func_77658_a().substring(cyborgJetpack.func_77658_a().indexOf(".") + 1));
        // Six Items.field_151042_j fill the left and right columns around one
        // Items.field_151116_aA in the centre.
        GameRegistry.addRecipe(new ItemStack(cyborgJetpack, 1), new Object[] {"D D","DCD","D D",'D',Items.field_151042_j,'C',Items.field_151116_aA});
    }

    /**
     * Same layout and integers as registerSpiderArmor, but with Items.field_151102_aT as 'S' and
     * the canSpawnGiantAnt gate.
     */
    public static void registerGiantAntArmor()
    {
        if(ConfigurationSettings.doNotGenerateDisabledIDs & !ConfigurationSettings.canSpawnGiantAnt)
            return;

        giantAntIronArmor = new itemLWGiantAntArmor(ItemArmor.ArmorMaterial.IRON,2);
        GameRegistry.registerItem(giantAntIronArmor, "alvaren"+giantAntIronArmor.func_77658_a().substring(giantAntIronArmor.func_77658_a().indexOf(".") + 1));
        GameRegistry.addRecipe(new ItemStack(giantAntIronArmor,1), new Object[] { "DSD", "DDD", "DSD", 'D', Items.field_151042_j, 'S', Items.field_151102_aT});

        giantAntDiamondArmor = new itemLWGiantAntArmor(ItemArmor.ArmorMaterial.DIAMOND,3);
        GameRegistry.registerItem(giantAntDiamondArmor, "alvaren"+giantAntDiamondArmor.func_77658_a().substring(giantAntDiamondArmor.func_77658_a().indexOf(".") + 1));
        GameRegistry.addRecipe(new ItemStack(giantAntDiamondArmor,1), new Object[] { "DSD", "DDD", "DSD", 'D', Items.field_151045_i, 'S', Items.field_151102_aT});

        giantAntGoldArmor = new itemLWGiantAntArmor(ItemArmor.ArmorMaterial.GOLD,4);
        GameRegistry.registerItem(giantAntGoldArmor, "alvaren"+giantAntGoldArmor.func_77658_a().substring(giantAntGoldArmor.func_77658_a().indexOf(".") + 1));
        GameRegistry.addRecipe(new ItemStack(giantAntGoldArmor,1), new Object[] { "DSD", "DDD", "DSD", 'D', Items.field_151043_k, 'S', Items.field_151102_aT});
    }

    /**
     * Registers the item only; no recipe is added for it here.
     */
    public static void registerAntSugar()
    {
        if(ConfigurationSettings.doNotGenerateDisabledIDs & !ConfigurationSettings.canSpawnGiantAnt)
            return;

        antSugar = new itemAntSugar();
        GameRegistry.registerItem(antSugar, "alvaren"+antSugar.func_77658_a().substring(antSugar.func_77658_a().indexOf(".") + 1));
    }

    /**
     * Like registerAntSugar, this registers the egg under the canSpawnGiantAnt gate and adds no
     * recipe.
     */
    public static void registerAntEgg()
    {
        if(ConfigurationSettings.doNotGenerateDisabledIDs & !ConfigurationSettings.canSpawnGiantAnt)
            return;

        antEgg = new itemAntEgg();
        GameRegistry.registerItem(antEgg, "alvaren"+antEgg.func_77658_a().substring(antEgg.func_77658_a().indexOf(".") + 1));
    }

    /**
     * Has no gate and no recipe. It must run before registerAdamantiumTools and
     * registerAdamantiumArmor, whose recipes read ingotAdamantium.
     */
    public static void registerIngotAdamantium()
    {
        ingotAdamantium = new itemIngotAdamantium();
        GameRegistry.registerItem(ingotAdamantium, "alvaren"+ingotAdamantium.func_77658_a().substring(ingotAdamantium.func_77658_a().indexOf(".") + 1));
    }

    public static void registerPowerfulMeatChop()
    {
        // The ItemFood arguments are hunger restored, saturation modifier and a wolf-food flag:
        // the raw chop gives 3 and 0.6f, and the cooked chop below gives 8 and 1.6f.
        powerfulMeatChop = new ItemFood(3, 0.6f, true);
        // The unlocalized name must be set before registerItem below, because the registry name is
        // derived from it.
        powerfulMeatChop.func_77655_b("meatchopraw").func_111206_d("alvaren:meatchopraw");
        // Only the raw chop gets this effect setting, keyed by the id of Potion.field_76438_s,
        // with 30, 0 and 0.6f as the remaining arguments.
        powerfulMeatChop.func_77844_a(Potion.field_76438_s.field_76415_H, 30, 0, 0.6f);
        powerfulCookedMeatChop = new ItemFood(8, 1.6f, true);
        powerfulCookedMeatChop.func_77655_b("coocked_meatchopraw").func_111206_d("alvaren:coocked_meatchopraw");
        // Both chops are registered after their names are set. No crafting or smelting link
        // between them is added here.
        GameRegistry.registerItem(powerfulMeatChop, "alvaren"+powerfulMeatChop.func_77658_a().substring(powerfulMeatChop.func_77658_a().indexOf(".") + 1));
        GameRegistry.registerItem(powerfulCookedMeatChop, "alvaren"+powerfulCookedMeatChop.func_77658_a().substring(powerfulCookedMeatChop.func_77658_a().indexOf(".") + 1));
    }

    public static void registerLWRock()
    {
        lwRock = new itemLWRock();
        GameRegistry.registerItem(lwRock, "alvaren"+lwRock.func_77658_a().substring(lwRock.func_77658_a().indexOf(".") + 1));
        // One stack of Blocks.field_150347_e and one of Blocks.field_150348_b make nine rocks.
        GameRegistry.addShapelessRecipe(new ItemStack(lwRock, 9), new Object[] {new ItemStack(Blocks.field_150347_e), new ItemStack(Blocks.field_150348_b)});
    }

    public static void registerLWGremlinTooth()
    {
        lwGremlinTooth = new Item();
        // The name is set before registration because the registry name below is read from it, and
        // the texture is set in the same chained call.
        lwGremlinTooth.func_77655_b("gremlintooth").func_111206_d("alvaren:gremlintooth");
        // Puts the tooth into the creative tab CreativeTabs.field_78026_f. No recipe is added for
        // it.
        lwGremlinTooth.func_77637_a(CreativeTabs.field_78026_f);
        GameRegistry.registerItem(lwGremlinTooth, "alvaren"+lwGremlinTooth.func_77658_a().substring(lwGremlinTooth.func_77658_a().indexOf(".") + 1));
    }
}
