/*
 * A plain full cube with hardness 0.3 in the building tab that takes its texture from its own
 * unlocalized name; func_149642_a only defers to the parent.
 */
package alvaren.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class BlockLimbo extends Block
{

    public BlockLimbo()
    {
        super(Material.field_151578_c);

        this.func_149663_c("blockLimbo");
        this.func_149647_a(CreativeTabs.field_78030_b);
        this.func_149711_c(0.3F);
    }

    /**
     * Both overrides return true, so it renders and occludes as a solid cube.
     */
    @Override
    public boolean func_149662_c()
    {
        return true;
    }

    @Override
    protected void func_149642_a(World world, int x, int y, int z, ItemStack stack)
    {
        super.func_149642_a(world, x, y, z, stack);
    }

    @Override
    public boolean func_149686_d()
    {
        return true;
    }

    /**
     * Registers the block's texture
     */

    @Override
    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister reg)
    {
        // func_149739_a() returns the name with a prefix, such as "tile.blockLimbo". The text
        // after the first dot gives "alvaren:blockLimbo".
        this.field_149761_L = reg.func_94245_a("alvaren:" + this.func_149739_a().substring(this.func_149739_a().indexOf(".") + 1));
    }
}
