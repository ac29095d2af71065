/*
 * Spider-themed copy of the giant ant armor item: a plain Item holding an armor material and a
 * renderIndex. The renderIndex indexes maxDamageArray to set both the damage reduction and the
 * durability, which is 15 times that value. It also picks a name suffix and a pass-0 tint.
 * renderIndex must be 0 to 4, or the constructor's array read throws.
 */
package alvaren.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

public class itemLWSpiderMotherArmor extends Item
{
    /**
     * Indices 0 and 1 give zero, so only renderIndex 2 to 4 yields a nonzero reduction and
     * durability.
     */
    private static final int[] maxDamageArray = new int[]{0, 0, 6, 13, 20}; //Array for damage of single elements of the suit(iron/diamond/gold)
    public final int damageReduceAmount; //Damage reduction
    public final int renderIndex;
    public final static int maxDamageMultiplier = 15; //Durability multiplier.
    private final ItemArmor.ArmorMaterial material; //The material of the suit.

    public itemLWSpiderMotherArmor(ItemArmor.ArmorMaterial armorMaterial, int renderIndex)
    {
        material = armorMaterial;
        this.renderIndex = renderIndex;
        this.damageReduceAmount = maxDamageArray[renderIndex];
        // For example, renderIndex 4 gives 20 × 15 = 300 passed to func_77656_e.
        this.func_77656_e(maxDamageArray[renderIndex] * maxDamageMultiplier);
        this.field_77777_bU = 1;
        this.func_77637_a(CreativeTabs.field_78026_f);
        this.setName();
    }

    public void setName()
    {
        String name = "itemSpiderMotherArmor";
        // For example, renderIndex 2 yields "itemSpiderMotherArmor_iron"; other indices outside 2
        // to 4 keep the plain name.
        switch (this.renderIndex)
        {
            case 2: name += "_iron";break;
            case 3: name += "_diamond";break;
            case 4: name += "_gold";break;
        }
        this.func_77655_b(name);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public int func_82790_a(ItemStack stack,int pass)
    {
        // Every pass above 0 returns the iron value regardless of renderIndex.
        if(pass > 0)
            return 12632256;

        switch (renderIndex)
        {
            case 2: return 12632256; //iron default color
            case 3: return 46260; //diamond default color
            case 4: return 11842560; //gold default color
            default: return 12632256; //standard-iron default color
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public boolean func_77623_v()
    {
        return false;
    }

    @Override
    public int func_77619_b()
    {
        return 0;
    }

    public ItemArmor.ArmorMaterial getArmorMaterial()
    {
        return material;
    }

    public boolean func_82789_a(ItemStack stack, ItemStack preMaterial)
    {
        return false;
    }

    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister reg)
    {
        // A single icon covers every renderIndex and damage value.
        this.field_77791_bV = reg.func_94245_a("alvaren:" + "itemSpiderMotherArmor");
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_77617_a(int damage)
    {
        return this.field_77791_bV;
    }

    public static int[] getMaxDamageArray()
    {
        // The returned array is the static field itself, not a copy.
        return maxDamageArray;
    }
}
