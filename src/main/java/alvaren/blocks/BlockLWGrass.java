/*
 * Defines a grass-topped block that lets any plant grow on it, drops whatever the LW dirt block
 * drops, and picks a texture by face. On the client, icon registration builds the "_side" and
 * "_top" textures from its own unlocalized name and takes the bottom from the dirt block's name.
 * LWBlocks.dirtLWBlock must therefore exist before icons are registered or drops are asked for.
 */
package alvaren.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Top block of the Lost World biomes. Any plant grows on it, and it drops LW dirt.
 */
public class BlockLWGrass extends Block
{
    @SideOnly(Side.CLIENT)
    private IIcon iconGrassTop;
    @SideOnly(Side.CLIENT)
    private IIcon iconGrassBottom;

    public BlockLWGrass()
    {
        super(Material.field_151577_b);
        this.func_149663_c("lwgrass");
        this.func_149647_a(CreativeTabs.field_78030_b);
        this.func_149672_a(Block.field_149779_h);
        this.func_149711_c(0.6F);
    }

    @Override
    public boolean canSustainPlant(IBlockAccess world, int x, int y, int z, ForgeDirection direction, IPlantable plantable)
    {
        return true;
    }

    /**
     * Drops LW dirt, like vanilla grass drops dirt
     */
    @Override
    public Item func_149650_a(int meta, Random rand, int fortune)
    {
        // Passes the same meta, random and fortune to the dirt block's drop lookup, so any change
        // to the dirt's drop carries over here.
        return LWBlocks.dirtLWBlock.func_149650_a(meta, rand, fortune);
    }

    @Override
    public IIcon func_149691_a(int side, int meta)
    {
        // Sides follow the vanilla numbering: 0 is the bottom, 1 the top and 2 to 5 the walls; for
        // example, side 3 returns the "_side" icon held in field_149761_L.
        return side == 1 ? this.iconGrassTop : (side == 0 ? this.iconGrassBottom : this.field_149761_L);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister reg)
    {
        this.field_149761_L = reg.func_94245_a("alvaren:" + this.func_149739_a().substring(this.func_149739_a().indexOf(".") + 1) + "_side");
        this.iconGrassTop = reg.func_94245_a("alvaren:" + this.func_149739_a().substring(this.func_149739_a().indexOf(".") + 1) + "_top");
        // The bottom face is the LW dirt texture.
        this.iconGrassBottom = reg.func_94245_a("alvaren:" + LWBlocks.dirtLWBlock.func_149739_a().substring(LWBlocks.dirtLWBlock.func_149739_a().indexOf(".") + 1));
    }
}
