/*
 * Holds one static reference per block of the mod and the methods that create each one, register
 * it and give it recipes. Every register method builds its block, stores it in the matching field,
 * then registers it with GameRegistry under a name derived from the block's unlocalized name. A
 * field therefore stays null until its method has run. Recipes that reference LWItems need those
 * items created first.
 */
package alvaren.blocks;

import cpw.mods.fml.common.registry.GameRegistry;

import alvaren.blocks.fluids.BlockRadioactiveFluid;
import alvaren.blocks.ores.BlockAdamantium;
import alvaren.items.LWItems;
import alvaren.lib.ConfigurationSettings;
import alvaren.alvarenBase;

import net.minecraft.block.Block;
import net.minecraft.block.BlockCompressed;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.FluidRegistry;

public class LWBlocks
{
    public static BlockPortalTheLost portalTheLostBlock;
    public static Block limboBlock;
    public static BlockLostTorch lostTorchBlock;
    public static BlockLight blockLight;
    public static BlockAdamantium blockAdamantium;
    public static BlockCompressed blockCompressedAdamantium;
    public static BlockLWSapling saplingLWBlock;
    public static BlockLWWood woodLWBlock;
    public static BlockLWGrass grassLWBlock;
    public static BlockLWDirt dirtLWBlock;
    public static BlockLWTallGrass tallGrassLWBlock;
    public static BlockLWFixedLeaves fixedLeavesLWBlock;
    public static BlockLWGas gasLWBlock;
    public static BlockLWRepeller repellerLWBlock;

    //fluids
    public static BlockRadioactiveFluid radioactiveFluidBlock;


    public static void registerFluidRadioactive()
    {
        // The single & evaluates both flags. Registration is skipped only when disabled IDs are
        // not generated and radioactive slime cannot spawn, which leaves radioactiveFluidBlock
        // null.
        if ((ConfigurationSettings.doNotGenerateDisabledIDs) & !ConfigurationSettings.canSpawnRadioactiveSlime)
        {
            return;
        }

        FluidRegistry.registerFluid(alvarenBase.FluidRadioactive);
        radioactiveFluidBlock = new BlockRadioactiveFluid(alvarenBase.FluidRadioactive, Material.field_151586_h);
        // This name uses the prefix "alvaren_" while the others use "alvaren". Changing either
        // changes the registered name worlds are saved under.
        GameRegistry.registerBlock(radioactiveFluidBlock, "alvaren_" + radioactiveFluidBlock.func_149739_a().substring(radioactiveFluidBlock.func_149739_a().indexOf(".") + 1));
        // Copies the block's unlocalized name onto the fluid; this must come after the block is
        // constructed, since the name is read from it.
        alvarenBase.FluidRadioactive.setUnlocalizedName(radioactiveFluidBlock.func_149739_a());
    }

    public static void registerTheLostPortal()
    {
        portalTheLostBlock = new BlockPortalTheLost();
        // The registry name is "alvaren" plus the text after the first dot of func_149739_a().
        GameRegistry.registerBlock(portalTheLostBlock, "alvaren" + portalTheLostBlock.func_149739_a().substring(portalTheLostBlock.func_149739_a().indexOf(".") + 1));
    }

    public static void registerLimboBlock()
    {
        limboBlock = new BlockLimbo();
        // The registry name is "alvaren" followed directly by "blockLimbo", with no separator.
        GameRegistry.registerBlock(limboBlock, "alvaren" + limboBlock.func_149739_a().substring(limboBlock.func_149739_a().indexOf(".") + 1));
        // Shapeless, so the nine ingredients in any arrangement, two of them appearing twice,
        // yield one limbo block with damage 0.
        GameRegistry.addShapelessRecipe(new ItemStack(limboBlock, 1, 0), new Object[] {Blocks.field_150346_d, Blocks.field_150346_d, Blocks.field_150425_aM, Blocks.field_150392_bi, Blocks.field_150392_bi, Items.field_151131_as, Items.field_151103_aS, Items.field_151110_aK, Items.field_151102_aT});
    }

    public static void registerLostTorchBlock()
    {
        lostTorchBlock = new BlockLostTorch();
        GameRegistry.registerBlock(lostTorchBlock, "alvaren" + lostTorchBlock.func_149739_a().substring(lostTorchBlock.func_149739_a().indexOf(".") + 1));
        // A two-row shape with C above S gives four torches; the Character keys bind each letter
        // to its ingredient.
        GameRegistry.addRecipe(new ItemStack(lostTorchBlock, 4), new Object[] {"C", "S", Character.valueOf('C'), Items.field_151016_H, Character.valueOf('S'), Items.field_151055_y});
    }

    public static void registerBlockLight()
    {
        blockLight = new BlockLight();

        GameRegistry.registerBlock(blockLight, "alvaren" + blockLight.func_149739_a().substring(blockLight.func_149739_a().indexOf(".") + 1));
    }

