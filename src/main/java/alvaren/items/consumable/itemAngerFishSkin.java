package alvaren.items.consumable;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

/**
 * Plain item that shows one icon for every damage value and render pass.
 */
public class itemAngerFishSkin extends Item {

    public itemAngerFishSkin() {
        func_77655_b("angerfishskin");
        field_77777_bU = 64;
        func_77637_a(CreativeTabs.field_78026_f);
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
     * Drops everything up to and including the first dot: a value such as "item.angerfishskin"
     * becomes "alvaren:angerfishskin". A name with no dot is kept whole, since indexOf gives -1
     * and the substring starts at 0.
     */
    @Override
    public void func_94581_a(IIconRegister iconRegister) {
        field_77791_bV = iconRegister.func_94245_a("alvaren:" + this.func_77658_a().substring(this.func_77658_a().indexOf(".") + 1) + "");//The method we ovverride doesn't give us the registry name, so I make a substring from it
    }
}
