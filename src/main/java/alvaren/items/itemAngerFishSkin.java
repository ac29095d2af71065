package alvaren.items;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

public class itemAngerFishSkin extends Item {

    public itemAngerFishSkin() {
        super();
        this.func_77655_b("angerfishskin");
        // Stacks hold up to 64.
        this.field_77777_bU = 64;
        this.func_77637_a(CreativeTabs.field_78026_f);

    }

    /**
     * Returns the single registered icon, whatever the stack, pass or use state.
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
        // The icon name is the text after the first '.' in the name, e.g. "item.angerfishskin"
        // gives "alvaren:angerfishskin". With no '.', indexOf is -1 and the whole name is used.
        this.field_77791_bV = iconRegister.func_94245_a("alvaren:" + this.func_77658_a().substring(this.func_77658_a().indexOf(".") + 1) + "");
    }
}
