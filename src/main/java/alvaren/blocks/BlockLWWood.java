package alvaren.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Log-like block: it burns, keeps leaves above it alive and lets any plant grow on it.
 */
public class BlockLWWood extends Block
{
    @SideOnly(Side.CLIENT)
    private IIcon iconLogTop;
    @SideOnly(Side.CLIENT)
    private IIcon iconLogBottom;
	
	public BlockLWWood()
	{
		super(Material.field_151575_d);
		this.func_149663_c("LWburnedWoodblock");
        this.func_149647_a(CreativeTabs.field_78030_b);
        this.func_149672_a(Block.field_149766_f);
        this.func_149711_c(2.0F);
	}
    /**
     * Amount of burn time
     */
    @Override
    public int getFlammability(IBlockAccess world, int x, int y, int z, ForgeDirection face){
    	return 300;
    }
    @Override
    public boolean isFlammable(IBlockAccess world, int x, int y, int z, ForgeDirection face){
    	return true;
    }
    /**
     * Called when a block is placed using its ItemBlock. Args: World, X, Y, Z, side, hitX, hitY, hitZ, block metadata
     */
    public int func_149660_a(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta)
    {
        // Keeps the low two bits of the item metadata as the variant, then adds an axis bit from
        // the clicked face. Faces 0/1 add 0, 2/3 add 8, 4/5 add 4. Example: meta 6 on face 4 gives
        // 2 | 4 = 6.
        int variant = meta & 3;
        byte axis = 0;

        // Any other side value leaves axis at 0.
        switch (side)
        {
            case 0:
            case 1:
                axis = 0;
                break;
            case 2:
            case 3:
                axis = 8;
                break;
            case 4:
            case 5:
                axis = 4;
                break;

        }

        return variant | axis;
    }

    /**
     * Returns the quantity of items to drop on block destruction.
     */
    public int func_149745_a(Random rand)
    {
        return 1;
    }

    @Override
    public IIcon func_149691_a(int side, int meta)
    {
    	// The icon depends only on side, not metadata, so the axis bits do not turn the texture.
    	return side == 1 ? this.iconLogTop : (side == 0 ?  this.iconLogBottom : this.field_149761_L);
    }
    
    
    @Override
    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister reg)
    {
    	this.field_149761_L = reg.func_94245_a("alvaren:" + this.func_149739_a().substring(this.func_149739_a().indexOf(".") + 1) + "_LogSide");
    	this.iconLogTop = reg.func_94245_a("alvaren:" + this.func_149739_a().substring(this.func_149739_a().indexOf(".") + 1) + "_LogTop");
    	// The bottom face deliberately reuses the _LogTop texture.
    	this.iconLogBottom = reg.func_94245_a("alvaren:" + this.func_149739_a().substring(this.func_149739_a().indexOf(".") + 1) + "_LogTop");
    }

    /**
     * Determines if the block sustains leaves above it. Leaves will be destroyed when this returns false
     */
    public boolean canSustainLeaves(IBlockAccess world, int x, int y, int z)
    {
        return true;
    }

    @Override
    public boolean canSustainPlant(IBlockAccess world, int x, int y, int z, ForgeDirection direction, IPlantable plantable)
    {
        return true;
    }

    /**
     * Checks if it is a valid wood
     */
    public boolean isWood(IBlockAccess world, int x, int y, int z)
    {
        return true;
    }

	/**
	 * Drops the same item as a vanilla log
	 */
	@Override
	public Item func_149650_a(int meta, Random rand, int fortune) {
		// Delegates to the vanilla block with the same meta and fortune, so drops match it.
		return Blocks.field_150364_r.func_149650_a(meta, rand, fortune);
	}

   
}
