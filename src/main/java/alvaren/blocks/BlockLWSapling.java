package alvaren.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import alvaren.dimension.AlvaRen.WorldGens.WorldGenLWMegaTrees;
import alvaren.dimension.AlvaRen.WorldGens.WorldGenLWTree;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Sapling of the Lost World trees. It grows on its own now and then, or at once with bonemeal
 * (LWServerForgeSubscribes calls growTree); one tree in ten is a mega tree.
 */
public class BlockLWSapling extends Block implements IPlantable
{

    public BlockLWSapling()
    {
        super(Material.field_151585_k);
        float f = 0.4F;
        this.func_149676_a(0.5F - f, 0.0F, 0.5F - f, 0.5F + f, f * 2.0F, 0.5F + f);
        this.func_149675_a(true);
        this.func_149663_c("lwsapling");
        this.func_149647_a(CreativeTabs.field_78031_c);
        this.func_149672_a(Block.field_149779_h);
        this.func_149711_c(0.0F);
    }

    /**
     * One random tick in seven grows the tree
     */
    @Override
    public void func_149674_a(World world, int x, int y, int z, Random rand)
    {
        if (!world.field_72995_K && rand.nextInt(7) == 0)
        {
            this.growTree(world, x, y, z, rand);
        }
    }

    /**
     * Replaces the sapling with a tree; the sapling is put back when the tree does not fit.
     */
    public void growTree(World world, int x, int y, int z, Random rand)
    {
        int meta = world.func_72805_g(x, y, z);
        WorldGenerator tree;

        if (rand.nextInt(10) == 0)
        {
            tree = new WorldGenLWMegaTrees(true, 25, 10, 4, 0, 0, true);
        }
        else
        {
            tree = new WorldGenLWTree(true);
        }

        // The tree generators need the sapling's own spot free
        world.func_147465_d(x, y, z, Blocks.field_150350_a, 0, 4);

        if (!tree.func_76484_a(world, rand, x, y, z))
        {
            world.func_147465_d(x, y, z, this, meta, 4);
        }
    }

    /**
     * Check whether it can be planted
     */
    @Override
    public boolean func_149742_c(World world, int x, int y, int z)
    {
        Block block = world.func_147439_a(x, y - 1, z);
        return block.canSustainPlant(world, x, y - 1, z, ForgeDirection.UP, this);
    }

    /**
     * Can this block stay at this position.
     */
    public boolean func_149718_j(World world, int x, int y, int z)
    {
        return this.func_149742_c(world, x, y, z);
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
     * The type of render function called; 1 renders crossed squares like plants
     */
    public int func_149645_b()
    {
        return 1;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister reg)
    {
        this.field_149761_L = reg.func_94245_a("alvaren:" + this.func_149739_a().substring(this.func_149739_a().indexOf(".") + 1));
    }

    public EnumPlantType getPlantType(IBlockAccess world, int x, int y, int z)
    {
        return EnumPlantType.Plains;
    }

    public Block getPlant(IBlockAccess world, int x, int y, int z)
    {
        return this;
    }

    public int getPlantMetadata(IBlockAccess world, int x, int y, int z)
    {
        return world.func_72805_g(x, y, z);
    }
}
