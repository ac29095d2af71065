package alvaren.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.world.IBlockAccess;

/**
 * Leaves of the Lost World trees. They never decay; one in twenty drops a LW sapling.
 */
public class BlockLWFixedLeaves extends Block
{

    public BlockLWFixedLeaves()
    {
        super(Material.field_151584_j);
        this.func_149663_c("lwfixedleaves");
        this.func_149647_a(CreativeTabs.field_78031_c);
        this.func_149672_a(Block.field_149779_h);
        this.func_149711_c(0.2F);
    }

    @Override
    public boolean isLeaves(IBlockAccess world, int x, int y, int z)
    {
        return true;
    }

    @Override
    public boolean func_149662_c()
    {
        return false;
    }

    /**
     * Returns the item that this block should drop when harvested.
     */
    @Override
    public Item func_149650_a(int meta, Random rand, int fortune)
    {
        return Item.func_150898_a(LWBlocks.saplingLWBlock);
    }

    /**
     * Returns the quantity of items to drop on block destruction.
     */
    public int func_149745_a(Random rand)
    {
        return rand.nextInt(20) == 0 ? 1 : 0;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister reg)
    {
        this.field_149761_L = reg.func_94245_a("alvaren:" + this.func_149739_a().substring(this.func_149739_a().indexOf(".") + 1));
    }
}
