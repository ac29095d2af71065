/*
 * Plain item with a single icon, registered in func_94581_a and returned by both icon getters
 * whatever stack, pass or damage value they receive. Its constructor sets its name, a
 * field_77777_bU of 4 and its creative tab.
 */
package alvaren.items;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

public class itemCyborgJetpack extends Item {

    public itemCyborgJetpack() {
        super();
        this.func_77655_b("cyborgJetpack");
        this.field_77777_bU = 4;
        this.func_77637_a(CreativeTabs.field_78026_f);

    }

    /**
     * Takes no account of usingItem or useRemaining, so the icon never changes while the item is
     * in use.
     */
    public IIcon getIcon(ItemStack stack, int renderPass,
            EntityPlayer player, ItemStack usingItem, int useRemaining) {
        return this.field_77791_bV;
    }
    
    @Override
    public IIcon func_77617_a(int damage){
        return this.field_77791_bV;
    }

    @Override
    public void func_94581_a(IIconRegister iconRegister) {
        // The icon is "alvaren:" plus the unlocalized name after its first '.'.
        this.field_77791_bV = iconRegister.func_94245_a("alvaren:" + this.func_77658_a().substring(this.func_77658_a().indexOf(".") + 1) + "");
    }
}
