/*
 * Defines a soil block that lets any plantable grow on it, since canSustainPlant answers true
 * whatever the direction or plant. The constructor sets material, name, creative tab, step sound
 * and hardness; on the client the texture path is built from the unlocalized name.
 */
package alvaren.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Filler block of the Lost World biomes. Any plant grows on it.
 */
public class BlockLWDirt extends Block
{

    public BlockLWDirt()
    {
        super(Material.field_151578_c);
        this.func_149663_c("lwdirt");
        this.func_149647_a(CreativeTabs.field_78030_b);
        this.func_149672_a(Block.field_149767_g);
        this.func_149711_c(0.5F);
    }

    @Override
    public boolean canSustainPlant(IBlockAccess world, int x, int y, int z, ForgeDirection direction, IPlantable plantable)
    {
        return true;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister reg)
    {
        // The name is cut after its first dot, so a name such as "tile.lwdirt" gives the texture
        // "alvaren:lwdirt"; with no dot, indexOf returns -1 and the whole name is kept.
        this.field_149761_L = reg.func_94245_a("alvaren:" + this.func_149739_a().substring(this.func_149739_a().indexOf(".") + 1));
    }
}
