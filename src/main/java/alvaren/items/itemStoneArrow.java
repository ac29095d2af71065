/*
 * Plain arrow item with one icon, found in the inventory and consumed when itemGlowingBow fires
 * it. The icon is registered once and then returned for every damage value and render pass.
 */
package alvaren.items;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

public class itemStoneArrow extends Item
{
    public itemStoneArrow()
    {
        super();

        this.func_77655_b("stonearrow");
        this.func_77637_a(CreativeTabs.field_78037_j);
    }

    public void func_94581_a(IIconRegister iconRegister)
    {
        // The icon path is "alvaren:" plus the unlocalized name after its first dot.
        this.field_77791_bV = iconRegister.func_94245_a("alvaren:" + this.func_77658_a().substring(this.func_77658_a().indexOf(".") + 1));
    }

    /**
     * Damage is ignored; every stack shows the registered icon.
     */
    @Override
    public IIcon func_77617_a(int damage)
    {
        return this.field_77791_bV;
    }

    /**
     * The same icon is returned for every pass.
     */
    public IIcon getIcon(ItemStack stack, int pass)
    {
        return this.field_77791_bV;
    }
}
