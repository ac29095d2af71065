package alvaren.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import lib.Methods;

import alvaren.entities.particles.EntityLWPortalFX;
import alvaren.lib.ConfigurationSettings;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

/**
 * Portal to the Lost World: anything that enters it travels to the Lost World dimension, or back
 * to the overworld when it is already there. It cannot be broken and drops nothing.
 */
public class BlockPortalTheLost extends Block
{

    public BlockPortalTheLost()
    {
        super(Material.field_151567_E);
        this.func_149663_c("portalTheLost");
        this.func_149722_s();
        this.func_149715_a(0.75F);
    }

    /**
     * Only the server moves entities; riders and ridden entities stay where they are.
     */
    @Override
    public void func_149670_a(World world, int x, int y, int z, Entity entity)
    {
        if (!world.field_72995_K && entity.field_70154_o == null && entity.field_70153_n == null)
        {
            int dimension = entity.field_71093_bK == ConfigurationSettings.theLostDimensionID ? 0 : ConfigurationSettings.theLostDimensionID;
            Methods.travelToLWDimension(entity, dimension);
        }
    }

    /**
     * Green particles drift out of the portal
     */
    @SideOnly(Side.CLIENT)
    public void func_149734_b(World world, int x, int y, int z, Random rand)
    {
        for (int i = 0; i < 4; i++)
        {
            double posX = (double)((float)x + rand.nextFloat());
            double posY = (double)((float)y + rand.nextFloat());
            double posZ = (double)((float)z + rand.nextFloat());
            double motionX = ((double)rand.nextFloat() - 0.5D) * 0.5D;
            double motionY = ((double)rand.nextFloat() - 0.5D) * 0.5D;
            double motionZ = ((double)rand.nextFloat() - 0.5D) * 0.5D;
            Minecraft.func_71410_x().field_71452_i.func_78873_a(new EntityLWPortalFX(world, posX, posY, posZ, motionX, motionY, motionZ));
        }
    }

    /**
     * No collision box, entities walk into it.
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
     * Returns the quantity of items to drop on block destruction.
     */
    public int func_149745_a(Random rand)
    {
        return 0;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister reg)
    {
        this.field_149761_L = reg.func_94245_a("alvaren:" + this.func_149739_a().substring(this.func_149739_a().indexOf(".") + 1));
    }
}
