package alvaren.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Iterator;

import alvaren.lib.References;
import alvaren.lib.helper.heliumGasEntitiesControl;
import alvaren.potions.Potions;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

/**
 * Helium gas: a living entity inside it gets the helium effect. The gas it breathes is counted in
 * References.heliumEntities, and the effect grows stronger the longer it stays.
 */
public class BlockLWGas extends Block
{

    public BlockLWGas()
    {
        super(Material.field_151579_a);
        this.func_149663_c("lwgas");
        this.func_149647_a(CreativeTabs.field_78030_b);
    }

    @Override
    public void func_149670_a(World world, int x, int y, int z, Entity entity)
    {
        if (world.field_72995_K || !(entity instanceof EntityLivingBase))
        {
            return;
        }

        EntityLivingBase living = (EntityLivingBase)entity;
        heliumGasEntitiesControl control = null;

        // Dead entities leave the list
        for (Iterator<heliumGasEntitiesControl> it = References.heliumEntities.iterator(); it.hasNext();)
        {
            heliumGasEntitiesControl c = it.next();
            if (c.entity.field_70128_L)
            {
                it.remove();
            }
            else if (c.entity == entity)
            {
                control = c;
            }
        }

        if (control == null)
        {
            control = new heliumGasEntitiesControl();
            control.entity = entity;
            References.heliumEntities.add(control);
        }

        // The count starts again once the last effect has worn off
        if (!living.func_70644_a(Potions.heliumGasEffect))
        {
            control.gasAmount = 0;
        }
        control.gasAmount++;

        // 10 seconds of effect; the amplifier rises by one every 40 calls, up to 5
        living.func_70690_d(new PotionEffect(Potions.heliumGasEffect.field_76415_H, 200, Math.min(control.gasAmount / 40, 5)));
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

    @Override
    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister reg)
    {
        this.field_149761_L = reg.func_94245_a("alvaren:" + this.func_149739_a().substring(this.func_149739_a().indexOf(".") + 1));
    }
}
