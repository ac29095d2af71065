/*
 * A throwable item whose func_77659_a takes one from the stack unless the player's field_75098_d
 * flag is set. It then plays "random.bow" with a randomized pitch, and where the world's
 * field_72995_K is false it spawns an EntityLWRock built from the world and the player.
 */
package alvaren.items.throwables;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import alvaren.entities.throwable.EntityLWRock;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class itemLWRock extends Item {
    public itemLWRock() {
        func_77655_b("lwrock");
        field_77777_bU = 16;
        func_77637_a(CreativeTabs.field_78026_f);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon getIcon(ItemStack stack, int renderPass, EntityPlayer player, ItemStack usingItem, int useRemaining) {
        return field_77791_bV;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_77617_a(int damage) {
        return field_77791_bV;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister) {
        field_77791_bV = iconRegister.func_94245_a(
                "alvaren:" + this.func_77658_a().substring(this.func_77658_a().indexOf(".") + 1) + "");//The method we ovverride doesn't give us the registry name, so I make a substring from it
    }


    @Override
    public ItemStack func_77659_a(ItemStack itemStack, World worldObj, EntityPlayer player) {
        if (!player.field_71075_bZ.field_75098_d) {
            --itemStack.field_77994_a;
        }

        // Volume is fixed at 0.5. Pitch is 0.4 divided by a value from 0.8 to just under 1.2, so
        // it falls between about 0.33 and 0.5.
        worldObj.func_72956_a(player, "random.bow", 0.5F, 0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));

        if (!worldObj.field_72995_K) {
            worldObj.func_72838_d(new EntityLWRock(worldObj, player));
        }

        // The same stack is returned even when its count has dropped to 0, unlike the drink item,
        // which swaps in a new stack.
        return itemStack;
    }
}