    public static void registerBlockAdamantium()
    {
        blockAdamantium = new BlockAdamantium();

        GameRegistry.registerBlock(blockAdamantium, "alvaren" + blockAdamantium.func_149739_a().substring(blockAdamantium.func_149739_a().indexOf(".") + 1));
    }

    public static void registerBlockCompressed()
    {
        // Uses vanilla BlockCompressed rather than a class of the mod, so every setting is applied
        // here: hardness 5, blast resistance 10, sound, texture and name.
        blockCompressedAdamantium = new BlockCompressed(MapColor.field_151679_y);
        blockCompressedAdamantium.func_149711_c(5.0F).func_149752_b(10.0F);
        blockCompressedAdamantium.func_149672_a(Block.field_149777_j);
        blockCompressedAdamantium.func_149658_d("alvaren:compressedadamantium");
        // The name must be set before registration because the registry name on the next line is
        // built from it. Setting it afterwards would register under whatever name the block had
        // before.
        blockCompressedAdamantium.func_149663_c("compressedadamantium");
        GameRegistry.registerBlock(blockCompressedAdamantium, "alvaren" + blockCompressedAdamantium.func_149739_a().substring(blockCompressedAdamantium.func_149739_a().indexOf(".") + 1));
        // Nine ingots in a full 3×3 grid make one block, and one block breaks back into nine, so
        // the two recipes round-trip. LWItems.ingotAdamantium must already be created, or the
        // recipe holds null.
        GameRegistry.addRecipe(new ItemStack(blockCompressedAdamantium, 1), new Object[] {"AAA", "AAA", "AAA", 'A', LWItems.ingotAdamantium});
        GameRegistry.addShapelessRecipe(new ItemStack(LWItems.ingotAdamantium, 9), new Object[] {blockCompressedAdamantium});
    }

    /**
     * Same naming pattern as the others; in this class, only the limbo, torch, compressed
     * adamantium and repeller blocks get recipes.
     */
    public static void registerLWSaplingBlock()
    {
        saplingLWBlock = new BlockLWSapling();
        GameRegistry.registerBlock(saplingLWBlock, "alvaren" + saplingLWBlock.func_149739_a().substring(saplingLWBlock.func_149739_a().indexOf(".") + 1));
    }

    public static void registerBlockLWWood()
    {
        woodLWBlock = new BlockLWWood();
        GameRegistry.registerBlock(woodLWBlock, "alvaren" + woodLWBlock.func_149739_a().substring(woodLWBlock.func_149739_a().indexOf(".") + 1));
    }

    public static void registerBlockLWGrass()
    {
        grassLWBlock = new BlockLWGrass();
        GameRegistry.registerBlock(grassLWBlock, "alvaren" + grassLWBlock.func_149739_a().substring(grassLWBlock.func_149739_a().indexOf(".") + 1));
    }

    public static void registerBlockLWDirt()
    {
        dirtLWBlock = new BlockLWDirt();
        GameRegistry.registerBlock(dirtLWBlock, "alvaren" + dirtLWBlock.func_149739_a().substring(dirtLWBlock.func_149739_a().indexOf(".") + 1));
    }

    public static void registerBlockLWTallGrass()
    {
        tallGrassLWBlock = new BlockLWTallGrass();
        GameRegistry.registerBlock(tallGrassLWBlock, "alvaren" + tallGrassLWBlock.func_149739_a().substring(tallGrassLWBlock.func_149739_a().indexOf(".") + 1));
    }

    public static void registerBlockLWFixedLeaves()
    {
        fixedLeavesLWBlock = new BlockLWFixedLeaves();
        GameRegistry.registerBlock(fixedLeavesLWBlock, "alvaren" + fixedLeavesLWBlock.func_149739_a().substring(fixedLeavesLWBlock.func_149739_a().indexOf(".") + 1));
    }

    public static void registerBlockLWGas()
    {
        gasLWBlock = new BlockLWGas();
        GameRegistry.registerBlock(gasLWBlock, "alvaren" + gasLWBlock.func_149739_a().substring(gasLWBlock.func_149739_a().indexOf(".") + 1));
    }

    public static void registerBlockLWRepeller()
    {
        repellerLWBlock = new BlockLWRepeller(Material.field_151578_c);
        GameRegistry.registerBlock(repellerLWBlock, "alvaren" + repellerLWBlock.func_149739_a().substring(repellerLWBlock.func_149739_a().indexOf(".") + 1));
        // Yields nine repellers from a 3×3 pattern: S fills both side columns, B tops the centre
        // column, R sits in the middle and T at the bottom.
        GameRegistry.addRecipe(new ItemStack(repellerLWBlock, 9), "SBS", "SRS", "STS", 'S', Blocks.field_150348_b, 'B', Blocks.field_150451_bX, 'R', Items.field_151107_aW, 'T', Blocks.field_150429_aA);
    }
}
