package alvaren.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

/**
 * Invisible block that only gives light: it has no collision, no texture and no drop, and counts
 * as air so anything can replace it.
 */
public class BlockLight extends Block
{

    public BlockLight()
    {
        super(Material.field_151579_a);
        this.func_149663_c("blockLight");
        this.func_149715_a(1.0F);
    }

    /**
     * No collision box, entities pass through.
     */
    public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
    {
        return null;
    }

    @Override
    public boolean func_149662_c()
    {
        return false;
    }

    @Override
    public boolean func_149686_d()
    {
        return false;
    }

    /**
     * The type of render function called; -1 draws nothing
     */
    public int func_149645_b()
    {
        return -1;
    }

    /**
     * Returns the quantity of items to drop on block destruction.
     */
    public int func_149745_a(Random rand)
    {
        return 0;
    }

    /**
     * Nothing is drawn, so no texture is registered.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister reg)
    {
    }
}
