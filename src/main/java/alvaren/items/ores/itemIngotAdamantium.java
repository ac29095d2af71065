package alvaren.items.ores;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

/**
 * Every icon getter below returns the same registered icon, whatever the damage, pass or player.
 */
public class itemIngotAdamantium extends Item {

    public itemIngotAdamantium() {
        func_77655_b("adamantium_ingot");
        func_77625_d(64);
        func_77656_e(0);
        func_77637_a(CreativeTabs.field_78035_l);
    }


    @Override
    public IIcon getIcon(ItemStack stack, int renderPass, EntityPlayer player, ItemStack usingItem, int useRemaining) {
        return field_77791_bV;
    }

    @Override
    public IIcon func_77617_a(int damage) {
        return field_77791_bV;
    }

    /**
     * Same name trimming as the other items: "item.adamantium_ingot" would register as
     * "alvaren:adamantium_ingot".
     */
    @Override
    public void func_94581_a(IIconRegister iconRegister) {
        field_77791_bV = iconRegister.func_94245_a("alvaren:" + this.func_77658_a().substring(this.func_77658_a().indexOf(".") + 1) + "");//The method we ovverride doesn't give us the registry name, so I make a substring from it
    }

    /**
     * Returns the single icon for any pass.
     */
    public IIcon getIcon(ItemStack stack, int pass) {
        return field_77791_bV;
    }
}
